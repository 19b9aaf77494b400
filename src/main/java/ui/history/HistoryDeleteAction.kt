package ui.history

import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryActivity

/**
 * kind 0 deletes the selected items; any other kind only updates whether btnDelete is enabled.
 */
class HistoryDeleteAction(
    val activity: HistoryActivity,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 ->
                with(activity.adapter.selectedItems) {
                    // Launches only if every selected id is still in the current list; containsAll
                    // on an empty selection is true.
                    if (activity.adapter.items.map { it.id }.containsAll(this)) {
                        val model = activity.viewModel
                        CoroutineBuilders.launch(
                            model.viewModelScope,
                            null,
                            DeleteHistoryTask(model, this, null),
                            3
                        )
                    }
                }
            else -> activity.binding.apply {
                // Enabled exactly when at least one item is selected.
                btnDelete.isEnabled = activity.adapter.selectedItems.isNotEmpty()
            }
        }
    }
}
