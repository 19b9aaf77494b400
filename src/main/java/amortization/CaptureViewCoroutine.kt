/*
 * Renders a screen's view into a single-page PDF in the public Downloads folder and hands the file
 * to the view model's statusLiveData. captureView works in a fixed order: measure, layout, draw
 * onto the page, finish the page, write and close the document, then post. CaptureViewCoroutine
 * only wraps that call as a suspend lambda over a CoroutineScope.
 */
package amortization

import android.app.Activity
import android.graphics.pdf.PdfDocument
import android.os.Environment
import android.util.DisplayMetrics
import android.view.View
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation

/**
 * Lays the view out at screen size, draws it on a one-page PDF in Downloads and posts the file
 * to statusLiveData, as the other result screens' PDF export does.
 */
suspend fun captureView(activity: Activity, view: View, viewModel: PersonalLoanViewModel) {
    // The display metrics give the full screen size, which is used as EXACTLY measure specs so the
    // view is sized to the screen whatever its layout parameters say.
    val metrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    activity.windowManager.defaultDisplay.getMetrics(metrics)
    view.measure(
        View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
    )
    // Layout after measure gives the view its bounds at the origin before it is drawn.
    view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    val pdfDocument = PdfDocument()
    // The page takes the measured size, which equals the screen size under EXACTLY specs, and page
    // number 1.
    val page = pdfDocument.startPage(PdfDocument.PageInfo.Builder(view.measuredWidth, view.measuredHeight, 1).create())
    view.draw(page.canvas)
    pdfDocument.finishPage(page)
    // The millisecond timestamp keeps successive exports apart.
    val file = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        "loan${System.currentTimeMillis()}.pdf"
    )
    // use closes the output stream once writeTo returns, and the document is closed only after
    // that.
    FileOutputStream(file).use { pdfDocument.writeTo(it) }
    pdfDocument.close()
    // postValue allows this to run off the main thread.
    viewModel.statusLiveData.postValue(file)
}

/**
 * Coroutine block that runs the function above; the continuation argument is unused.
 */
class CaptureViewCoroutine(
    private val activity: Activity,
    private val view: View,
    private val viewModel: PersonalLoanViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = captureView(activity, view, viewModel)
}
