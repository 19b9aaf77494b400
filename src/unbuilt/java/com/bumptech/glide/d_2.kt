// The first commit's lines of this file that the built copy (src/main/java/app/database/util/CursorUtil.kt) does not keep:
// the library kinds and members cut from the build (they need SDK internals the app never reaches) and
// the first-commit form of lines changed in place there. Kept as they were apart from renames, not compiled.
package com.bumptech.glide
// ... (first commit line 3)
import android.content.ContentProviderClient
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
// ... (first commit line 12)
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.RemoteException
import android.util.AttributeSet
// ... (first commit line 18)
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.recyclerview.widget.s0_2
// ... (first commit line 24)
import colors.ComplexColorCompat
import com.appsflyer.R
// ... (first commit line 27)
import drawables.DrawableTint
import fonts.FontRequest
import fonts.FontResult
import app.sort.SwitchComparator
import futures.CompleterResolver
import futures.ResolvableFuture
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Field
import java.util.Arrays
import java.util.Collections
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import jobs.DeferredValue
import app.ui.listeners.ActionCallback
import org.xmlpull.v1.XmlPullParser
import providers.ProviderClient
import savedstate.StateOwner
import serialization.SerializedElement
import strings.StringConcat
import views.AlphaCompat
// ... (first commit line 54)
    abstract fun w(view: View, x: Float, y: Float)

    abstract fun d(view: View, position: Int): Int

    abstract fun H(flag: Int, view: View): Boolean

    abstract fun v(view: View, left: Int, top: Int, right: Int)

    abstract fun c(view: View, start: Int, end: Int): Int

    open fun t(mode: Int, view: View?) {
    }

    open fun p(): Int {
        return 0
    }

    open fun o(view: View): Int {
        return 0
    }

    /**
     * Sets visibility by writing straight into the view's private mViewFlags field through
     * reflection. The field is looked up at most once, guarded by c; if the lookup fails, b stays
     * null and later calls do nothing.
     */
    open fun G(view: View, visibility: Int) {
        if (!c) {
            try {
                val mViewFlags = View::class.java.getDeclaredField("mViewFlags")
                b = mViewFlags
                mViewFlags.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            // c is set even when the field is missing, so a failed lookup is never retried.
            c = true
        }

        b?.let { setViewFlagsField ->
            try {
                    val oldFlags: Int = setViewFlagsField.getInt(view)
                    // The mask 12 clears the two visibility bits, which are INVISIBLE (4) and GONE
                    // (8), before the new value is ORed in; for example, old flags 13 become 1 and
                    // then 9 when visibility is 8.
                    val newFlags: Int = oldFlags and 12.inv() or visibility
                    // An IllegalAccessException is swallowed, which leaves the view's flags
                    // unchanged.
                    setViewFlagsField.setInt(view, newFlags)
            } catch (e: IllegalAccessException) {
            }
        }


    }

    abstract fun u(mode: Int)

    /**
     * Prefers AlphaCompat while a is true; the first NoSuchMethodError clears a, so this call and
     * every later one, including F, read view.alpha directly.
     */
    open fun n(view: View): Float {
        if (a) {
            try {
                return AlphaCompat.getAlpha(view)
            } catch (e: NoSuchMethodError) {
                a =
                    false
            }
        }
        return view.alpha
    }

    /**
     * Shares the a switch with n, so one missing method disables the AlphaCompat path for both.
     */
    open fun F(view: View, alpha: Float) {
        if (a) {
            try {
                AlphaCompat.setAlpha(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                a =
                    false
            }
        }
        view.alpha = alpha
    }

// ... (first commit line 137)
        var a: Boolean = true

        /**
         * Records whether the mViewFlags lookup has already been attempted.
         */
        var c: Boolean = false
        /**
         * The cached mViewFlags field, or null when the lookup failed or has not run yet.
         */
        var b: Field? = null
        /**
         * Bridges a DeferredValue to a ResolvableFuture; the completer and the future reference
         * each other, and the future's outcome is driven by the ActionCallback registered for the
         * deferred's completion.
         */
        fun a(deferred: DeferredValue): ResolvableFuture {
            val completer = CompleterResolver()
            val future = ResolvableFuture(completer)
            completer.future = future

            // The tag holds a class until registration succeeds, after which it is replaced by a
            // descriptive string.
            completer.tag = androidx.fragment.app.e_2::class.java

            try {
                deferred.invokeOnCompletion(
                    false, true, ActionCallback(0, completer, deferred)
                )

                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                // If registering the completion handler throws, the returned future fails with
                // that same exception.
                future.resolver.setException(e)
            }

            return future
        }
        /**
         * Compresses the bytes at BEST_SPEED; closing the stream through use writes the final
         * deflate block before the buffer is read, and because the Deflater is supplied by the
         * caller, the stream does not end it, hence the finally.
         */
        fun e(value: ByteArray): ByteArray {
            val deflater = Deflater(Deflater.BEST_SPEED)
            val outputStream = ByteArrayOutputStream()
            try {
                DeflaterOutputStream(outputStream, deflater).use { ds ->
                    ds.write(value)
                }
            } finally {
                deflater.end()
            }
            return outputStream.toByteArray()
        }

// ... (first commit line 208)

        fun i(context: Context, request: FontRequest): s0_2 {
            // Finds the font provider for the request's authority, checks that its package and
            // signing certificates match the request, then queries it for fonts. It returns
            // s0_2(1, null) when no certificate set matches, and otherwise s0_2(0, results), where
            // results may be empty.
            val packageManager = context.packageManager
            val resources = context.resources
            val authority = request.authority
            val resolvedInfo = packageManager.resolveContentProvider(authority, 0)
                ?: throw PackageManager.NameNotFoundException(
                    StringConcat.concat("No package found for authority: ", authority)
                )
            val packageName = resolvedInfo.packageName
            // A provider served by a different package than request.providerPackage is rejected
            // even when the authority resolves.
            if (packageName != request.providerPackage) {
                throw PackageManager.NameNotFoundException(
                    a_2.k("Found content provider ", authority, ", but package was not ", request.providerPackage)
                )
            }
            val signatures =
                packageManager.getPackageInfo(resolvedInfo.packageName, PackageManager.GET_SIGNATURES).signatures
            val signatureList = ArrayList<ByteArray>()

            for (signature in signatures) {
                signatureList.add(signature.toByteArray())
            }

            // Both the provider's signatures and each candidate set are sorted with the same
            // comparator d, so the match does not depend on order.
            Collections.sort(signatureList, d)

            val certificates: List<List<ByteArray>> = request.certificates ?: c_2.x(resources, request.resourceId)

            // keep the provider only if one certificate set matches its signatures
            var providerInfo: ProviderInfo? = resolvedInfo
            var index = 0
            // Walks the certificate sets and stops at the first one that equals the signatures
            // element by element; for example, a provider with two signatures skips every
            // one-certificate set on the size check alone.
            while (true) {
                if (index >= certificates.size) {
                    // No matching set: providerInfo becomes null, and the provider is never
                    // queried.
                    providerInfo = null
                    break
                }

                val candidate = ArrayList(certificates[index])

                Collections.sort(candidate, d)
                var matches = false

                if (signatureList.size == candidate.size) {
                    matches = true
                    for (j in signatureList.indices) {
                        if (!Arrays.equals(signatureList[j], candidate[j])) {
                            matches = false
                            break
// ... (first commit line 268)
                }
                if (matches) {
                    break
                }

                ++index
            }

            if (providerInfo == null) {
                return s0_2(1, null)
            }
            val providerAuthority = providerInfo.authority
            var results = ArrayList<FontResult>()
            val uri = Uri.Builder().scheme("content").authority(providerAuthority).build()
            val fileBaseUri = Uri.Builder().scheme("content").authority(providerAuthority).appendPath("file").build()
            val providerClient = ProviderClient(context, uri)
            var cursor: Cursor? = null
            try {
                val projection = arrayOf("_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code")
                val selectionArgs = arrayOf(request.query)

                // A null client leaves cursor null, and the method then returns status 0 with an
                // empty array.
                val client = providerClient.client as ContentProviderClient?
                if (client != null) {
                    try {
                        cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null)
                    } catch (e: RemoteException) {
                        // A remote failure is only logged and produces the same empty result.
                        Log.w("FontsProvider", "Unable to query the content provider", e)
                    }
                }

                if (cursor != null && cursor.count > 0) {
                    val resultCodeColumn = cursor.getColumnIndex("result_code")
                    results = ArrayList()
                    val idColumn = cursor.getColumnIndex("_id")
                    val fileIdColumn = cursor.getColumnIndex("file_id")
                    val ttcIndexColumn = cursor.getColumnIndex("font_ttc_index")
                    val weightColumn = cursor.getColumnIndex("font_weight")
                    val italicColumn = cursor.getColumnIndex("font_italic")
                    while (cursor.moveToNext()) {
                        // Missing columns fall back to result code 0, TTC index 0, weight 400 and
                        // non-italic.
                        val resultCode = if (resultCodeColumn != -1) cursor.getInt(resultCodeColumn) else 0
                        val ttcIndex = if (ttcIndexColumn != -1) cursor.getInt(ttcIndexColumn) else 0
                        // Without a file_id column, the row's _id is appended to the base URI
                        // instead.
                        val fileUri = if (fileIdColumn == -1) {
                            ContentUris.withAppendedId(uri, cursor.getLong(idColumn))
                        } else {
                            ContentUris.withAppendedId(fileBaseUri, cursor.getLong(fileIdColumn))
                        }
                        val weight = if (weightColumn != -1) cursor.getInt(weightColumn) else 400
                        val italic = italicColumn != -1 && cursor.getInt(italicColumn) == 1
                        results.add(FontResult(fileUri, ttcIndex, weight, italic, resultCode))
                    }
                }
            } finally {
                // The cursor and client are closed even if reading the rows throws.
                cursor?.close()
                (providerClient.client as ContentProviderClient?)?.close()
            }
            return s0_2(0, results.toTypedArray())
        }



        // The comparator shared by both signature sorts in i.
        val d = SwitchComparator(0)


        // Builds a ComplexColorCompat from an XML attribute. An inline color int is wrapped
        // directly; anything else is inflated from its resource id with the theme. An absent
        // attribute or a failed inflation both give the zero-color default.
        fun j(array: TypedArray, parser: XmlPullParser, theme: Resources.Theme?, propertyName: String, attrId: Int): ComplexColorCompat {
            var complexColorCompat: ComplexColorCompat?
            if (q(parser, propertyName)) {
                val typedValue = TypedValue()
                array.getValue(attrId, typedValue)
                if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    val colorInt = typedValue.data
                    return ComplexColorCompat(colorInt, null, null, 0)
                } else {
                    val resources = array.resources
                    val resourceId = array.getResourceId(attrId, 0)
                    try {
                        complexColorCompat = ComplexColorCompat.inflate(resources, resourceId, theme)
                    } catch (e: Exception) {
                        Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                        complexColorCompat = null
                    }
                    if (complexColorCompat != null) {
                        return complexColorCompat
                    }
                }
            }
            return ComplexColorCompat(0, null, null, 0)
        }

        // Returns defaultValue when the attribute is absent from the XML, and reads the TypedArray
        // only when it is present.
        fun k(array: TypedArray, parser: XmlPullParser, propertyName: String?, attrId: Int, defaultValue: Float): Float {
            if (!q(parser, propertyName)) {
                return defaultValue
            } else {
                return array.getFloat(attrId, defaultValue)
            }
        }


        // Same presence rule as k, for integers.
        fun l(array: TypedArray, parser: XmlPullParser, propertyName: String?, attrId: Int, defaultValue: Int): Int {
            if (!q(parser, propertyName)) {
                return defaultValue
            } else {
                return array.getInt(attrId, defaultValue)
            }
        }

        // Falls back to altStringId only when the first index yields null.
        fun m(array: TypedArray, stringId: Int, altStringId: Int): String? {
            val value = array.getString(stringId)
            return if (value != null) value else array.getString(altStringId)
        }

        // Presence test in the Android namespace: any value at all, even an empty one, counts as
        // present.
        fun q(parser: XmlPullParser, prop: String?): Boolean {
            val namespace = "http://schemas.android.com/apk/res/android"
            return parser.getAttributeValue(namespace, prop) != null
        }

        // Without a theme, theme attributes are not resolved; with one, no default style attribute
        // or resource is applied.
        fun r(res: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray {
            return if (theme == null) {
                res.obtainAttributes(set, attrs)
            } else {
                theme.obtainStyledAttributes(set, attrs, 0, 0)
            }
        }

        // Loops because read may return fewer bytes than asked for; numBytes 0 returns an empty
        // array without reading, and an early end of stream throws.
        fun x(input: InputStream, numBytes: Int): ByteArray {
            val bytes = ByteArray(numBytes)
            var offset = 0
            while (offset < numBytes) {
                val bytesRead = input.read(bytes, offset, numBytes - offset)
                if (bytesRead < 0) {
                    throw IllegalStateException(a_2.f("Not enough bytes to read: ", numBytes))
                }
                offset += bytesRead
            }
            return bytes
        }

        // Reads two bytes as an unsigned little-endian value, so bytes 0x34 0x12 give 0x1234
        // (4660).
        fun A(input: InputStream): Int {
            return z(input, 2).toInt()
        }

        fun B(view: View, stateOwner: StateOwner?) {
            // Passing null clears the stored owner.
            view.setTag(R.id.view_tree_saved_state_registry_owner, stateOwner)
        }


        fun s(view: View, outAttrs: EditorInfo, inputConnection: InputConnection?) {
            if (inputConnection != null && outAttrs.hintText == null) {
                var parent: Any? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        // Assembles bytes least significant first; masking with 255 keeps a byte of -1 as 255, so
        // bytes FF 00 give 255 rather than a negative sum.
        fun z(input: InputStream, numBytes: Int): Long {
            var result: Long = 0
            val bytes = x(input, numBytes)
            for (i in 0..<numBytes) {
                result = result + (bytes[i].toInt() and 255).toLong().shl(i * 8)
            }
            return result
        }


        // Inflates compressed data from the stream into a buffer sized exactly uncompressedSize,
        // reading in 2048-byte chunks. The call succeeds only if exactly compressedSize bytes were
        // consumed and the inflater reports it has finished.
        fun y(input: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {

            val inflater = Inflater()

            val infl = ByteArray(uncompressedSize)

            try {
                var totalRead = 0
                var totalInflated = 0

                val buffer = ByteArray(2048)

                // The loop stops on any of three conditions: the inflater has finished, it needs a
                // preset dictionary, or compressedSize bytes have been read.
                while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
                    val readCnt = input.read(buffer)
                    if (readCnt < 0) {
                        throw IllegalStateException("Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected $compressedSize bytes")
                    }
                    inflater.setInput(buffer, 0, readCnt)
                    // Passing only the space left keeps inflate from writing past
                    // uncompressedSize.
                    val remaining = uncompressedSize - totalInflated
                    try {
                        totalInflated += inflater.inflate(infl, totalInflated, remaining)
                        totalRead += readCnt
                    } catch (ex: DataFormatException) {
                        // Corrupt input surfaces as IllegalStateException carrying the
                        // DataFormatException message.
                        throw IllegalStateException(ex.message)
                    }
                }

                if (totalRead != compressedSize) {
                    throw IllegalStateException("Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalRead")
                }
                // Truncated input, or input that needs a dictionary, ends here without finishing.
                if (!inflater.finished()) {
                    throw IllegalStateException("Inflater did not finish")
                }
            } finally {
                // Ending the inflater releases its native memory on every path.
                inflater.end()
            }
            return infl
        }


        fun C(drawable: Drawable, color: Int) {
            DrawableTint.setTint(drawable, color)
        }

        fun D(drawable: Drawable, tint: ColorStateList?) {
            DrawableTint.setTintList(drawable, tint)
        }

        fun E(drawable: Drawable, tintMode: PorterDuff.Mode?) {
            DrawableTint.setTintMode(drawable, tintMode)
        }

        // Emits two lowercase hex digits per byte; the formatter treats a Byte as unsigned, so
        // [0x0a, -1] becomes "0aff".
        fun b(array: ByteArray): String {
            val result = StringBuilder(array.size * 2)
            for (i in array.indices) {
                result.append(String.format("%02x", array[i]))
            }
            return result.toString()
        }

        val e: Array<SerializedElement> = arrayOf()

        // Widens an IntArray into a new LongArray, returns a LongArray as the same instance, and
        // gives null for null or any other type.
        fun f(value: Serializable?): LongArray? {
            if (value is IntArray) {
                val intArray = value
                val longArray = LongArray(intArray.size)
                for (i in intArray.indices) {
                    longArray[i] = intArray[i].toLong()
                }
                return longArray
            } else if (value is LongArray) {
                return value
            } else {

                return null
            }
        }

        fun g(context: Context, resId: Int, default: Int): Int {
            val tv = TypedValue()
            context.theme.resolveAttribute(resId, tv, true)
            return if (tv.resourceId != 0) resId else default
        }

        // Two-byte little-endian counterpart of A.
        fun J(output: ByteArrayOutputStream, value: Int) {
            I(output, value.toLong(), 2)
        }

        // Writes the low byte first, and bits above numBytes * 8 are dropped; value 0x1234 with
        // numBytes 2 writes 0x34 then 0x12.
        fun I(output: ByteArrayOutputStream, value: Long, numBytes: Int) {
            val bytes = ByteArray(numBytes)
            for (i in bytes.indices) {
                bytes[i] = (value shr (i * 8) and 255L).toByte()
            }
            output.write(bytes)
        }


    }
}
