/*
 * Base dialog fragment: onCreateView keeps the binding from createBinding and returns its root,
 * onViewCreated runs initViews then initData, and onStart sizes the dialog window to 95% of the
 * screen width with wrap-content height over a transparent background.
 */
package app.base

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BindingDialogFragment<B : ViewBinding> : DialogFragment() {

    lateinit var binding: B

    /** Tạo ViewBinding */
    abstract fun createBinding(): B

    /** Override để init view */
    open fun initViews() {}

    /** Override để init data */
    open fun initData() {}

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding()
        return binding.root
    }

    /**
     * Unlike onCreateView and onStart this is not final, so a subclass that overrides it runs the
     * two hooks only if it calls super.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        initData()
    }

    final override fun onStart() {
        super.onStart()
        // System metrics describe the whole display, not the activity's window; e.g. widthPixels
        // 1080 gives 1080 * 0.95 = 1026 px after toInt truncation.
        val displayMetrics = Resources.getSystem().displayMetrics
        val dialogWindowWidth = (Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width() * 0.95f)

        // Done in onStart because the dialog's window exists by then; when dialog or its window is
        // null both calls are skipped.
        dialog?.window?.setLayout(dialogWindowWidth.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

    }
}
