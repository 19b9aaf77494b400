/*
 * Clears the media scanner record, grants READ_MEDIA_IMAGES, then taps More and Share PDF in the
 * newest popup. It then waits for a scanned path and checks that the file sits in the public
 * Downloads folder and holds exactly one page object.
 */
package host

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.view.View
import com.bridenia.trading.trustloans.mobile.R
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection

/**
 * A result screen's More -> Share PDF with storage permission granted: asserts one one-page PDF in
 * Downloads, handed to the media scan (whose callback opens the share chooser). idle lets the
 * screen's work run.
 */
fun assertSharesOnePagePdf(result: Activity, idle: () -> Unit) {
    ShadowMediaScannerConnection.reset()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    result.findViewById<View>(R.id.btnMore).performClick()
    shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.btnSharePdf).performClick()
    // Up to 40 rounds of idle and a 20 ms sleep. Once a path is recorded, the remaining rounds do
    // nothing.
    repeat(40) { if (ShadowMediaScannerConnection.getSavedPaths().isEmpty()) { idle(); Thread.sleep(20) } }
    // single fails if no path was scanned or if more than one was.
    val pdf = File(ShadowMediaScannerConnection.getSavedPaths().single())
    assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), pdf.parentFile)
    // The word boundary keeps the page tree's "/Type /Pages" out of the count.
    assertEquals(1, Regex("/Type /Page\\b").findAll(pdf.readText()).count())
}
