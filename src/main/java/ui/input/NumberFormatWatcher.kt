/*
 * Reformats a number field as the user types and reports the cleaned value through the callback.
 * afterTextChanged strips the text down to digits or a parseable decimal, writes the formatted
 * form back with the cursor at the end, and keeps it in lastText so the same text is not handled
 * twice.
 */
package ui.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.ui.util.ViewUtils
import java.text.DecimalFormatSymbols

class NumberFormatWatcher(
    private val editText: EditText,
    private val digitsOnly: Boolean,
    private val callback: (String) -> Unit
) : TextWatcher {

    private var lastText = ""

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.toString() != lastText) {
            // The watcher is detached while the field is rewritten, so setText does not call this
            // method again, and it is reattached at the end.
            editText.removeTextChangedListener(this)
            // The group separators that formatting wrote are taken out again and the decimal one
            // read as "."; text that is no number yet ("." or "-") is reported as empty.
            val symbols = DecimalFormatSymbols.getInstance()
            // With digitsOnly every non-digit is removed, e.g. "1a2" becomes "12".
            var clean = if (digitsOnly) s.toString().replace("[^\\d]".toRegex(), "") else s.toString().replace(symbols.groupingSeparator.toString(), "").replace(symbols.decimalSeparator, '.')

            if (clean.toDoubleOrNull() != null) {
                lastText = ViewUtils.formatDecimal(clean.toDouble())
                editText.setText(lastText)
                editText.setSelection(editText.text.length)
                callback(clean)
            } else {
                lastText = ""
                callback("")
            }

            editText.addTextChangedListener(this)
        }
    }
}
