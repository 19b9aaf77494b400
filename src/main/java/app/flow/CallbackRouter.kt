/*
 * Hands back the item picked in a length-unit screen. Every kind casts the argument to a View and
 * runs the click handler. The handler sends the adapter's selected item as JSON in the activity
 * result, then closes the activity.
 */
package app.flow

import android.content.Intent
import android.view.View
import app.finance.LengthDataModel
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.ToolUnitActivity
import kotlin.jvm.internal.Lambda

class CallbackRouter(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // The click kinds ignore the result and return Unit.
            else -> {
                // An argument that is not a View throws ClassCastException here, before any
                // kind-specific work.
                onViewClicked(arg as View); Unit
            }
        }
    }

    fun onViewClicked(view: View) {
        when (kind) {
            else -> {
                val intent = Intent()
                val gson = Gson()
                val activity = target as ToolUnitActivity
                val adapter = activity.adapter
                val data: LengthDataModel = adapter.itemSelected
                intent.putExtra("data_type", gson.toJson(data))
                // Result code 111 goes with the Gson JSON of itemSelected under "data_type", and
                // finish() follows so the result is delivered.
                activity.setResult(111, intent)
                activity.finish()
            }
        }
    }

}
