/*
 * A Robolectric shadow for PdfDocument's native methods. Creating a document returns the fixed
 * handle 1, and finishing a page or closing the document does nothing. nativeWriteTo reads the
 * real object's list of finished pages and writes a small PDF. Object 1 is the catalog, object 2
 * is the page tree, and page i is object i + 3, so two pages give Kids [3 0 R 4 0 R], /Count 2 and
 * /Size 5.
 */
package host

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Stands in for the device's PDF writer behind PdfDocument's native methods, which Robolectric's
 * host runtime lacks: writes the document's pages, at their sizes, as a plain PDF of blank pages.
 * What the app draws on a page is not rendered. Installed by AppTestRunner.
 */
@Implements(PdfDocument::class)
class HostPdfDocument {
    @RealObject
    private lateinit var document: PdfDocument

    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    @Implementation
    protected fun nativeFinishPage(handle: Long) {}

    @Implementation
    protected fun nativeClose(handle: Long) {}

    @Implementation
    protected fun nativeWriteTo(handle: Long, out: OutputStream, chunk: ByteArray) {
        // The real PdfDocument's pages, one entry for each page finished before writeTo.
        val pages = document.pages
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${it + 3} 0 R" }}] /Count ${pages.size} >>") +
            pages.map { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${it.pageWidth} ${it.pageHeight}] >>" }
        val pdf = StringBuilder("%PDF-1.4\n")
        // Each offset is the builder length just before its object is appended. This is also its
        // byte offset, because the text is written as US-ASCII.
        val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = pdf.length
        // Entry 0 is the head of the free list. Every entry has the fixed 20-byte form with a
        // ten-digit offset.
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(pdf.toString().toByteArray(Charsets.US_ASCII))
    }

    companion object {
        /**
         * nativeStartPage is static in PdfDocument, so its shadow sits in the companion object and
         * is marked JvmStatic.
         */
        @JvmStatic
        @Implementation
        protected fun nativeStartPage(handle: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long =
            // The page's canvas: a host canvas with no bitmap, as Canvas() makes.
            ReflectionHelpers.callStaticMethod(Canvas::class.java, "nInitRaster", ClassParameter.from(Long::class.javaPrimitiveType, 0L))
    }
}
