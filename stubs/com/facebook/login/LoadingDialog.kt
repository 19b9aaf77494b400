// Stand-in for the ad library's "loading ad" dialog: a plain dialog with no content of its own.
package com.facebook.login

import android.app.Dialog
import android.content.Context

open class LoadingDialog(context: Context) : Dialog(context)
