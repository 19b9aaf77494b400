/*
 * Inflates the language screen layout and collects its required views into an
 * ActivityLanguageBinding. Each view is looked up beneath the root with
 * ViewBindings.findChildViewById, and the first one missing stops inflation with a
 * NullPointerException carrying its resource name, so the order of checks decides which id is
 * reported. After every check passes, the non-null views are handed to the binding constructor in
 * its parameter order. Because the object implements the function type from LayoutInflater to the
 * binding, its single instance can be passed wherever such a function is expected.
 */
package app.ui.language

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.binding.ActivityLanguageBinding
import com.bridenia.trading.trustloans.mobile.R
import androidx.viewbinding.ViewBindings

object LanguageBindingInflater : (LayoutInflater) -> ActivityLanguageBinding {
  public override fun invoke(inflater: LayoutInflater): ActivityLanguageBinding {
    // A null parent with attachToRoot false returns the root detached, so the caller must attach
    // it, for example with setContentView.
    val root: View = inflater.inflate(R.layout.activity_language, null, false)
    // findChildViewById returns null when no descendant has the id; a view of another type under
    // that id throws ClassCastException instead of reaching the null branch.
    val btnBack: ImageView? = ViewBindings.findChildViewById(root, R.id.btnBack) as ImageView?
    if (btnBack == null) {
      // getResourceName gives the full package:type/entry name, which makes the error message
      // point to the exact id.
      val missingId: String = root.resources.getResourceName(R.id.btnBack)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val btnSave: ImageView? = ViewBindings.findChildViewById(root, R.id.btnSave) as ImageView?
    if (btnSave == null) {
      val missingId: String = root.resources.getResourceName(R.id.btnSave)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val lstLanguage: RecyclerView? = ViewBindings.findChildViewById(root, R.id.lstLanguage) as RecyclerView?
    if (lstLanguage == null) {
      val missingId: String = root.resources.getResourceName(R.id.lstLanguage)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // These two frames are the containers LanguageAdCallback fills, native_ads for action 0 and
    // native_ads_setting otherwise.
    val nativeAds: FrameLayout? = ViewBindings.findChildViewById(root, R.id.native_ads) as FrameLayout?
    if (nativeAds == null) {
      val missingId: String = root.resources.getResourceName(R.id.native_ads)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val nativeAdsSetting: FrameLayout? =
        ViewBindings.findChildViewById(root, R.id.native_ads_setting) as FrameLayout?
    if (nativeAdsSetting == null) {
      val missingId: String = root.resources.getResourceName(R.id.native_ads_setting)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val rlNative: RelativeLayout? = ViewBindings.findChildViewById(root, R.id.rl_native) as RelativeLayout?
    if (rlNative == null) {
      val missingId: String = root.resources.getResourceName(R.id.rl_native)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val rlNativeSetting: RelativeLayout? =
        ViewBindings.findChildViewById(root, R.id.rl_native_setting) as RelativeLayout?
    if (rlNativeSetting == null) {
      val missingId: String = root.resources.getResourceName(R.id.rl_native_setting)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val toolbar: RelativeLayout? = ViewBindings.findChildViewById(root, R.id.toolbar) as RelativeLayout?
    if (toolbar == null) {
      val missingId: String = root.resources.getResourceName(R.id.toolbar)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The layout's top element must be a ConstraintLayout for this cast; the checks above let each
    // view be passed as non-null.
    return ActivityLanguageBinding(root as ConstraintLayout, btnBack, btnSave, lstLanguage,
        nativeAds, nativeAdsSetting, rlNative, rlNativeSetting)
  }
}
