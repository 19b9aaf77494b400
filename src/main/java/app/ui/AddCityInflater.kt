/*
 * Builds the add-city screen's binding by inflating activity_add_city and looking up each required
 * child by ID. Every lookup fails fast: a missing view throws NullPointerException naming the
 * resource, so a layout change that drops or renames an ID fails at inflation rather than later as
 * a null view. The binding receives the root as a ConstraintLayout plus six of the views.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.binding.AddCityBinding
import com.bridenia.trading.trustloans.mobile.R

object AddCityInflater : Function1<LayoutInflater, AddCityBinding> {
  override fun invoke(inflater: LayoutInflater): AddCityBinding {
    // Inflating with no parent and attachToRoot false returns the bare root without parent layout
    // params, and the caller decides where to attach it.
    val root: View = inflater.inflate(R.layout.activity_add_city, null as ViewGroup?, false)
    val banner: FrameLayout?
    banner = root.findViewById(R.id.banner)
    if (banner == null) {
      // getResourceName returns the full package:type/name form, so the exception names the exact
      // ID that is missing.
      val missingId: String = root.getResources().getResourceName(R.id.banner)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val btnBack: ImageView?
    btnBack = root.findViewById(R.id.btnBack)
    if (btnBack == null) {
      val missingId: String = root.getResources().getResourceName(R.id.btnBack)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val btnOkay: TextView?
    btnOkay = root.findViewById(R.id.btnOkay)
    if (btnOkay == null) {
      val missingId: String = root.getResources().getResourceName(R.id.btnOkay)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val edtSearch: EditText?
    edtSearch = root.findViewById(R.id.edtSearch)
    if (edtSearch == null) {
      val missingId: String = root.getResources().getResourceName(R.id.edtSearch)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // layoutTitleBar is checked for presence but not passed to the binding.
    val layoutTitleBar: ConstraintLayout?
    layoutTitleBar = root.findViewById(R.id.layoutTitleBar)
    if (layoutTitleBar == null) {
      val missingId: String = root.getResources().getResourceName(R.id.layoutTitleBar)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val lstCity: RecyclerView?
    lstCity = root.findViewById(R.id.lstCity)
    if (lstCity == null) {
      val missingId: String = root.getResources().getResourceName(R.id.lstCity)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val shimmer: View?
    shimmer = root.findViewById(R.id.shimmer)
    if (shimmer == null) {
      val missingId: String = root.getResources().getResourceName(R.id.shimmer)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // txtTitle, like layoutTitleBar, is only checked for presence and is not part of the binding.
    val txtTitle: TextView?
    txtTitle = root.findViewById(R.id.txtTitle)
    if (txtTitle == null) {
      val missingId: String = root.getResources().getResourceName(R.id.txtTitle)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The cast throws ClassCastException if the layout root is no longer a ConstraintLayout. The
    // argument order must match AddCityBinding's constructor.
    return AddCityBinding(root as ConstraintLayout, banner, btnBack, btnOkay, edtSearch, lstCity,
        shimmer)
  }
}
