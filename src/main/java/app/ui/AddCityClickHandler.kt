/*
 * One callback type for AddCityActivity whose behaviour is fixed by kind. kind 0 receives the city
 * list, and every other kind receives a clicked View and goes through onClick.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.finance.WorldClock
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.AddCityActivity

/**
 * kind selects the callback. 0 takes the loaded city list, 1 closes the screen, and any other value
 * confirms the choice.
 */
class AddCityClickHandler(
  val activity: AddCityActivity,
  val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> activity.adapter.setItems(p1 as List<WorldClock>)
      else -> onClick(p1 as View)
    }
  }

  fun onClick(v: View) {
    when (kind) {
      1 -> activity.finish()
      else -> if (activity.adapter.currentUnit == "") {
        Toast.makeText(activity, "please select a city", Toast.LENGTH_SHORT).show()
      } else {
        val intent = Intent()
        // The caller receives the selection as Gson JSON under "data" and must parse it back into
        // a WorldClock.
        intent.putExtra("data",
            Gson().toJson(activity.adapter.selectedValue as WorldClock))
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
      }
    }
  }

}
