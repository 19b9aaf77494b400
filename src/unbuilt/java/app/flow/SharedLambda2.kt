/*
 * Holds two-argument callbacks picked by kind, with one shared instance per kind in the companion.
 * Kind 0 takes a store message and an optional cause; for an update message, it completes the
 * pending acknowledgement with a failure. Kinds 1 and 2 look up a serializer for a class and its
 * type arguments, and kind 2 also passes a non-null result through J.
 */
package app.flow

import app.jobs.CompletableSignalImpl
import app.jobs.CompletedWithFailure
import app.jobs.JobCore
import app.modules.ModuleDefaults
import app.serializers.Serializer
import app.data.query.AppInfo
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class SharedLambda2(val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val message = p1 as StoreMessage
                val cause = p2 as Throwable?
                if (message is UpdateMessage) {
                    val ack = message.ack
                    // A null cause becomes a CancellationException, so the acknowledgement is
                    // always completed with some failure.
                    val failure = cause
                        ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    val job: JobCore = ack as CompletableSignalImpl
                    val completion = CompletedWithFailure(false, failure)
                    var state: Any?
                    // Completes the pending update with the failure
                    do {
                        state = job.tryMakeCompleting(job.currentState(), completion)
                    } while (state !== com.facebook.applinks.b_2.b && state !== com.facebook.applinks.b_2.c &&
                        state === com.facebook.applinks.b_2.d)
                }
                Unit
            }
            1 -> createType(p1 as KClass<*>, p2 as List<*>)
            else -> createType(p1 as KClass<*>, p2 as List<*>)
        }
    }

    fun createType(clazz: KClass<*>, types: List<*>): Serializer? =
        when (kind) {
            1 -> {
                // The !! throws NullPointerException when typeArgumentSerializers returns null,
                // before serializerForClass runs.
                AppInfo.serializerForClass(
                    clazz, types,
                    AppInfo.typeArgumentSerializers(ModuleDefaults.DEFAULT, types, true)!!
                )
            }
            else -> {
                AppInfo.serializerForClass(
                    clazz, types,
                    AppInfo.typeArgumentSerializers(
                        ModuleDefaults.DEFAULT,
                        types,
                        true
                    )!!
                )?.let { com.facebook.appevents.g_2.J(it) }
            }
        }

    companion object {
        val ZERO = SharedLambda2(0)
        val ONE = SharedLambda2(1)
        val TWO = SharedLambda2(2)
    }
}
