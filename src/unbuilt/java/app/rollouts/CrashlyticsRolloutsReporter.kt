/*
 * Turns rollout assignments into RolloutEntry records, stores them, and schedules persistence only
 * when the stored set changed.
 */
package app.rollouts

import androidx.appcompat.widget.f4_2
import logging.AppLogger
import metadata.RolloutEntry
import metadata.RolloutsStore
import rollout.ResultHandle
import rollout.RolloutAssignmentValue
import tasks.MetadataTask
import worker.SerialWorker

class CrashlyticsRolloutsReporter(val userMetadata: f4_2) {
    fun updateRolloutsState(rolloutsState: ResultHandle) {
        val rolloutAssignmentLst = rolloutsState.rolloutAssignments.map { assign ->
            val value = assign as RolloutAssignmentValue
            // Values longer than 256 characters keep their first 256, so a 300-character value
            // becomes 256. The cast throws if an assignment is not a RolloutAssignmentValue.
            RolloutEntry(
                value.rolloutId,
                value.parameterKey,
                if (value.parameterValue.length > 256) value.parameterValue.take(256) else value.parameterValue,
                value.variantId,
                value.templateVersion,
            )
        }

        // Update and read share one lock on the store, so MetadataTask gets the list just written.
        // Nothing is submitted when updateRollouts returns false.
        synchronized(userMetadata.f as RolloutsStore) {
            if ((userMetadata.f as RolloutsStore).updateRollouts(rolloutAssignmentLst)) {
                val rolloutsToPersist = (userMetadata.f as RolloutsStore).getRollouts()
                (userMetadata.b as SerialWorker).submit(MetadataTask(3, userMetadata, rolloutsToPersist))
            }
        }

        AppLogger.defaultLogger.debug("Updated Crashlytics Rollout State", null)
    }
}
