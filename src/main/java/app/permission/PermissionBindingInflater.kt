/*
 * Builds a PermissionBinding for the permission screen by inflating its layout and confirming that
 * each expected child view exists. invoke inflates without a parent, looks up every ID, and throws
 * NullPointerException naming the first missing ID; only the root and three views end up in the
 * binding. As a function object from LayoutInflater to binding, it can serve as the factory
 * wherever one is required.
 */
package app.permission

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.view.binding.PermissionBinding
import com.bridenia.trading.trustloans.mobile.R

object PermissionBindingInflater : (LayoutInflater) -> PermissionBinding {

    override fun invoke(inflater: LayoutInflater): PermissionBinding {
        val root = inflater.inflate(R.layout.activity_permission, null, false)

        // The elvis operator turns a null lookup into the throw within one expression, leaving a
        // non-null value; a found view of another class fails the cast with ClassCastException
        // instead.
        val btnContinue = ViewBindings.findChildViewById(
            root,
            R.id.btnContinue
        ) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.btnContinue)}"
        )

        val btnStorage = ViewBindings.findChildViewById(
            root,
            R.id.btnStorage
        ) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.btnStorage)}"
        )

        val ivPermission = ViewBindings.findChildViewById(
            root,
            R.id.ivPermission
        ) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.ivPermission)}"
        )

        val layoutHeader = ViewBindings.findChildViewById(
            root,
            R.id.layoutHeader
        ) as LinearLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.layoutHeader)}"
        )

        val lytPermission = ViewBindings.findChildViewById(
            root,
            R.id.lytPermission
        ) as LinearLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.lytPermission)}"
        )

        val nativeAds = ViewBindings.findChildViewById(
            root,
            R.id.native_ads
        ) as FrameLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.native_ads)}"
        )

        val rlNative = ViewBindings.findChildViewById(
            root,
            R.id.rl_native
        ) as RelativeLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.rl_native)}"
        )

        // The results for these last two IDs are discarded; the lookups act only as presence
        // checks, so removing either view from the layout makes inflation fail.
        ViewBindings.findChildViewById(
            root,
            R.id.txtDescription
        ) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.txtDescription)}"
        )

        ViewBindings.findChildViewById(
            root,
            R.id.txtTitle
        ) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.txtTitle)}"
        )

        // The root must be a ConstraintLayout, or this cast throws after every child check has
        // passed.
        return PermissionBinding(
            root as ConstraintLayout,
            btnContinue,
            btnStorage,
            nativeAds,
        )
    }
}
