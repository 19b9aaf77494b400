/*
 * One adapter serves three lists, fixed by the viewType given at construction: currency pairs,
 * ExchangeDataModel rates and WorldClock time zones. Items are held as List<Any> and cast during
 * binding according to the mode, so setItems must receive the matching element type. currentUnit
 * holds the selected key, which is a symbol, a currency name or a time-zone string depending on
 * mode. Binding compares each item with it, records selectedPosition and, for exchange rates,
 * selectedValue. View holders read and change these shared fields when rows are tapped.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.finance.ExchangeDataModel
import app.finance.WorldClock
import app.ui.CityViewHolder
import app.ui.listeners.ActionCallback
import app.ui.util.ViewUtils
import app.view.binding.CityItemBinding
import app.view.binding.ConstraintItemBinding
import app.view.binding.CurrencyItemBinding
import com.bumptech.glide.Glide
import com.bridenia.trading.trustloans.mobile.R
import exchangerate.ui.CurrencyUnitViewHolder

class OptionAdapter(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is currency mode. The no-op callback lets CurrencyViewHolder's cast succeed before a
     * real one is set.
     */
    constructor (currentUnit: String) : this(TYPE_CURRENCY) {
        this.currentUnit = currentUnit
        this.selectedValue = { _: Pair<String, String> -> }
    }

    companion object {
        /**
         * Being private, this mode is reachable from outside only through the String constructor.
         */
        private const val TYPE_CURRENCY: Int = 0
        const val TYPE_EXCHANGE_RATE: Int = 1
        const val TYPE_TIME_ZONE: Int = 2
    }

    /**
     * Starts at 0 and changes only when a row matching currentUnit is bound or tapped, so until
     * then it refers to the first row.
     */
    var selectedPosition = 0
    private var options: List<Any> = emptyList()

    var currentUnit = ""
    /**
     * Its type depends on mode: a (Pair) -> Unit callback for currencies, the selected
     * ExchangeDataModel for exchange rates, and a WorldClock for time zones from init.
     */
    var selectedValue: Any? = null

    init {
        // The primary init runs before the String constructor's body, so in currency mode this
        // check is skipped and the callback is set afterwards.
        if (viewType == TYPE_TIME_ZONE) {
            selectedValue = WorldClock()
        }
    }

    /**
     * Every branch returns the same list.
     */
    fun getItems(): List<Any> {
        return when (viewType) {
            TYPE_CURRENCY -> {
                options
            }

            TYPE_EXCHANGE_RATE -> {
                options
            }

            else -> {
                options
            }
        }
    }

    fun setItems(value: List<Any>) {
        when (viewType) {
            TYPE_CURRENCY -> {
                options = value
                notifyDataSetChanged()
            }

            // In this mode the list is replaced without a notify call, so the RecyclerView picks
            // it up only on a later notify or relayout.
            TYPE_EXCHANGE_RATE -> {
                options = value
            }

            else -> {
                options = value
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            TYPE_CURRENCY -> {
                return getItems().size
            }

            TYPE_EXCHANGE_RATE -> {
                return getItems().size
            }

            else -> {
                return getItems().size
            }
        }
    }

    /**
     * getItemViewType isn't overridden, so the parameter is always 0, and the adapter's own mode
     * picks the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            TYPE_CURRENCY -> {
                CurrencyViewHolder(
                    this, ConstraintItemBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_currency, parent, false
                        )
                    )
                )
            }

            TYPE_EXCHANGE_RATE -> {
                CurrencyUnitViewHolder(
                    this, CurrencyItemBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_exchange_rate, parent, false)
                    )
                )
            }

            else -> {
                return CityViewHolder(
                    this,
                    CityItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            TYPE_CURRENCY -> {
                (holder as CurrencyViewHolder).apply {
                    @Suppress("UNCHECKED_CAST")
                    val data = getItems()[position] as Pair<String, String>
                    // Binding the row whose symbol equals currentUnit records its position. For
                    // example, with "€" at 0 selected, tapping "£" at 1 refreshes rows 0 and 1.
                    when (data.second) {
                        adapter.currentUnit -> {
                            adapter.selectedPosition = absoluteAdapterPosition
                        }
                    }
                    // Every row sets its highlight explicitly, so recycled views don't keep a
                    // stale selection.
                    binding.divider.isSelected = data.second == adapter.currentUnit
                    binding.titleText.text = data.first
                    binding.valueText.text = data.second
                }
            }

            TYPE_EXCHANGE_RATE -> {
                (holder as CurrencyUnitViewHolder).apply {
                    val data = adapter.getItems()[absoluteAdapterPosition] as ExchangeDataModel
                    Glide.with(context).load(data.flag).into(binding.imgFlag)
                    binding.countryName.text = data.name
                    binding.symbol.text = data.symbol
                    // This mode matches on the currency name, not the symbol. Binding the matching
                    // row also overwrites selectedValue, so selectedValue reflects the selection
                    // only once that row has been bound.
                    if (adapter.currentUnit == data.name) {
                        binding.container.setBackgroundResource(R.drawable.bg_corner_16dp_blue)
                        ViewUtils.showView(binding.imgSelected)
                        adapter.selectedPosition = absoluteAdapterPosition
                        adapter.selectedValue = data
                    } else {
                        binding.container.setBackgroundResource(R.drawable.bg_corner_16dp)
                        ViewUtils.hideView(binding.imgSelected)
                    }
                }
            }

            else -> {
                (holder as CityViewHolder).apply {
                    val data = adapter.getItems()[absoluteAdapterPosition] as WorldClock
                    // Time-zone mode compares the timeZone string directly with currentUnit.
                    binding.txtCity.text = data.timeZone
                    binding.imgCheck.visibility =
                        if (data.timeZone == adapter.currentUnit) View.VISIBLE else View.GONE
                }
            }
        }


    }

    /** Exchange-rate mode: the tapped currency becomes the selected one (ActionCallback case 11). */
    fun onItemClick(holder: RecyclerView.ViewHolder) = ActionCallback(11, this, holder).invoke(holder.itemView)
}
