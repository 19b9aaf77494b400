/*
 * Checks that a TextInputWatcher callback that calls setText itself is reported once for each
 * outside edit and not again for its own rewrite. Setting "12" reports "12" and rewrites the text
 * to "12!". Setting "" reports "" and leaves "!".
 */
package ui.input

import android.widget.EditText
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import host.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class TextInputWatcherTest {

    @Test
    fun callbackThatRewritesTheTextRunsOncePerEdit() {
        val editText = EditText(RuntimeEnvironment.getApplication())
        val seen = mutableListOf<String>()
        editText.addTextChangedListener(TextInputWatcher(editText) { text ->
            seen.add(text)
            editText.setText("$text!")
        })
        editText.setText("12")
        editText.setText("")
        assertEquals(listOf("12", ""), seen)
        assertEquals("!", editText.text.toString())
    }
}
