/*
 * Implements a_2's a by opening the given URL string with URL.openStream.
 */
package app.net

import com.ironsource.sdk.utils.image.a_2
import java.io.InputStream
import java.net.URL

object UrlStreamOpener : a_2 {
    override fun a(url: String): InputStream {
        return URL(url).openStream()
    }

}
