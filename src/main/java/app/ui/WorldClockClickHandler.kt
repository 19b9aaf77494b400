package app.ui

import android.content.Intent
import android.view.View
import app.datastore.delegate.DispatchLambda
import app.dialog.DeleteDialogFragment
import app.finance.WorldClock
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.AddCityActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockActivity

/**
 * id 0 handles the add button, 1 asks to delete the given WorldClock, and any other value replaces
 * the adapter's list.
 */
class WorldClockClickHandler(
  val act: WorldClockActivity,
  val id: Int
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (id) {
      0 -> onClick(p1 as View)
      1 -> DeleteDialogFragment.show(act.supportFragmentManager,
          DispatchLambda(8, act, p1 as WorldClock)::invoke)
      else -> {
        act.adapter.items = p1 as List<WorldClock>
        // The whole list is swapped, so every row is rebound.
        act.adapter.notifyDataSetChanged()
      }
    }
  }

  fun onClick(v: View) {
    val intent = Intent(act, AddCityActivity::class.java)
    // The city picked in AddCityActivity comes back through resultLauncher's result callback.
    act.resultLauncher.launch(intent)
  }

}
