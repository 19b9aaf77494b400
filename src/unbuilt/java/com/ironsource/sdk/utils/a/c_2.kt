/*
 * Loads a Drawable from a string that is either an https URL or a local file path. The override a
 * chooses the source and turns both failed decodes and thrown exceptions into a failed Result; b
 * reads the URL through the held stream opener and decodes it, and can throw when called directly.
 */
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import java.io.File
import java.io.IOException
import app.net.UrlStreamOpener

class c_2 : d_2 {

    @JvmField
    val a: a_2 = UrlStreamOpener

    // https URLs are loaded through the connection factory; anything else is read as a local file path
    override fun a(url: String): Result<Drawable> {
        return try {
            if (URLUtil.isHttpsUrl(url)) {
                b(url)
            } else {
                val file = File(url)
                if (file.exists()) {
                    val drawable = Drawable.createFromPath(file.path)
                    // createFromPath yields null when the file cannot be decoded, which is
                    // reported as a failure here.
                    if (drawable != null) {
                        Result.success(drawable)
                    } else {
                        Result.failure(Exception("failed to create a drawable"))
                    }
                } else {
                    Result.failure(Exception("file does not exists"))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    @Throws(IOException::class)
    fun b(url: String): Result<Drawable> {
        return a.a(url).use {
            val name = File(url).name
            Drawable.createFromStream(it, name)
        }?.let { Result.success(it) } ?: Result.failure(Exception("failed to create a drawable"))
    }
}
