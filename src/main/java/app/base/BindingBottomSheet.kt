/*
 * Base bottom sheet: onCreateView stores the binding from the subclass's createBinding, which gets
 * no inflater or container, and returns its root, and then onViewCreated runs initViews before
 * initData, so both hooks can already read binding.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BindingBottomSheet<B : ViewBinding> : BottomSheetDialogFragment() {

    lateinit var binding: B

    abstract fun createBinding(): B

    open fun initViews() {}

    open fun initData() {}

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding()
        return binding.root
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        initViews()
        initData()
    }
}
