/*
 * Presents saved mortgage results in a swipeable comparison pager. When a mortgage arrives as JSON
 * in the "replace_mortgages" extra, it offers a button that swaps it in for the page on screen.
 * Unlike the other compare screens, the adapter is created with no arguments and selection mode is
 * switched on afterwards through a property. Data flows from refreshMortgages through
 * statusLiveData into adapter.items. The user's picks flow back from onSelect to delete.
 */
package com.bridenia.trading.trustloans.mobile.ui.compare

import app.dialog.CompareAdapter
import android.view.View
import androidx.activity.viewModels
import app.autoloan.handlers.InjectedActivityBase
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import app.finance.MortgagesDataModel as MortgageModel
import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.MortgagesCompareBinding
import click.onSafeClick as setOnSafeClickListener
import app.ui.util.ViewUtils

@AndroidEntryPoint
class ResultMortgagesCompareActivity :
    InjectedActivityBase<MortgagesCompareBinding>(MortgagesCompareBinding::inflate) {
    private val viewModel: ResultMortgagesViewModel by viewModels()
    private lateinit var adapter: CompareAdapter
    private var replacedMortgage: MortgageModel? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        binding.btnReplace.visibility =
            if (replacedMortgage == null) View.GONE else View.VISIBLE
    }

    override fun setupData() {
        if (intent.hasExtra("replace_mortgages")) {
            val jsonString = intent.getStringExtra("replace_mortgages")
            // MortgageModel is an import alias for MortgagesDataModel, so the JSON is decoded into
            // that type.
            replacedMortgage = Gson().fromJson(jsonString, MortgageModel::class.java)
        }
        adapter = CompareAdapter()
        // Selection mode is on only when there is a mortgage to swap in.
        adapter.selectionMode = replacedMortgage != null
        binding.viewPagerCompare.adapter = adapter
        ViewUtils.configurePager(binding.viewPagerCompare)
        binding.indicator.setViewPager2(binding.viewPagerCompare)
    }

    override fun setupListeners() {
        viewModel.refreshMortgages()
    }

    override fun setupObservers() {
        with(binding) {
            btnBack.setOnClickListener { finish() }
        }
        // The picked item is passed to delete as is, with no cast.
        adapter.onSelect = { mortgage -> viewModel.delete(mortgage) }
        viewModel.statusLiveData.observe(this) { mortgages -> adapter.items = mortgages as List<Any> }
        binding.btnReplace.run {
            setOnSafeClickListener {
                // The page index on screen chooses the slot given to replace. finish runs even
                // when no mortgage was passed.
                replacedMortgage?.let { mortgage -> viewModel.replace(binding.viewPagerCompare.currentItem, mortgage) }
                finish()
            }
        }
    }
}
