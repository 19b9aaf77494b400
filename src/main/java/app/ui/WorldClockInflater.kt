/*
 * Builds the world-clock screen's binding by inflating activity_world_clock and looking up each
 * required child by ID. A missing view throws NullPointerException with the full resource name, so
 * a layout change fails at inflation rather than later. The binding takes the root as a
 * ConstraintLayout plus five views, and two more are only checked for presence.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.binding.WorldClockBinding
import com.bridenia.trading.trustloans.mobile.R

object WorldClockInflater : Function1<LayoutInflater, WorldClockBinding> {
  override fun invoke(inflater: LayoutInflater): WorldClockBinding {
    // Inflated with no parent and not attached; the caller decides where the root goes.
    val view: View = inflater.inflate(R.layout.activity_world_clock, null as ViewGroup?, false)
    val btnAdd: TextView?
    btnAdd = view.findViewById(R.id.btnAdd)
    if (btnAdd == null) {
      val missingId: String = view.getResources().getResourceName(R.id.btnAdd)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val btnBack: ImageView?
    btnBack = view.findViewById(R.id.btnBack)
    if (btnBack == null) {
      val missingId: String = view.getResources().getResourceName(R.id.btnBack)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // layoutTitleBar is checked but not handed to the binding.
    val layoutTitleBar: ConstraintLayout?
    layoutTitleBar = view.findViewById(R.id.layoutTitleBar)
    if (layoutTitleBar == null) {
      val missingId: String = view.getResources().getResourceName(R.id.layoutTitleBar)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val lstClock: RecyclerView?
    lstClock = view.findViewById(R.id.lstClock)
    if (lstClock == null) {
      val missingId: String = view.getResources().getResourceName(R.id.lstClock)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The layout uses the snake-case IDs native_ads and rl_native, and they are bound as nativeAds
    // and rlNative.
    val nativeAds: FrameLayout?
    nativeAds = view.findViewById(R.id.native_ads)
    if (nativeAds == null) {
      val missingId: String = view.getResources().getResourceName(R.id.native_ads)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val rlNative: RelativeLayout?
    rlNative = view.findViewById(R.id.rl_native)
    if (rlNative == null) {
      val missingId: String = view.getResources().getResourceName(R.id.rl_native)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // txtTitle is checked for presence only and is not part of the binding.
    val txtTitle: TextView?
    txtTitle = view.findViewById(R.id.txtTitle)
    if (txtTitle == null) {
      val missingId: String = view.getResources().getResourceName(R.id.txtTitle)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The cast throws ClassCastException if the layout root stops being a ConstraintLayout, and
    // the argument order must match WorldClockBinding's constructor.
    return WorldClockBinding(view as ConstraintLayout, btnAdd, btnBack, lstClock, nativeAds,
        rlNative)
  }
}
