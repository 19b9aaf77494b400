// The first commit's lines of this file that the built copy (src/main/java/app/common/AppHelper.kt) does not keep:
// the library kinds and members cut from the build (they need SDK internals the app never reaches) and
// the first-commit form of lines changed in place there. Kept as they were apart from renames, not compiled.
package app.common
// ... (first commit line 17)
import admin.QueryScope
// ... (first commit line 19)
import app.common2.AdRequestFactory
import app.common2.BarcodeFormat
import app.common2.EncodeHintType
import app.common2.WriterException
// ... (first commit line 31)
import aztec.AztecTextEncoder
import aztec.EncodingState
import aztec.EncodingToken
import bitarray.BitArray
import bitarray.BitMatrix
import bitarray.CharsetEci
import bundle.LimitType
import com.google.protobuf.u6_2
import com.google.protobuf.v6_2
// ... (first commit line 41)
import compat.PermissionCompat
import construct.InstanceFactory
import datamatrix.EncoderContext
import datamatrix.SymbolEncoder
import ecc.EcTables
import helpers.Outlines
import pdf417.Pdf417Builder
import pdf417.Pdf417TextEncoder
import proto.MappedEnum
import support.EnumOrdinals
import support.IndexedComparator
// ... (first commit line 57)
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
// ... (first commit line 62)
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
// ... (first commit line 68)
 * mode picks the behaviour of every interface. In createRequest, 10 builds Aztec and any other
 * value builds PDF417. In encodeText, 11 uses ASCII encodation and any other value uses C40.
 * newCollection uses 5, 6 and 7, findValueByNumber uses 2 and 3, and toString uses 25.
// ... (first commit line 74)
) : v6_2, InstanceFactory, AdRequestFactory, SymbolEncoder {
// ... (first commit line 79)

        /**
         * Converts a matrix of 0 and 1 bytes into a bit matrix, adding a margin on every side.
         *
         * @param matrix Rows of 0 or 1 bytes.
         * @param borderWidth The width of the margin in modules.
         * @return A [BitMatrix] with the set bits of the input.
         */
        @JvmStatic
        fun toBitMatrix(matrix: Array<ByteArray>, borderWidth: Int): BitMatrix {
            // Every row must be as wide as row 0, and an empty array throws at matrix[0].
            val borderSize = borderWidth * 2
            val matrixHeight = matrix.size + borderSize
            val matrixWidth = matrix[0].size + borderSize

            val aztecBitMatrix = BitMatrix(matrixWidth, matrixHeight)
            val bits = aztecBitMatrix.bits
            Arrays.fill(bits, 0)

            // Row 0 lands on the lowest row inside the margin, and later rows go upward. For
            // example, 3 rows with border 2 fill y = 4, 3 and 2 of a 7-high matrix.
            var y = matrixHeight - borderWidth - 1
            for (i in matrix.indices) {
                val row: ByteArray = matrix[i]
                val readVector: ByteArray = matrix[0]

                for (x in readVector.indices) {
                    if (row[x].toInt() == 1) {
                        aztecBitMatrix.set(x + borderWidth, y)
                    }
                }
                y--
            }

            return aztecBitMatrix
        }

        /**
         * Rotates a quarter turn clockwise. h rows by w columns become w rows by h columns, and
         * row 0 becomes the last column.
         */
        @JvmStatic
        fun rotateMatrix(matrix: Array<ByteArray>): Array<ByteArray> {
            val h = matrix.size
            val w = matrix[0].size
            val rotated = Array(w) { ByteArray(h) }

            for (y in 0 until h) {
                val col = h - y - 1
                for (x in 0 until w) {
                    rotated[x][col] = matrix[y][x]
                }
            }
            return rotated
        }
// ... (first commit line 160)
        fun getCurrencyName(context: InjectedActivityBase, currencyCode: String): String {
// ... (first commit line 237)
            onClickedClose: () -> Unit,
            onClickedCameraRecorderPermission: (Boolean) -> Unit,
            onClickedDrawOverlayPermission: (Boolean) -> Unit,
            onClickedStoragePermission: (Boolean) -> Unit
// ... (first commit line 245)
            permissionBottomSheet.onPermissionGranted = onClickedClose
            permissionBottomSheet.onGranted = onClickedCameraRecorderPermission
            permissionBottomSheet.onDenied = onClickedDrawOverlayPermission
            permissionBottomSheet.onSettingsResult = onClickedStoragePermission
// ... (first commit line 255)
            rate: (() -> Unit)?,
            later: (() -> Unit)?
// ... (first commit line 259)
            rateDialog.onRated = rate
            rateDialog.onLater = later
// ... (first commit line 265)
        fun scanMediaFile(mContext: InjectedActivityBase, docFile: File) {
// ... (first commit line 282)
            context: InjectedActivityBase,
// ... (first commit line 286)
            onAddClicked: () -> Unit,
            onSharePdfClicked: () -> Unit,
            onShareXlsClicked: () -> Unit
// ... (first commit line 292)
            popupWindow.onFirstItem = onAddClicked
            popupWindow.onSecondItem = onSharePdfClicked
            popupWindow.onThirdItem = onShareXlsClicked
// ... (first commit line 314)
        fun handleBackPress(activity: InjectedActivityBase, context: InjectedActivityBase) {
// ... (first commit line 450)
        fun hideKeyboard(activity: InjectedActivityBase) {
// ... (first commit line 464)
        // Packs three C40 values from the start of sb into two codewords and removes them from sb.
        @JvmStatic
        fun flushTriplet(c: EncoderContext, sb: StringBuilder) {
            // Requires sb.length >= 3. The value is 1600*v1 + 40*v2 + v3 + 1, split into a high
            // and a low byte. For example, values 14, 15 and 16 give 23017, which becomes
            // codewords 89 and 233.
            val first = sb[0]
            val value = sb[1].code * 40 + first.code * 1600 + sb[2].code + 1
            val cw1 = (value / 256).toChar()
            val cw2 = (value % 256).toChar()
            val s = String(charArrayOf(cw1, cw2))
            c.codewords.append(s)
            sb.delete(0, 3)
// ... (first commit line 479)

    override fun encodeText(c: EncoderContext?) {
        val text = c!!.message
        when (mode) {
            11 -> {
                // Counts the run of digits starting at pos. Only its length matters: it decides
                // whether two digits can share one codeword.
                var digitCount = 0
                run {
                    var i = c.pos
                    val len: Int = text.length
                    while ((i < len) && text[i] >= '0' && text[i] <= '9') {
                        digitCount++
                        i++
                    }
                }
                if (digitCount >= 2) {
                    val digit = text[c.pos]
                    val c1: Char = text[c.pos + 1]
                    if (!((digit >= '0' && digit <= '9') && (c1 >= '0' && c1 <= '9'))) {
                        throw IllegalArgumentException("not digits: $digit$c1")
                    }
                    val i: Int = (digit - '0')
                    // Two digits go into a single codeword, and pos advances by 2.
                    val newByt = Outlines.combine(c1, -('0'.code), i * 10, 130).toChar()
                    c.writeCodeword(newByt)
                    c.pos += 2
                } else {
                    val curByte = c.currentChar()
                    // A mode other than this encoder's own writes that mode's latch codeword and
                    // records it in newEncoding. No input is consumed.
                    val newMode: Int = ViewUtils.selectEncodingMode(
                        text, c.pos, encodingMode()
                    )
                    if (newMode != encodingMode()) {
                        when (newMode) {
                            1 -> {
                                c.writeCodeword('\u00e6')
                                c.newEncoding = 1
                            }
                            2 -> {
                                c.writeCodeword('\u00ef')
                                c.newEncoding = 2
                            }
                            3 -> {
                                c.writeCodeword('\u00ee')
                                c.newEncoding = 3
                            }
                            4 -> {
                                c.writeCodeword('\u00f0')
                                c.newEncoding = 4
                            }
                            5 -> {
                                c.writeCodeword('\u00e7')
                                c.newEncoding = 5
                            }
                            else -> throw IllegalStateException("Illegal mode: $newMode")
                        }
                    } else if (ViewUtils.isFullWidth(curByte)) {
                        // A character for which isFullWidth holds is written as a shift codeword
                        // followed by its code minus 128, plus 1.
                        c.writeCodeword('\u00eb')
                        c.writeCodeword((curByte.code - 128 + 1).toChar())
                        c.pos++
                    } else {
                        // Any other character takes one codeword: its code plus 1.
                        c.writeCodeword((curByte.code + 1).toChar())
                        c.pos++
                    }
                }
            }
            else -> {
                // sb collects C40 values and nothing is packed until finishEncoding. So
                // codewordCount() plus two codewords per complete triplet is the size the symbol
                // must hold.
                val sb = StringBuilder()
                while (c.hasMoreCharacters()) {
                    val ch = c.currentChar()
                    c.pos++
                    var indexDiff = encodeChar(ch, sb)
                    // Each full triplet packs into 2 codewords. For example, 7 values give 2
                    // triplets and 4 codewords, with 1 value pending.
                    val available: Int = (sb.length / 3) shl 1
                    val curCodewordCount: Int = c.codewordCount() + available
                    c.updateSymbolInfo(curCodewordCount)
                    // remaining is the codeword space left in the chosen symbol after those
                    // triplets.
                    val remaining: Int = c.symbolInfo!!.dataCapacity - curCodewordCount
                    if (!c.hasMoreCharacters()) {
                        // Avoid having a single C40 value in the last triplet
                        val removedChars: StringBuilder = StringBuilder()
                        // Two pending values can be padded to a triplet without waste only when
                        // exactly two codewords remain. Otherwise the last character's values come
                        // out of sb and pos steps back, so another encoder writes that character.
                        if ((sb.length % 3) == 2) {
                            if ((remaining < 2) || (remaining > 2)) {
                                sb.delete(
                                    sb.length - indexDiff,
                                    sb.length
                                )
                                // The character is encoded again into removedChars only to learn
                                // how many values it takes. removedChars is never written out.
                                c.pos -= 1
                                indexDiff = encodeChar(c.currentChar(), removedChars)
                                // Clearing symbolInfo lets finishEncoding choose a symbol for the
                                // shortened data.
                                c.symbolInfo = null
                            }
                        }
                        // Backing off continues while a single value would sit alone in the last
                        // triplet. It stops only when exactly one codeword remains and the
                        // character took at most 3 values.
                        while (((sb.length % 3) == 1) && (((indexDiff <= 3) && (remaining != 1)) || (indexDiff > 3))) {
                            sb.delete(
                                sb.length - indexDiff,
                                sb.length
                            )
                            c.pos -= 1
                            indexDiff = encodeChar(c.currentChar(), removedChars)
                            c.symbolInfo = null
                        }
                        break
                    }

                    // A switch to another encodation is considered only on a triplet boundary, so
                    // no partial triplet is left behind.
                    if ((sb.length % 3) == 0) {
                        val newMode: Int = ViewUtils.selectEncodingMode(
                            text, c.pos, encodingMode()
                        )
                        if (newMode != encodingMode()) {

                            // finishEncoding writes the unlatch and sets newEncoding to 0 again.
                            c.newEncoding = 0
                            break
                        }
                    }
                }
                finishEncoding(c, sb)
            }
        }
    }

    override fun createRequest(
        content: String?,
        format: BarcodeFormat?,
        width: Int,
        height: Int,
        hints: Map<Any?, *>?
    ): BitMatrix {

        return when (mode) {
            // Mode 10 builds an Aztec symbol. The default charset is ISO-8859-1 and the default
            // correction is 33. A layers value of 0 picks the size automatically, a negative value
            // asks for compact and a positive value for full.
            10 -> {
                var charset: Charset = StandardCharsets.ISO_8859_1
                var correction: Int = 33
                var layers: Int = 0
                if (hints != null) {
                    // Hint values are read through toString(). An unknown charset name or a
                    // non-numeric value therefore throws here, before the format is checked.
                    if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                        charset = Charset.forName(
                            hints.get(EncodeHintType.CHARACTER_SET)!!.toString()
                        )
                    }
                    if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                        correction = hints.get(EncodeHintType.ERROR_CORRECTION)!!.toString().toInt()
                    }
                    if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                        layers = hints.get(EncodeHintType.AZTEC_LAYERS)!!.toString().toInt()
                    }
                }
                if (format !== BarcodeFormat.AZTEC) {
                    throw IllegalArgumentException(
                        "Can only encode AZTEC, but got $format"
                    )
                }
                val textEncoder = AztecTextEncoder(content!!.toByteArray(charset))
                // Each candidate way of encoding the text is kept as a state. Every byte expands
                // each state into all the ways of writing that byte, and the set passes through
                // simplifyStates before the next byte.
                var states: Collection<EncodingState> = Collections.singletonList(EncodingState.initialState)
                val text: ByteArray = textEncoder.text
                var index = 0
                while (index < text.size) {
                    val nextIndex = index + 1
                    val nextChar: Int = if (nextIndex < text.size) text[nextIndex].toInt() else 0
                    // Four two-byte sequences get pair codes 2 to 5: CR LF, ". ", ", " and ": ".
                    // Each can be written as one mode 4 value.
                    val pairCode: Int = when (text[index].toInt()) {
                        13 -> if (nextChar == 10) 2 else 0
                        44 -> if (nextChar == 32) 4 else 0
                        46 -> if (nextChar == 32) 3 else 0
                        58 -> if (nextChar == 32) 5 else 0
                        else -> 0
                    }
                    if (pairCode > 0) {
                        val newStates = LinkedList<EncodingState>()
                        for (state in states) {
                            val stateNoBinary = state.endBinaryShift(index)
                            newStates.add(stateNoBinary.latchAndAppend(4, pairCode))
                            if (state.mode != 4) {
                                newStates.add(stateNoBinary.shiftAndAppend(4, pairCode))
                            }
                            // ". " and ", " can also be written as two mode 2 values, 16 -
                            // pairCode and then 1. For example, ". " gives 13 and 1.
                            if (pairCode == 3 || pairCode == 4) {
                                newStates.add(stateNoBinary.latchAndAppend(2, 16 - pairCode).latchAndAppend(2, 1))
                            }
                            // A state already inside a binary shift may simply take both bytes as
                            // binary.
                            if (state.binaryShiftByteCount > 0) {
                                newStates.add(state.addBinaryShiftChar(index).addBinaryShiftChar(nextIndex))
                            }
                        }
                        states = AztecTextEncoder.simplifyStates(newStates)
                        // Because index is set to nextIndex, the index++ below skips both bytes of
                        // the pair.
                        index = nextIndex
                    } else {
                        val newStates = LinkedList<EncodingState>()
                        for (state in states) {
                            val ch = text[index].toInt() and 0xff
                            val charMap = AztecTextEncoder.charMap
                            // If the byte is in the current table, only staying there or latching
                            // to mode 2 is tried. Otherwise every table holding the byte is tried
                            // by latch, and also by shift where shiftTable is not negative.
                            val charInCurrentTable = charMap[state.mode][ch] > 0
                            var stateNoBinary: EncodingState? = null
                            var tableMode = 0
                            while (tableMode <= 4) {
                                val charInMode = charMap[tableMode][ch]
                                if (charInMode > 0) {
                                    if (stateNoBinary == null) {
                                        stateNoBinary = state.endBinaryShift(index)
                                    }
                                    if (!charInCurrentTable || tableMode == state.mode || tableMode == 2) {
                                        newStates.add(stateNoBinary!!.latchAndAppend(tableMode, charInMode))
                                    }
                                    if (!charInCurrentTable && AztecTextEncoder.shiftTable[state.mode][tableMode] >= 0) {
                                        newStates.add(stateNoBinary!!.shiftAndAppend(tableMode, charInMode))
                                    }
                                }
                                tableMode++
                            }
                            // Binary shift is offered for a byte the current table lacks, and
                            // continued for any state already shifting.
                            if (state.binaryShiftByteCount > 0 || charMap[state.mode][ch] == 0) {
                                newStates.add(state.addBinaryShiftChar(index))
                            }
                        }
                        states = AztecTextEncoder.simplifyStates(newStates)
                    }
                    index++
                }
                // The cheapest state wins. Its tokens are linked backwards through previous, so
                // addFirst restores the output order.
                val minState = Collections.min(states, IndexedComparator(textEncoder, 4))
                val tokens = LinkedList<EncodingToken>()
                // endBinaryShift(text.size) closes a binary shift still open at the end.
                var token: EncodingToken? = minState.endBinaryShift(text.size).token
                while (token != null) {
                    tokens.addFirst(token)
                    token = token.previous
                }
                val bits = BitArray()
                for (t in tokens) {
                    t.appendTo(bits, text)
                }
                val bitCount = bits.size
                val eccBits = Outlines.percentPlus(correction, bitCount, 100, 11)
                val totalSizeBits = bitCount + eccBits
                val wordSizes = com.facebook.appevents.j_2.e
                var compact = false
                var layerCount = 0
                var totalBitsInLayer = 0
                var wordSize = 0
                var stuffedBits: BitArray? = null
                // Automatic sizing first tries i = 0..3 as compact symbols with 1 to 4 layers. It
                // then tries full symbols with 4 to 32 layers. Full symbols with 1 to 3 layers
                // come only from the layers hint.
                if (layers == 0) {
                    var found = false
                    for (i in 0..32) {
                        compact = i <= 3
                        layerCount = if (compact) i + 1 else i
                        // Capacity in bits: compact with 2 layers is (88 + 32) * 2 = 240, and full
                        // with 4 layers is (112 + 64) * 4 = 704.
                        totalBitsInLayer = ((if (compact) 88 else 112) + (layerCount shl 4)) * layerCount
                        if (totalSizeBits <= totalBitsInLayer) {
                            // Stuffing depends on the word size, so stuffedBits is recomputed only
                            // when that size changes.
                            if (stuffedBits == null || wordSize != wordSizes[layerCount]) {
                                wordSize = wordSizes[layerCount]
                                stuffedBits = com.facebook.appevents.j_2.i(wordSize, bits)
                            }
                            // Only whole words fit, so capacity is rounded down to a multiple of
                            // wordSize.
                            val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
                            // A compact symbol also caps the data at 64 words, because its size
                            // field below has 6 bits.
                            if ((!compact || stuffedBits!!.size <= wordSize shl 6) && stuffedBits!!.size + eccBits <= usableBitsInLayers) {
                                found = true
                                break
                            }
                        }
                    }
                    if (!found) {
                        throw IllegalArgumentException("Data too large for an Aztec code")
                    }
                } else {
                    // Full symbols allow up to 32 layers and compact up to 4. A layers value of 0
                    // never reaches this branch.
                    compact = layers < 0
                    layerCount = Math.abs(layers)
                    if (layerCount > (if (compact) 4 else 32)) {
                        throw IllegalArgumentException(String.format("Illegal value %s for layers", layers))
                    }
                    totalBitsInLayer = ((if (compact) 88 else 112) + (layerCount shl 4)) * layerCount
                    wordSize = wordSizes[layerCount]
                    val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
                    stuffedBits = com.facebook.appevents.j_2.i(wordSize, bits)
                    val stuffedSize = stuffedBits!!.size
                    if (eccBits + stuffedSize > usableBitsInLayers) {
                        throw IllegalArgumentException("Data to large for user specified layer")
                    }
                    if (compact && stuffedSize > wordSize shl 6) {
                        throw IllegalArgumentException("Data to large for user specified layer")
                    }
                }
                val messageBits = com.facebook.appevents.j_2.e(stuffedBits, totalBitsInLayer, wordSize)
                // Layers minus 1 and words minus 1 are stored. Compact uses 2 and 6 bits for them,
                // full uses 5 and 11, which allows up to 64 and 2048 words.
                var messageSizeInWords = stuffedBits!!.size / wordSize
                val modeMessage = BitArray()
                val modeMessageBits: BitArray
                if (compact) {
                    modeMessage.appendBits(layerCount - 1, 2)
                    messageSizeInWords--
                    modeMessage.appendBits(messageSizeInWords, 6)
                    // The placement below reads bits 0..27 of modeMessageBits for compact symbols
                    // and 0..39 for full ones.
                    modeMessageBits = com.facebook.appevents.j_2.e(modeMessage, 28, 4)
                } else {
                    modeMessage.appendBits(layerCount - 1, 5)
                    messageSizeInWords--
                    modeMessage.appendBits(messageSizeInWords, 11)
                    modeMessageBits = com.facebook.appevents.j_2.e(modeMessage, 40, 4)
                }
                // A compact symbol with 1 layer is 15 modules wide; with 4 layers it is 27.
                val baseMatrixSize = (if (compact) 11 else 14) + (layerCount shl 2)
                val alignmentMap = IntArray(baseMatrixSize)
                val matrixSize: Int
                if (compact) {
                    for (i in 0 until baseMatrixSize) {
                        alignmentMap[i] = i
                    }
                    matrixSize = baseMatrixSize
                } else {
                    val origCenter = baseMatrixSize / 2
                    // Full symbols gain one reference line every 15 modules on each side of the
                    // center. For example, 4 layers give base 30 and size 31, and 32 layers give
                    // base 142 and size 151.
                    matrixSize = (origCenter - 1) / 15 * 2 + (baseMatrixSize + 1)
                    val center = matrixSize / 2
                    for (i in 0 until origCenter) {
                        // alignmentMap turns a position in the grid without reference lines into a
                        // real module, skipping one module after every 15. Compact symbols map one
                        // to one.
                        val newOffset = i / 15 + i
                        alignmentMap[origCenter - i - 1] = center - newOffset - 1
                        alignmentMap[origCenter + i] = newOffset + center + 1
                    }
                }
                val matrix = BitMatrix(matrixSize, matrixSize)
                var rowOffset = 0
                // Each layer is two modules thick and is written as four sides of rowSize modules,
                // 2 bits per step. So a layer uses rowSize * 8 bits of messageBits, and the
                // outermost layer comes first.
                for (i in 0 until layerCount) {
                    // For example, a compact symbol with 1 layer has rowSize 13, and the outer
                    // layer of a full symbol with 4 layers has 28.
                    val rowSize = ((layerCount - i) shl 2) + (if (compact) 9 else 12)
                    for (j in 0 until rowSize) {
                        val columnOffset = j shl 1
                        for (k in 0 until 2) {
                            if (messageBits.get(rowOffset + columnOffset + k)) {
                                val base = i shl 1
                                matrix.set(alignmentMap[base + k], alignmentMap[base + j])
                            }
                            if (messageBits.get((rowSize shl 1) + rowOffset + columnOffset + k)) {
                                val base = i shl 1
                                matrix.set(alignmentMap[base + j], alignmentMap[baseMatrixSize - 1 - base - k])
                            }
                            if (messageBits.get((rowSize shl 2) + rowOffset + columnOffset + k)) {
                                val base = baseMatrixSize - 1 - (i shl 1)
                                matrix.set(alignmentMap[base - k], alignmentMap[base - j])
                            }
                            if (messageBits.get(rowSize * 6 + rowOffset + columnOffset + k)) {
                                val base = i shl 1
                                matrix.set(alignmentMap[baseMatrixSize - 1 - base - j], alignmentMap[base + k])
                            }
                        }
                    }
                    rowOffset += rowSize shl 3
                }
                val center = matrixSize / 2
                if (compact) {
                    // The mode message rings the core at distance 5 from the center for compact
                    // symbols and 7 for full ones. Each side takes 7 or 10 bits, and the last two
                    // sides read their bits in reverse.
                    for (i in 0 until 7) {
                        val offset = center - 3 + i
                        if (modeMessageBits.get(i)) {
                            matrix.set(offset, center - 5)
                        }
                        if (modeMessageBits.get(i + 7)) {
                            matrix.set(center + 5, offset)
                        }
                        if (modeMessageBits.get(20 - i)) {
                            matrix.set(offset, center + 5)
                        }
                        if (modeMessageBits.get(27 - i)) {
                            matrix.set(center - 5, offset)
                        }
                    }
                } else {
                    for (i in 0 until 10) {
                        // i / 5 skips the middle module of each side, where the central reference
                        // line crosses.
                        val offset = i / 5 + (center - 5 + i)
                        if (modeMessageBits.get(i)) {
                            matrix.set(offset, center - 7)
                        }
                        if (modeMessageBits.get(i + 10)) {
                            matrix.set(center + 7, offset)
                        }
                        if (modeMessageBits.get(29 - i)) {
                            matrix.set(offset, center + 7)
                        }
                        if (modeMessageBits.get(39 - i)) {
                            matrix.set(center - 7, offset)
                        }
                    }
                }
                if (compact) {
                    com.facebook.appevents.j_2.d(matrix, center, 5)
                } else {
                    com.facebook.appevents.j_2.d(matrix, center, 7)
                    var i = 0
                    var j = 0
                    // Draws reference lines at the center and then every 16 modules out, across
                    // the whole symbol. The lines are dark on every other module, in phase with
                    // the center.
                    while (i < baseMatrixSize / 2 - 1) {
                        var k = center and 1
                        while (k < matrixSize) {
                            val left = center - j
                            matrix.set(left, k)
                            val right = center + j
                            matrix.set(right, k)
                            matrix.set(k, left)
                            matrix.set(k, right)
                            k += 2
                        }
                        i += 15
                        j += 16
                    }
                }
                val inputWidth = matrix.width
                // The output is never smaller than the symbol. The scale is the largest whole
                // factor that fits both axes, and the spare space is split evenly as margin. For
                // example, 15 modules in 100 px give 6 px per module and 5 px on each side.
                val outputWidth = Math.max(width, inputWidth)
                val inputHeight = matrix.height
                val outputHeight = Math.max(height, inputHeight)
                val multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
                val leftPadding = (outputWidth - inputWidth * multiple) / 2
                var topPadding = (outputHeight - inputHeight * multiple) / 2
                val output = BitMatrix(outputWidth, outputHeight)
                var inputY = 0
                while (inputY < inputHeight) {
                    var inputX = 0
                    var outputX = leftPadding
                    while (inputX < inputWidth) {
                        if (matrix.get(inputX, inputY)) {
                            output.setRegion(outputX, topPadding, multiple, multiple)
                        }
                        inputX++
                        outputX += multiple
                    }
                    inputY++
                    topPadding += multiple
                }
                output
            }
            else -> {
                // Any mode other than 10 encodes PDF417, with default margin 30 and default error
                // correction level 2.
                if (format !== BarcodeFormat.PDF_417) {
                    throw IllegalArgumentException(
                        "Can only encode PDF_417, but got $format"
                    )
                }
                val pdf417Config = Pdf417Builder()
                var marginSize: Int = 30
                var errorCorrectionLevel: Int = 2
                if (hints != null) {
                    if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                        pdf417Config.compact =
                            hints.get(EncodeHintType.PDF417_COMPACT)!!.toString().toBoolean()
                    }
                    if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                        pdf417Config.compaction =
                            com.mbridge.msdk.video.signal.communication.a_2.A(
                                hints.get(EncodeHintType.PDF417_COMPACTION)!!.toString()
                            )
                    }
                    if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                        Outlines.failCast(hints.get(EncodeHintType.PDF417_DIMENSIONS))
                        throw NullPointerException()
                    }
                    if (hints.containsKey(EncodeHintType.MARGIN)) {
                        marginSize = hints.get(EncodeHintType.MARGIN)!!.toString().toInt()
                    }
                    if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                        errorCorrectionLevel = hints.get(EncodeHintType.ERROR_CORRECTION)!!.toString().toInt()
                    }
                    if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                        pdf417Config.encoding = Charset.forName(
                            hints.get(EncodeHintType.CHARACTER_SET)!!.toString()
                        )
                    }
                }
                // Levels 0..8 give 2^(level+1) error correction codewords: level 2 gives 8 and
                // level 8 gives 512.
                if ((errorCorrectionLevel < 0) || (errorCorrectionLevel > 8)) {
                    throw IllegalArgumentException(
                        "Error correction level must be between 0 and 8!"
                    )
                }
                val errorCorrectionCodeWords: Int = 1 shl (errorCorrectionLevel + 1)
                val compaction = pdf417Config.compaction
                var encoding: Charset? = pdf417Config.encoding
                val message = content!!
                val sb = StringBuilder(message.length)
                val defaultEncoding = Pdf417TextEncoder.defaultEncoding
                // A charset equal to the default, or one with no ECI entry, adds no ECI codeword.
                if (encoding == null) {
                    encoding = defaultEncoding
                } else if (defaultEncoding != encoding) {
                    val eci = CharsetEci.byName.get(encoding.name()) as CharsetEci?
                    if (eci != null) {
                        val eciValue = eci.values[0]
                        // An ECI value below 900 takes one codeword. A value up to 810899 takes
                        // two: value / 900 - 1 and value % 900. For example, 1000 becomes 0 and
                        // 100.
                        if (eciValue >= 0 && eciValue < 900) {
                            sb.append('\u039f')
                            sb.append(eciValue.toChar())
                        } else if (eciValue < 810900) {
                            sb.append('\u039e')
                            sb.append((eciValue / 900 - 1).toChar())
                            sb.append((eciValue % 900).toChar())
                        } else {
                            if (eciValue >= 811800) {
                                throw WriterException("ECI number not in valid range from 0..811799, but was $eciValue")
                            }
                            sb.append('\u039d')
                            sb.append((810900 - eciValue).toChar())
                        }
                    }
                }
                val length = message.length
                // Ordinals 1, 2 and 3 force text, byte and numeric compaction. Any other value
                // chooses a mode for each run.
                when (EnumOrdinals.ordinal(compaction)) {
                    1 -> Pdf417TextEncoder.encodeText(message, 0, length, sb, 0)
                    2 -> {
                        val bytes = message.toByteArray(encoding!!)
                        Pdf417TextEncoder.encodeBinary(bytes, bytes.size, 1, sb)
                    }
                    3 -> {
                        sb.append('\u0386')
                        Pdf417TextEncoder.encodeNumeric(0, length, message, sb)
                    }
                    else -> {
                        var p = 0
                        // 0 = text, 1 = byte, 2 = numeric
                        var currentMode = 0
                        var textSubMode = 0
                        // Runs of 13 or more digits go numeric. Printable runs of 5 or more
                        // characters go text; these include tab, LF, CR, space to '~', and digit
                        // runs under 13. Everything else goes byte.
                        while (p < length) {
                            val len1 = message.length
                            var digitCount: Int
                            if (p < len1) {
                                var ch = message[p]
                                digitCount = 0
                                var idx = p
                                while (ch >= '0' && ch <= '9' && idx < len1) {
                                    digitCount++
                                    idx++
                                    if (idx < len1) {
                                        ch = message[idx]
                                    }
                                }
                            } else {
                                digitCount = 0
                            }
                            if (digitCount < 13) {
                                val len2 = message.length
                                var idx = p
                                var textCount = 0
                                while (true) {
                                    if (idx < len2) {
                                        var ch = message[idx]
                                        var numericCount = 0
                                        while (numericCount < 13 && ch >= '0' && ch <= '9' && idx < len2) {
                                            numericCount++
                                            idx++
                                            if (idx < len2) {
                                                ch = message[idx]
                                            }
                                        }
                                        if (numericCount >= 13) {
                                            textCount = idx - p - numericCount
                                            break
                                        }
                                        if (numericCount > 0) {
                                            continue
                                        }
                                        val ch1 = message[idx]
                                        if (ch1 == '\t' || ch1 == '\n' || ch1 == '\r' || (ch1 >= ' ' && ch1 <= '~')) {
                                            idx++
                                            continue
                                        }
                                    }
                                    textCount = idx - p
                                    break
                                }
                                // A text run shorter than 5 characters goes byte, unless the whole
                                // message is digits.
                                if (textCount < 5 && digitCount != length) {
                                    val encoder = encoding!!.newEncoder()
                                    val len3 = message.length
                                    var byteIdx = p
                                    // A byte run stops before 13 digits in a row. Every character
                                    // in it must be encodable in the charset, or WriterException
                                    // is thrown.
                                    while (byteIdx < len3) {
                                        var ch = message[byteIdx]
                                        var numericCount = 0
                                        while (numericCount < 13 && ch >= '0' && ch <= '9') {
                                            numericCount++
                                            val next = byteIdx + numericCount
                                            if (next >= len3) {
                                                break
                                            }
                                            ch = message[next]
                                        }
                                        if (numericCount >= 13) {
                                            break
                                        }
                                        val ch1 = message[byteIdx]
                                        if (!encoder.canEncode(ch1)) {
                                            throw WriterException("Non-encodable character detected: " + ch1 +
                                                    " (Unicode: " + ch1.code + ")")
                                        }
                                        byteIdx++
                                    }
                                    var byteCount = byteIdx - p
                                    // At least one character is always consumed, so the loop
                                    // advances.
                                    if (byteCount == 0) {
                                        byteCount = 1
                                    }
                                    val end = p + byteCount
                                    val bytes = message.substring(p, end).toByteArray(encoding)
                                    // A single byte met while in text mode is written without
                                    // leaving text mode. Longer runs switch currentMode to byte.
                                    if (bytes.size == 1 && currentMode == 0) {
                                        Pdf417TextEncoder.encodeBinary(bytes, 1, 0, sb)
                                    } else {
                                        Pdf417TextEncoder.encodeBinary(bytes, bytes.size, currentMode, sb)
                                        currentMode = 1
                                        textSubMode = 0
                                    }
                                    p = end
                                    continue
                                }
                                if (currentMode != 0) {
                                    sb.append('\u0384')
                                    textSubMode = 0
                                    currentMode = 0
                                }
                                // encodeText returns the sub-mode it ended in, which carries over
                                // to the next text run.
                                textSubMode = Pdf417TextEncoder.encodeText(message, p, textCount, sb, textSubMode)
                                p += textCount
                            } else {
                                sb.append('\u0386')
                                Pdf417TextEncoder.encodeNumeric(p, digitCount, message, sb)
                                p += digitCount
                                textSubMode = 0
                                currentMode = 2
                            }
                        }
                    }
                }

                val encodedContent: String = sb.toString()
                val numberOfCodeWords: Int = encodedContent.length

                var lowerRatio = 0.0f
                var dimension: IntArray? = null
                // Keeps the column count whose ratio (cols*17 + 69) * 0.357 / (rows * 2) is
                // nearest 3.0. A tie goes to the larger column count.
                var cols = pdf417Config.minCols
                while (cols <= pdf417Config.maxCols) {
                    // The total includes the length codeword. For example, 20 data codewords at
                    // level 2 give 29, so 3 columns need 10 rows.
                    val total = numberOfCodeWords + 1 + errorCorrectionCodeWords
                    var rows = total / cols + 1
                    // This turns rows into ceil(total / cols) when cols divides total evenly. With
                    // 30 codewords and 3 columns the first guess is 11, which drops to 10.
                    if (cols * rows >= total + cols) {
                        rows--
                    }
                    // More columns only mean fewer rows, so once rows fall below minRows no later
                    // column count fits.
                    if (rows < pdf417Config.minRows) {
                        break
                    }
                    if (rows <= pdf417Config.maxRows) {
                        val ratio: Float = (cols * 17 + 69) * 0.357f / (rows * 2.0f)
                        if (dimension == null || !(Math.abs(ratio - 3.0f) > Math.abs(lowerRatio - 3.0f))) {
                            dimension = intArrayOf(cols, rows)
                            lowerRatio = ratio
                        }
                    }
                    cols++
                }

                // If nothing fit, minCols with minRows is used when minCols alone would need fewer
                // rows than minRows.
                if (dimension == null) {
                    val minCols = pdf417Config.minCols
                    val total = numberOfCodeWords + 1 + errorCorrectionCodeWords
                    val rowsGuess = total / minCols + 1
                    val rows = if (minCols * rowsGuess >= total + minCols) rowsGuess - 1 else rowsGuess
                    val minRows = pdf417Config.minRows
                    if (rows < minRows) {
                        dimension = intArrayOf(minCols, minRows)
                    }
                }
                if (dimension == null) {
                    throw WriterException("Unable to fit message in columns")
                }
                val columnCount = dimension[0]
                val rowCount = dimension[1]

                val pad: Int = columnCount * rowCount - errorCorrectionCodeWords
                val paddingSize: Int = if (pad > numberOfCodeWords + 1) pad - numberOfCodeWords - 1 else 0

                // Data, length and error correction codewords together may not exceed 929.
                if (errorCorrectionCodeWords + numberOfCodeWords + 1 > 929) {
                    throw WriterException(
                        "Encoded message contains too many code words, message too big (" + message.length + " bytes)"
                    )
                }
                // The first codeword holds the codeword count, including itself and the padding.
                // In the example above that is 20 + 1 + 1 = 22.
                val messageSize: Int = numberOfCodeWords + paddingSize + 1
                val messageSb = StringBuilder(messageSize)
                messageSb.append(messageSize.toChar())
                messageSb.append(encodedContent)
                for (i in 0 until paddingSize) {
                    messageSb.append('\u0384')
                }
                val messageWithSize: String = messageSb.toString()

                if ((errorCorrectionLevel < 0) || (errorCorrectionLevel > 8)) {
                    throw IllegalArgumentException(
                        "Error correction level must be between 0 and 8!"
                    )
                }
                // Reed-Solomon is computed mod 929 with coefficients chosen by the level. Each
                // result is then negated mod 929 and written in reverse order.
                val ecCodewords = CharArray(errorCorrectionCodeWords)
                for (i in 0 until messageWithSize.length) {
                    val ch = messageWithSize[i]
                    var j = errorCorrectionCodeWords - 1
                    val t1 = (ch.code + ecCodewords[j].code) % 929
                    val coefficients = EcTables.coefficients
                    while (j > 0) {
                        val t2 = 929 - coefficients[errorCorrectionLevel][j] * t1 % 929
                        val prev = j - 1
                        ecCodewords[j] = ((ecCodewords[prev].code + t2) % 929).toChar()
                        j = prev
                    }
                    ecCodewords[0] = ((929 - t1 * coefficients[errorCorrectionLevel][0] % 929) % 929).toChar()
                }
                val codeWordsSb = StringBuilder(errorCorrectionCodeWords)
                var k = errorCorrectionCodeWords - 1
                while (k >= 0) {
                    val cw = ecCodewords[k]
                    // A zero codeword stays zero, so no codeword ever becomes 929.
                    if (cw != '\u0000') {
                        ecCodewords[k] = (929 - cw.code).toChar()
                    }
                    codeWordsSb.append(ecCodewords[k])
                    k--
                }
                val errorCorrection: String = codeWordsSb.toString()

                pdf417Config.matrix = androidx.datastore.preferences.protobuf.n_2(rowCount, columnCount)
                val fullMessage: String = com.mbridge.msdk.video.signal.communication.a_2.h(
                    messageWithSize,
                    errorCorrection
                )
                val barcodeMatrix = pdf417Config.matrix
                var messageIndex = 0
                for (row in 0 until rowCount) {
                    // Rows cycle through three clusters, and each group of 3 rows shares base =
                    // (row / 3) * 30.
                    val cluster: Int = row % 3
                    barcodeMatrix.a++
                    Pdf417Builder.appendPattern(130728, 17, barcodeMatrix.f())
                    val base = row / 3 * 30
                    val leftIndicator: Int
                    val rightIndicator: Int
                    // Three values are spread over the indicators: (rowCount - 1) / 3, columnCount
                    // - 1, and level * 3 + (rowCount - 1) % 3. Cluster 0 puts the first two on the
                    // left and right, cluster 1 the third and the first, and cluster 2 the second
                    // and the third.
                    if (cluster == 0) {
                        leftIndicator = (rowCount - 1) / 3 + base
                        rightIndicator = columnCount - 1 + base
                    } else if (cluster != 1) {
                        leftIndicator = columnCount - 1 + base
                        rightIndicator = errorCorrectionLevel * 3 + base + (rowCount - 1) % 3
                    } else {
                        leftIndicator = errorCorrectionLevel * 3 + base + (rowCount - 1) % 3
                        rightIndicator = (rowCount - 1) / 3 + base
                    }
                    val codewordTable = Pdf417Builder.codewordTable
                    Pdf417Builder.appendPattern(codewordTable[cluster][leftIndicator], 17, barcodeMatrix.f())
                    for (column in 0 until columnCount) {
                        // Codewords fill the rows left to right, columnCount per row, so
                        // fullMessage must hold rowCount * columnCount codewords.
                        Pdf417Builder.appendPattern(codewordTable[cluster][fullMessage[messageIndex].code], 17, barcodeMatrix.f())
                        messageIndex++
                    }
                    // Compact symbols drop the right row indicator and end with a pattern 1 module
                    // wide.
                    if (pdf417Config.compact) {
                        Pdf417Builder.appendPattern(260649, 1, barcodeMatrix.f())
                    } else {
                        Pdf417Builder.appendPattern(codewordTable[cluster][rightIndicator], 17, barcodeMatrix.f())
                        Pdf417Builder.appendPattern(260649, 18, barcodeMatrix.f())
                    }
                }

                var originalScale = pdf417Config.matrix.g(1, 4)
                val rotated: Boolean
                // The symbol is rotated when the requested box is taller than wide and the symbol
                // wider than tall, or the reverse.
                if ((height > width) != (originalScale[0].size < originalScale.size)) {
                    originalScale = rotateMatrix(originalScale)
                    rotated = true
                } else {
                    rotated = false
                }

                // The scale is the smaller of the two whole ratios of box to symbol. Above 1, the
                // symbol is rendered again at that scale and rotated again if needed.
                var scale: Int = width / originalScale[0].size
                val scaleY: Int = height / originalScale.size
                if (scale >= scaleY) {
                    scale = scaleY
                }

                if (scale > 1) {
                    val scaledMatrix = pdf417Config.matrix.g(scale, scale shl 2)
                    toBitMatrix(if (rotated) rotateMatrix(scaledMatrix) else scaledMatrix, marginSize)
                } else {
                    toBitMatrix(originalScale, marginSize)
                }
            }
        }
    }

    override fun toString(): String {
        return when (mode) {
            25 -> "service config is unused"
            else -> super.toString()
        }
    }

    override fun newCollection(): Any? {
        return when (mode) {
            5 -> LinkedHashSet<Any?>()
            6 -> ArrayList<Any?>()
            7 -> ConcurrentHashMap<Any, Any>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * In modes 2 and 3, a number without an entry returns null.
     */
    override fun findValueByNumber(number: Int): u6_2? {
        return when (mode) {
            2 -> when (number) {
                0 -> QueryScope.QUERY_SCOPE_UNSPECIFIED
                1 -> QueryScope.COLLECTION
                2 -> QueryScope.COLLECTION_GROUP
                else -> null
            }
            3 -> when (number) {
                0 -> LimitType.FIRST
                1 -> LimitType.LAST
                else -> null
            }
            else -> MappedEnum.forNumber(number)
        }
    }

    /**
     * Appends the C40 values for c and returns how many were appended. The back-off in encodeText
     * uses that count to remove them again. Space, digits and capitals take one value. Control
     * characters, punctuation and lowercase take a prefix value of 0, 1 or 2 plus one more value.
     */
    fun encodeChar(c: Char, sb: StringBuilder): Int {
        if (c == ' ') {
            sb.append('\u0003')
            return 1
        } else if ((c >= '0') && (c <= '9')) {
            // Digits map to 4..13 and capitals to 14..39, so 'A' becomes 14.
            sb.append(((c.code) - 48 + 4).toChar())
            return 1
        } else if ((c >= 'A') && (c <= 'Z')) {
            sb.append(((c.code) - 65 + 14).toChar())
            return 1
        } else if (c.code < 32) {
            sb.append('\u0000')
            sb.append(c)
            return 2
        } else if ((c >= '!') && (c <= '/')) {
            sb.append('\u0001')
            sb.append(((c.code) - 33).toChar())
            return 2
        } else if ((c >= ':') && (c <= '@')) {
            sb.append('\u0001')
            sb.append(((c.code) - 58 + 15).toChar())
            return 2
        } else if ((c >= '[') && (c <= '_')) {
            sb.append('\u0001')
            sb.append(((c.code) - 91 + 22).toChar())
            return 2
        } else if ((c >= '`') && (c <= '\u007f')) {
            sb.append('\u0002')
            sb.append(((c.code) - 96).toChar())
            return 2
        } else {
            // Characters above 127: prefix, then encode the value minus 128
            sb.append("\u0001\u001e")
            // For example, code 193 yields the prefix pair plus 14 for 'A', and the call returns
            // 3.
            return encodeChar((c.code - 128).toChar(), sb) + 2
        }
    }

    /**
     * Mode 11, the ASCII encoder, reports 0; every other instance reports 1.
     */
    fun encodingMode(): Int {
        return when (mode) {
            11 -> 0
            else -> 1
        }
    }

    /**
     * Closes a C40 run. It packs the whole triplets in sb, writes the unlatch codeword where it is
     * needed, and always sets newEncoding back to 0. sb holds only values not yet packed, so its
     * length mod 3 tells how full the last triplet is.
     */
    fun finishEncoding(c: EncoderContext, sb: StringBuilder) {
        val available: Int = (sb.length / 3) shl 1
        val lastCharSize: Int = sb.length % 3
        val curCodewordCount: Int = c.codewordCount() + available
        c.updateSymbolInfo(curCodewordCount)
        val remaining: Int = c.symbolInfo!!.dataCapacity - curCodewordCount
        // With two values left over, a zero value completes the triplet. For example, 8 values
        // become 3 triplets and 6 codewords.
        if (lastCharSize == 2) {
            sb.append(0.toChar())
            while ((sb.length >= 3)) {
                flushTriplet(c, sb)
            }

            if (c.hasMoreCharacters()) {
                c.writeCodeword('\u00fe')
            }
        } else if ((remaining == 1) && (lastCharSize == 1)) {
            while ((sb.length >= 3)) {
                flushTriplet(c, sb)
            }

            if (c.hasMoreCharacters()) {
                c.writeCodeword('\u00fe')
            }
            // Stepping pos back makes the next encoder read that last character again.
            c.pos -= 1
        } else if (lastCharSize == 0) {
            while ((sb.length >= 3)) {
                flushTriplet(c, sb)
            }
            // With no value left over, the unlatch is skipped only when the data has ended and
            // fills the symbol exactly.
            if ((remaining > 0) || c.hasMoreCharacters()) {
                c.writeCodeword('\u00fe')
            }
        } else {
            // One leftover value with remaining other than 1 should not occur here, because the
            // back-off in encodeText removes that case first.
            throw IllegalStateException("Unexpected case. Please report!")
        }
        c.newEncoding = 0
    }
}
