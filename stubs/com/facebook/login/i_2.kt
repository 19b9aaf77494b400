// Stand-in for the ad library's "loading ad" dialog: a plain dialog that is never shown here.
package com.facebook.login

import android.app.Dialog
import android.content.Context

open class i_2(context: Context) : Dialog(context)
