/*
 * Forwards the field's text to the callback after each change, and reports an empty field as "".
 */
package ui.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class TextInputWatcher(private val editText: EditText, private val callback: (String) -> Unit) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.toString() != "") {
            // Both branches detach the watcher around the callback, so text the callback writes
            // into the field does not trigger it again.
            editText.removeTextChangedListener(this)
            callback(s.toString())
            editText.addTextChangedListener(this)
        } else {
            editText.removeTextChangedListener(this)
            callback("")
            editText.addTextChangedListener(this)
        }
    }
}
