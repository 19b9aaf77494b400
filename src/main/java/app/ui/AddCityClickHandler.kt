package app.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.finance.WorldClock
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.AddCityActivity

/**
 * id selects the callback. 0 takes the loaded city list, 1 closes the screen, and any other value
 * confirms the choice.
 */
class AddCityClickHandler(
  val act: AddCityActivity,
  val id: Int
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (id) {
      0 -> act.adapter.setItems(p1 as List<WorldClock>)
      else -> onClick(p1 as View)
    }
  }

  fun onClick(v: View) {
    when (id) {
      1 -> act.finish()
      else -> if (act.adapter.currentUnit == "") {
        Toast.makeText(act, "please select a city", Toast.LENGTH_SHORT).show()
      } else {
        val intent = Intent()
        // The caller reads the chosen WorldClock as JSON from the "data" extra.
        intent.putExtra("data",
            Gson().toJson(act.adapter.selectedValue as WorldClock))
        act.setResult(Activity.RESULT_OK, intent)
        act.finish()
      }
    }
  }

}
