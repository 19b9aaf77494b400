/*
 * Combines several unrelated callbacks in one class: value holds the object each role works on,
 * and kind picks a branch where roles share a method. Built from a Context, it wraps a
 * SharedPreferences store and clears it once, when a no-backup marker file is first created while
 * the store already holds data. As an ObjectFactory it makes an empty EnumSet from a parameterized
 * type or a new object through a no-arg Constructor. As an AdLoadListener it files a pending entry
 * into its registry, and as a continuation it yields a finished true task.
 */
package app.data.query

import adcache.AdEntry
import adevents.AdLoadListener
import adevents.AdUnit
import adstore.StoredAd
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import blocks.Block
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonIOException
import compat.ContextHelper
import constructors.ObjectFactory
import org.chromium.net.c_2
import reflection.ReflectionUtils
import registration.PendingEntry
import registry.Registry
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.util.EnumSet

class DispatchTask(
    val value: Any,
    val kind: Int
) : SuccessContinuation<Void?, Boolean>, ObjectFactory<Any>, AdLoadListener, c_2 {
    constructor(block: Block) : this(block, 7)


    /**
     * kind 1 goes to the primary constructor, so value is the SharedPreferences store that clear
     * and isStoreEmpty cast back.
     */
    constructor(context: Context) : this(
        context.getSharedPreferences(
            "com.google.android.gms.appid",
            Context.MODE_PRIVATE
        ),
        1
    ) {
        val backupDir = ContextHelper.getNoBackupFilesDir(context)
        val checkinFile = File(backupDir, "com.google.android.gms.appid-no-backup")
        // An existing marker means the check already ran, so later constructions clear nothing.
        if (!checkinFile.exists()) {
            try {
                // A fresh marker file next to non-empty preferences means the app data was restored
                if (checkinFile.createNewFile() && !isStoreEmpty()) {
                    Log.i("FirebaseMessaging", "App restored, clearing state")
                    clear()
                }
            } catch (e: IOException) {
                // A failure to create the marker is only logged, at debug level, and the store is
                // left as it is.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    private fun clear() {
        // Both store accessors lock on this instance, so a clear and an emptiness check made
        // through it never interleave.
        synchronized(this) {
            (value as SharedPreferences).edit().clear().commit()
        }
    }

    private fun isStoreEmpty(): Boolean {
        val isEmpty: Boolean
        synchronized(this) {
            isEmpty = (value as SharedPreferences).all.isEmpty()
        }
        return isEmpty
    }

    @Throws(FileNotFoundException::class)
    override fun a(): FileChannel {
        // Valid only when value is a File; each call opens a new stream, whose channel the caller
        // is left to close.
        return FileInputStream((value as File)).channel
    }

    override fun createInstance(): Any {
        return when (kind) {
            // For EnumSet<Color> the first type argument is the Color class and an empty set of it
            // is returned; a raw EnumSet or a wildcard or type-variable element throws
            // JsonIOException.
            2 -> {
                val type: Type = value as Type
                if (type !is ParameterizedType) {
                    throw JsonIOException("Invalid EnumSet type: " + type.toString())
                }
                val elementType: Type = type.actualTypeArguments[0]
                if (elementType !is Class<*>) {
                    throw JsonIOException("Invalid EnumSet type: " + type.toString())
                }
                @Suppress("UNCHECKED_CAST")
                EnumSet.noneOf(elementType as Class<Nothing>)
            }

            else -> try {
                (value as Constructor<*>).newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(
                    "Failed to invoke constructor '" + ReflectionUtils.constructorToString(
                        value as Constructor<*>
                    ) + "' with no args", e
                )
            } catch (e: InvocationTargetException) {
                // The constructor's own exception becomes the cause, so its error shows instead of
                // the reflection wrapper.
                throw RuntimeException(
                    "Failed to invoke constructor '" + ReflectionUtils.constructorToString(
                        value as Constructor<*>
                    ) + "' with no args",
                    e.cause
                )
            } catch (e: IllegalAccessException) {
                val recordAccessor = ReflectionUtils.recordAccessor
                throw RuntimeException(
                    "Unexpected IllegalAccessException occurred (Gson 2.11.0). " +
                            "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using " +
                            "ReflectionAccessFilter, report this to the Gson maintainers.", e
                )
            }
        }

    }

    override fun onAdLoaded() {
        when (kind) {
            // Both branches key the registry's entries by the ad unit id and differ only in
            // casting the value to AdEntry or StoredAd.
            5 -> {
                val entry = value as PendingEntry
                (entry.target as Registry).entries.put((entry.key as AdUnit).id, entry.value as AdEntry)
            }

            else -> {
                val entry = value as PendingEntry
                (entry.target as Registry).entries.put((entry.key as AdUnit).id, entry.value as StoredAd)
            }
        }
    }

    override fun then(result: Void?): Task<Boolean> {
        // The incoming result is ignored and the returned task is already complete with true.
        return Tasks.forResult(true)
    }
}
