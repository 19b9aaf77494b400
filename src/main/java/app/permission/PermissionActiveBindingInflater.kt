/*
 * Inflates the active-permission screen layout and wraps it in a PermissionActiveBinding, failing
 * fast if the layout lacks any expected view. A single invoke call does all the work: it inflates
 * the layout detached from any parent, looks up each child by ID, throws when a lookup returns
 * null, then builds the binding from the root and four of the views. Because the object is itself
 * a function from LayoutInflater to binding, it can be passed wherever such a factory is expected.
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
import app.view.binding.PermissionActiveBinding
import com.bridenia.trading.trustloans.mobile.R

/**
 * Stateless singleton, so one instance serves every caller and each call inflates a fresh view
 * tree.
 */
object PermissionActiveBindingInflater : (LayoutInflater) -> PermissionActiveBinding {

    override fun invoke(inflater: LayoutInflater): PermissionActiveBinding {
        // With a null parent and attachToRoot false, the root comes back unattached and the caller
        // decides where it goes.
        val root = inflater.inflate(R.layout.activity_permission_active, null, false)

        // The cast is to a nullable type, so a missing ID yields null and reaches the check below;
        // a view of the wrong class still raises ClassCastException here.
        val btnBack = ViewBindings.findChildViewById(
            root,
            R.id.btnBack
        ) as ImageView?
        if (btnBack == null) {
            // getResourceName makes the failure name the missing ID rather than a bare number.
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.btnBack)}"
            )
        }

        val btnStorage = ViewBindings.findChildViewById(
            root,
            R.id.btnStorage
        ) as ImageView?
        if (btnStorage == null) {
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.btnStorage)}"
            )
        }

        // Lookups from here on are checked for presence even where the returned binding does not
        // receive the view, so the layout must still contain every one of these IDs.
        val ivPermission = ViewBindings.findChildViewById(
            root,
            R.id.ivPermission
        ) as ImageView?
        if (ivPermission == null) {
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.ivPermission)}"
            )
        }

        val lytPermission = ViewBindings.findChildViewById(
            root,
            R.id.lytPermission
        ) as LinearLayout?
        if (lytPermission == null) {
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.lytPermission)}"
            )
        }

        val nativeAds = ViewBindings.findChildViewById(
            root,
            R.id.native_ads
        ) as FrameLayout?
        if (nativeAds == null) {
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.native_ads)}"
            )
        }

        val rlNative = ViewBindings.findChildViewById(
            root,
            R.id.rl_native
        ) as RelativeLayout?
        if (rlNative == null) {
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.rl_native)}"
            )
        }

        val txtDescription = ViewBindings.findChildViewById(
            root,
            R.id.txtDescription
        ) as TextView?
        if (txtDescription == null) {
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.txtDescription)}"
            )
        }

        val txtTitle = ViewBindings.findChildViewById(
            root,
            R.id.txtTitle
        ) as TextView?
        if (txtTitle == null) {
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.txtTitle)}"
            )
        }

        // The cast requires the layout's top element to be a ConstraintLayout; any other root type
        // throws ClassCastException here, after all the child checks have passed.
        return PermissionActiveBinding(
            root as ConstraintLayout,
            btnBack,
            btnStorage,
            nativeAds,
            rlNative,
        )
    }
}
