/*
 * Binds a list of WorldClock entries to RecyclerView rows. Each row shows the zone id, the current
 * time in that zone and its signed offset from UTC. The remove button is shown only for clocks
 * that are not the default. Each view holder gets a reference to this adapter when it is created.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.finance.WorldClock
import app.view.binding.ItemWorldClockBinding
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone
import kotlin.math.abs

class WorldClockAdapter : RecyclerView.Adapter<ClockViewHolder>() {

    var items: List<WorldClock> = emptyList()
    /**
     * Starts as a no-op until a caller assigns a handler.
     */
    var onRemoveClick: (WorldClock) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClockViewHolder {
        val binding = ItemWorldClockBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ClockViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ClockViewHolder, position: Int) {
        // The item is looked up by the holder's absolute position, not by the position parameter.
        val timeZone = items[holder.absoluteAdapterPosition]

        // Default clocks cannot be removed, so their button is hidden and takes no layout space.
        holder.binding.btnRemove.visibility =
            if (!timeZone.isDefault) View.VISIBLE else View.GONE

        // When the entry has no zone, nothing is set, so a recycled row keeps the text it was last
        // bound with.
        timeZone.timeZone?.let {
            // The zone's offset now in minutes, daylight saving included, e.g. 330 for +5:30.
            val minutes: Int = TimeZone.getTimeZone(timeZone.timeZone!!).getOffset(System.currentTimeMillis()) / 1000 / 60
            // A whole-hour offset prints only the hours. Otherwise the minutes are zero-padded, so
            // 330 gives "5:30" and -330 gives "-5:30", with abs dropping the second minus sign.
            val hours = "${minutes / 60}" + if (minutes % 60 == 0) "" else ":" + "${abs(minutes % 60)}".padStart(2, '0')
            holder.binding.txtCountry.text = timeZone.timeZone
            // The current wall-clock time in the zone is rendered as zero-padded HH:mm:ss, for
            // example 09:05:03.
            val time = LocalDateTime.now(ZoneId.of(timeZone.timeZone))
            holder.binding.txtTime.text = time.hour.toString().padStart(2, '0') + ":" +
                time.minute.toString().padStart(2, '0') + ":" +
                time.second.toString().padStart(2, '0')
            // Signed offset from UTC, e.g. "+3h", "+5:30h", "-5h" or "0h"
            holder.binding.txtDifferenceTime.text =
                if (minutes == 0) "0h" else if (minutes > 0) "+${hours}h" else "${hours}h"
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


}
