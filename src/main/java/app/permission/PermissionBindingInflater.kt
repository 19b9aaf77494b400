package app.permission

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.binding.PermissionBinding
import com.bridenia.trading.trustloans.mobile.R

/**
 * Builds PermissionBinding from activity_permission. Each view looked up is required. A missing
 * one throws NullPointerException naming its resource ID, so a layout mismatch fails at inflation
 * rather than on later use.
 */
object PermissionBindingInflater : (LayoutInflater) -> PermissionBinding {

    override fun invoke(inflater: LayoutInflater): PermissionBinding {
        // The layout is inflated without a parent, so container layout params only apply once the
        // caller attaches the root.
        val root = inflater.inflate(R.layout.activity_permission, null, false)

        // The Elvis throw makes each result non-null, so the binding gets non-null views.
        val btnContinue = w4.c_2.q(
            R.id.btnContinue,
            root
        ) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.btnContinue)}"
        )

        val btnStorage = w4.c_2.q(
            R.id.btnStorage,
            root
        ) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.btnStorage)}"
        )

        val ivPermission = w4.c_2.q(
            R.id.ivPermission,
            root
        ) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.ivPermission)}"
        )

        val layoutHeader = w4.c_2.q(
            R.id.layoutHeader,
            root
        ) as LinearLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.layoutHeader)}"
        )

        val lytPermission = w4.c_2.q(
            R.id.lytPermission,
            root
        ) as LinearLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.lytPermission)}"
        )

        val nativeAds = w4.c_2.q(
            R.id.native_ads,
            root
        ) as FrameLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.native_ads)}"
        )

        val rlNative = w4.c_2.q(
            R.id.rl_native,
            root
        ) as RelativeLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.rl_native)}"
        )

        w4.c_2.q(
            R.id.txtDescription,
            root
        ) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.txtDescription)}"
        )

        w4.c_2.q(
            R.id.txtTitle,
            root
        ) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.txtTitle)}"
        )

        // The root must be a ConstraintLayout, or this cast throws ClassCastException. The
        // argument order must match the binding constructor.
        return PermissionBinding(
            root as ConstraintLayout,
            btnContinue,
            btnStorage,
            nativeAds,
        )
    }
}
