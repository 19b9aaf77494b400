/*
 * Once a media scan finishes, opens a share chooser for the scanned file, sending the URI from the
 * scan with the app name as subject and title.
 */
package app.update

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import app.autoloan.handlers.InjectedActivityBase
import com.bridenia.trading.trustloans.mobile.R

class ShareScanCompletedListener(context: InjectedActivityBase<*>) : MediaScannerConnection.OnScanCompletedListener {
    val context: Context = context

    override fun onScanCompleted(path: String?, uri: Uri?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "application/*"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_name))
        shareIntent.putExtra(Intent.EXTRA_TITLE, context.resources.getString(R.string.app_name))
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

        // These flags start the chooser in a new task and clear any existing task for it.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(Intent.createChooser(shareIntent, "Share File using"))
    }
}
