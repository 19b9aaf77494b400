/*
 * A FrameLayout that inflates the tooltip layout into itself and keeps its pointer and body views
 * for later visibility changes.
 */
package ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.bridenia.trading.trustloans.mobile.R

class TooltipView(context: Context) : FrameLayout(context) {

    val pointerView: ImageView
    val bodyFrame: View

    init {
        // Passing this as the root attaches the layout's children here, so both lookups below must
        // come after this call.
        LayoutInflater.from(context).inflate(R.layout.layout_tooltip, this)
        pointerView = findViewById(R.id.com_facebook_tooltip_bubble_view_top_pointer)
        bodyFrame = findViewById(R.id.com_facebook_body_frame)
    }
}
