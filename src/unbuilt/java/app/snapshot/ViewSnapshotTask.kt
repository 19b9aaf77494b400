/*
 * Runs one of three jobs picked by type: wrapping a JsReplyProxyBoundaryInterface in
 * JsReplyProxyAdapter, trimming an AdController, or encoding a view as a Base64 JPEG. The View
 * constructor sets type 2 and holds the view weakly, so a queued task does not keep a discarded
 * view alive. The other constructor takes any payload and type, and call casts the payload to
 * match.
 */
package app.snapshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import app.ads.AdController
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class ViewSnapshotTask : Callable<Any?> {
    @JvmField
    val payload: Any?
    @JvmField
    val type: Int

    constructor(rootView: View) {
        type = 2
        payload = WeakReference(rootView)
    }

    constructor(obj: Any?, type: Int) {
        this.type = type
        payload = obj
    }

    @Throws(IOException::class)
    override fun call(): Any? {
        return when (type) {
            0 -> JsReplyProxyAdapter(payload as JsReplyProxyBoundaryInterface)
            1 -> {
                // Trim the controller and rebuild it when it reports that this is needed
                synchronized((payload as AdController)) {
                    val adController = payload
                    // Nothing happens unless writer is non-null, and operationCount is reset to 0
                    // after each rebuild.
                    if (adController.writer != null) {
                        adController.trim()
                        if (payload.needsRebuild()) {
                            payload.rebuild()
                            payload.operationCount = 0
                        }
                    }
                }
                null
            }
            else -> {
                // Low-quality JPEG of the view as Base64, or "" when the view is gone or has no size
                var encodeToString: String
                val view = (payload as WeakReference<*>).get() as View?
                encodeToString = ""
                if (view != null && view.width != 0 && view.height != 0) {
                    // RGB_565 uses 2 bytes per pixel, so a 100 by 200 view needs a 40,000-byte
                    // bitmap.
                    val createBitmap = Bitmap.createBitmap(
                        view.getWidth(),
                        view.getHeight(),
                        Bitmap.Config.RGB_565
                    )
                    view.draw(Canvas(createBitmap))
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // Quality 10 on the 0 to 100 scale keeps the string small at the cost of
                    // detail; flag 2 below is Base64.NO_WRAP, so the output has no line breaks.
                    createBitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream)
                    encodeToString = Base64.encodeToString(
                        byteArrayOutputStream.toByteArray(),
                        2
                    )
                }
                encodeToString
            }
        }
    }
}
