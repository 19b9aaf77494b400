/*
 * One callback type for WorldClockActivity, chosen by kind. The add path relies on AddCityActivity
 * returning its choice as JSON under "data".
 */
package app.ui

import android.content.Intent
import android.view.View
import app.datastore.delegate.DispatchLambda
import app.dialog.DeleteDialogFragment
import app.finance.WorldClock
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.AddCityActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockActivity

/**
 * kind 0 handles the add button, 1 asks to delete the given WorldClock, and any other value
 * replaces the adapter's list.
 */
class WorldClockClickHandler(
  val activity: WorldClockActivity,
  val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> onClick(p1 as View)
      // The dialog is given DispatchLambda built with 8, the activity and the clock as its
      // callback.
      1 -> DeleteDialogFragment.show(activity.supportFragmentManager,
          DispatchLambda(8, activity, p1 as WorldClock)::invoke)
      else -> {
        // The whole list is swapped and every row is redrawn, so no item-level change animation
        // runs.
        activity.adapter.items = p1 as List<WorldClock>
        activity.adapter.notifyDataSetChanged()
      }
    }
  }

  fun onClick(v: View) {
    val intent = Intent(activity, AddCityActivity::class.java)
    // The launch goes through resultLauncher so the chosen city comes back to the activity's
    // registered result callback.
    activity.resultLauncher.launch(intent)
  }

}
