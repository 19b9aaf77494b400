/*
 * Shows a currency picker for an InvestmentActivity. A fixed list of name and symbol pairs goes to
 * an OptionAdapter in currency mode, which highlights the row whose symbol equals currentUnit.
 * Tapping a row reports the pair through onCurrencyPicked. The Okay and Cancel buttons go through
 * DialogClickListener: Okay runs onConfirm and dismisses, Cancel only dismisses.
 */
package app.dialog

import android.app.Dialog
import android.view.LayoutInflater
import app.view.binding.DialogCurrencyBinding
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity

class CurrencyDialog(context: InvestmentActivity, currentUnit: String) :
    Dialog(context) {
    companion object {
        const val VERSION = 0
    }

    /**
     * Callers assign this after construction. The adapter callback set in init looks the property
     * up again on every tap, so an assignment made later still takes effect.
     */
    var onCurrencyPicked: (Pair<String, String>) -> Unit = {}

    var onConfirm: () -> Unit = {}
    lateinit var adapter: OptionAdapter

    init {
        val binding = DialogCurrencyBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // currentUnit must be a symbol such as "€", because rows compare it with the second
        // element of each pair, not with the name.
        adapter = OptionAdapter(currentUnit)
        val dialogContext = this.context
        // Each entry is (display name, symbol), and only the symbol takes part in selection.
        val currencyList = mutableListOf<Pair<String, String>>()
        currencyList.add(Pair(dialogContext.getString(R.string.txt_eur), "€"))
        currencyList.add(Pair(dialogContext.getString(R.string.txt_gbp), "£"))
        currencyList.add(Pair(dialogContext.getString(R.string.txt_aud), "A$"))
        currencyList.add(Pair(dialogContext.getString(R.string.txt_usd), "$"))
        currencyList.add(Pair(dialogContext.getString(R.string.txt_cny), "¥"))
        currencyList.add(Pair(dialogContext.getString(R.string.txt_inr), "₹"))
        currencyList.add(Pair(dialogContext.getString(R.string.txt_vnd), "₫"))
        currencyList.add(Pair(dialogContext.getString(R.string.txt_thb), "฿"))
        currencyList.add(Pair("IDR", "Rp"))
        adapter.setItems(currencyList)
        binding.rcvCurrency.adapter = adapter
        adapter.selectedValue = { item: Pair<String, String> -> onCurrencyPicked.invoke(item) }
        binding.btnCancel.setOnClickListener(DialogClickListener(this, DialogClickListener.CANCEL))
        binding.btnOkay.setOnClickListener(DialogClickListener(this, DialogClickListener.OKAY))
    }
}
