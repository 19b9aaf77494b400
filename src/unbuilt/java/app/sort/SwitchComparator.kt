/*
 * Implements several orderings in one Comparator, chosen by the criteria code given at
 * construction, and each branch casts both arguments to the type it expects. The codes cover byte
 * arrays, two orderings of CrashReporter, TimedRecord timestamps newest first, files by
 * modification time or name prefix, and resources by name. Any code outside 0 to 6 sorts files by
 * name in descending order.
 */
package app.sort

import java.io.File
import d5.CrashReporter
import e5.Tracker
import g5.ErrorReporter
import h5.TimedRecord
import z8.Resource
import z8.NamedResource
import app.analytics.storage.SessionEventStore

class SwitchComparator(@JvmField val criteria: Int) : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        return when (criteria) {
            0 -> {
                val first = o as ByteArray
                val second = o1 as ByteArray
                // Same length: the first differing byte decides
                if (first.size == second.size) {
                    for (index in first.indices) {
                        val left = first[index]
                        val right = second[index]
                        if (left != right) {
                            // Bytes are signed, so 0x80 (-128) sorts before 0x7F; comparing [1,2]
                            // with [1,5] returns 2 - 5 = -3.
                            return left - right
                        }
                    }
                    return 0
                }
                // Otherwise the shorter array sorts first
                first.size - second.size
            }

            1 -> {
                val first = o as CrashReporter?
                val second = o1 as CrashReporter?
                Tracker.enabled
                var result = 0
                // If the reporter is marked as crashing, or the comparison throws, the result
                // stays 0 and the pair counts as equal; the throwable goes to the error handler
                // and is not rethrown.
                if (!ErrorReporter.isCrashing(Tracker::class.java)) {
                    try {
                        result = first!!.compareTo(second!!)
                    } catch (t: Throwable) {
                        ErrorReporter.handleThrowable(Tracker::class.java, t)
                    }
                }
                result
            }

            2 -> {
                val first = o as CrashReporter
                val second = o1 as CrashReporter
                first.compareTo(second)
            }

            3 -> {
                // Newest first; a missing timestamp on the left sorts first
                val first = o as TimedRecord
                val second = o1 as TimedRecord
                val timeA = first.timestamp
                if (timeA == null) {
                    -1
                } else {
                    val timeB = second.timestamp
                    when {
                        timeB == null -> 1
                        // A later timestamp on the right returns 1, so larger timestamps sort
                        // earlier.
                        timeB < timeA -> -1
                        timeB != timeA -> 1
                        else -> 0
                    }
                }
            }

            4 -> {
                val file = o as File
                (o1 as File).lastModified().compareTo(file.lastModified())
            }

            5 -> {
                val first = o as Resource
                val second = o1 as Resource
                (first as NamedResource).name.compareTo((second as NamedResource).name)
            }

            6 -> {
                val file = o as File
                val file1 = o1 as File
                SessionEventStore.charset
                val name = file.name
                val prefixLength = SessionEventStore.prefixLength
                // Only the first prefixLength characters are compared, and a name shorter than
                // that makes substring throw.
                name.substring(0, prefixLength).compareTo(file1.name.substring(0, prefixLength))
            }

            else -> {
                val file = o as File
                val file1 = o1 as File
                SessionEventStore.charset
                // The reversed arguments give descending name order.
                file1.name.compareTo(file.name)
            }
        }
    }
}
