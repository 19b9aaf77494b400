/*
 * Provides low-level helpers that work directly on okio Buffer segments, which are linked in a
 * ring through next. rangeEquals compares bytes across segment boundaries. readUtf8Line consumes
 * one line, given the index of its newline. select matches the buffer's leading bytes against an
 * Options trie without consuming them. Each helper moves to segment.next when a segment's limit is
 * reached, and select treats a return to head as the end of the data.
 */
package app.bytes

import okio.Buffer
import okio.Options
import okio.Segment

internal object BufferUtils {
    internal val HEX_DIGITS = "0123456789abcdef".toByteArray()

    /**
     * Checks bytes[1 until bytesLimit] against the buffer, starting at segmentPos and following
     * segments. Index 0 is never compared, so the caller must already have matched it, and at
     * least bytesLimit - 1 bytes must follow.
     */
    internal fun rangeEquals(
        segment: Segment,
        segmentPos: Int,
        bytes: ByteArray,
        bytesLimit: Int,
    ): Boolean {
        var segment = segment
        var segmentPos = segmentPos
        var segmentLimit = segment.limit
        var data = segment.data

        var i = 1
        while (i < bytesLimit) {
            if (segmentPos == segmentLimit) {
                segment = segment.next!!
                data = segment.data
                segmentPos = segment.pos
                segmentLimit = segment.limit
            }

            if (data[segmentPos] != bytes[i]) return false
            segmentPos++
            i++
        }

        return true
    }

    /**
     * Here newline is the index of a '\n' byte. For "ab\r\n" with newline 3, it returns "ab" and
     * skips both CR and LF. Otherwise it returns the bytes before the LF and skips only the LF.
     * The newline > 0 check keeps getByte away from index -1.
     */
    internal fun Buffer.readUtf8Line(newline: Long): String =
        when {
            newline > 0 && getByte(newline - 1) == '\r'.code.toByte() -> {
                readUtf8(newline - 1).apply { skip(2) }
            }
            else -> {
                readUtf8(newline).apply { skip(1) }
            }
        }

    /**
     * Returns the index of the longest option that prefixes the buffer, or -1 if none matches.
     * When selectTruncated is set and the data runs out before the trie decides, it returns -2.
     */
    internal fun Buffer.select(
        options: Options,
        selectTruncated: Boolean,
    ): Int {
        // An empty buffer has no bytes to match.
        val head = this.head ?: return if (selectTruncated) -2 else -1

        var segment: Segment? = head
        var offset = head.pos
        var limit = head.limit
        val options = options.trie
        var data = head.data
        var i = 0
        var result = -1

        // Each node starts with scanOrSelect, then the option that ends at that node, or -1 if
        // none does. A negative first value marks a scan node: that many literal bytes follow,
        // then one pointer. A non-negative value marks a select node: that many choice bytes
        // follow, then as many pointers. A pointer of 0 or more is a final option index, and a
        // negative pointer is the negated position of the next node.
        trieWalk@ while (true) {
            val scanOrSelect = options[i++]
            val next = options[i++]
            if (next != -1) result = next
            // The input is used up once this node's option has been recorded, so control jumps to
            // the final return.
            if (segment == null) break

            if (scanOrSelect < 0) {
                val possiblePrefixEnd = i + (scanOrSelect * -1)
                prefixLoop@ while (true) {
                    val byte = data[offset++].toInt() and 0xff
                    // A mismatch inside the prefix returns the deepest option matched so far.
                    if (byte != options[i++]) return result
                    val reachedPrefixEnd = i == possiblePrefixEnd
                    if (offset == limit) {
                        checkNotNull(segment)
                        segment = segment.next
                        checkNotNull(segment)
                        offset = segment.pos
                        limit = segment.limit
                        data = segment.data
                        if (segment === head) {
                            // Wrapped around to the head: the buffer ended inside the prefix.
                            if (!reachedPrefixEnd) break@trieWalk
                            // The prefix ended exactly at the buffer's end. The next node's option
                            // is still recorded before the null check stops the walk.
                            segment = null
                        }
                    }
                    if (reachedPrefixEnd) break@prefixLoop
                }

                val scan = options[i]
                if (scan >= 0) return scan
                i = -scan
                continue@trieWalk
            } else {
                val byte = data[offset++].toInt() and 0xff
                val selectChoiceCount = scanOrSelect
                val selectChoicesEnd = i + selectChoiceCount

                selectLoop@ while (true) {
                    // No choice equals the byte, so the last matched option is returned.
                    if (i == selectChoicesEnd) return result

                    if (byte == options[i]) {
                        val selectIndex = i + selectChoiceCount
                        val select = options[selectIndex]
                        if (select >= 0) return select
                        i = -select
                        if (offset == limit) {
                            checkNotNull(segment)
                            segment = segment.next
                            checkNotNull(segment)
                            offset = segment.pos
                            limit = segment.limit
                            data = segment.data
                            if (segment === head) {
                                segment = null
                            }
                        }
                        continue@trieWalk
                    }

                    i++
                }
            }
        }

        // This is reached only when the input ran out, and -2 signals that more bytes could still
        // extend the match.
        return if (selectTruncated) -2 else result
    }
}
