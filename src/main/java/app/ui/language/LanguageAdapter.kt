/*
 * Shows a list of languages held as flag drawable, display name and code, and marks the row whose
 * code equals selectedLanguageCode. onCreateViewHolder inflates item_language, checks its required
 * children and wraps them in a ConstraintRowBinding handed, with this adapter, to
 * LanguageViewHolder, which wires the row click. onBindViewHolder reads the item through the
 * holder's adapter, shows the divider view only on the matching row and records that row in
 * selectedPosition; purchased users also get a changed row background. Assigning items or
 * selectedLanguageCode does not refresh rows by itself, so callers must notify the adapter
 * afterwards.
 */
package app.ui.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.binding.ConstraintRowBinding
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.AdManager
import androidx.viewbinding.ViewBindings

class LanguageAdapter() : RecyclerView.Adapter<LanguageViewHolder>() {
  /**
   * Rewritten during binding to the matching row's position; if no row matches it keeps its
   * previous value.
   */
  public var selectedPosition: Int = 0

  // Each item holds the flag drawable, the display name and the language code
  public var items: List<Triple<Int, String, String>> = listOf()

  /**
   * Compared by equality with each item's third value; LanguageClickListener reads it when saving
   * the choice.
   */
  public var selectedLanguageCode: String = ""

  /**
   * Saved by LanguageClickListener together with the code; nothing in this adapter changes it.
   */
  public var selectedLanguageName: String = "English"

  public override fun getItemCount(): Int = items.size

  public override fun onBindViewHolder(holder: LanguageViewHolder, position: Int): Unit {
    val adapter = holder.adapter
    val values = adapter.items
    // The index comes from the holder's absoluteAdapterPosition, not the position parameter, and
    // items are read through holder.adapter, which is this adapter.
    val index = holder.absoluteAdapterPosition
    val language = values[index]
    val binding = holder.binding
    (binding.icon as ImageView).setImageResource(language.first)
    binding.titleText.text = language.second
    // Example: codes en, fr, de with "fr" selected gives row 1 a visible divider and
    // selectedPosition 1; only purchased users also get the blue rounded background on that row
    // and the plain rounded one elsewhere.
    if (AdManager.getInstance().isPurchased()) {
      val showSelected = language.third == adapter.selectedLanguageCode
      val row = binding.subtitleText
      // INVISIBLE rather than GONE keeps the divider's space, so selected and unselected rows keep
      // the same layout.
      if (showSelected) {
        (row as ConstraintLayout).setBackgroundResource(R.drawable.bg_corner_16dp_blue)
        adapter.selectedPosition = holder.absoluteAdapterPosition
        (binding.divider as ImageView).visibility = View.VISIBLE
      } else {
        (row as ConstraintLayout).setBackgroundResource(R.drawable.bg_corner_16dp)
        (binding.divider as ImageView).visibility = View.INVISIBLE
      }
    } else if (language.third == adapter.selectedLanguageCode) {
      adapter.selectedPosition = holder.absoluteAdapterPosition
      (binding.divider as ImageView).visibility = View.VISIBLE
    } else {
      (binding.divider as ImageView).visibility = View.INVISIBLE
    }
  }

  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
    // attachToRoot is false because RecyclerView adds the row view itself.
    val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
    val view = inflate as ConstraintLayout
    // Each required child is checked in turn; the first missing id throws NullPointerException
    // naming that resource, so a layout mismatch fails on the first row created.
    val imgFlag = ViewBindings.findChildViewById(inflate, R.id.imgFlag) as ImageView?
    if (imgFlag == null) {
      val name = inflate.resources.getResourceName(R.id.imgFlag)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val ivSelected = ViewBindings.findChildViewById(inflate, R.id.ivSelected) as ImageView?
    if (ivSelected == null) {
      val name = inflate.resources.getResourceName(R.id.ivSelected)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val txtName = ViewBindings.findChildViewById(inflate, R.id.txtName) as TextView?
    if (txtName == null) {
      val name = inflate.resources.getResourceName(R.id.txtName)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    // The root ConstraintLayout is passed as both of the first two arguments.
    val holder = LanguageViewHolder(this, ConstraintRowBinding(view, view, imgFlag, ivSelected,
        txtName))
    return holder
  }

  /**
   * Defaults to a no-op; nothing in this adapter invokes it.
   */
  public var onLanguageSelected: () -> Any? = {}
}
