/*
 * Lets an IntentSenderRequest go through the activity result API. createIntent packs the request
 * as an extra on an intent that uses the AndroidX intent-sender action. parseResult returns the
 * result code and data unchanged.
 */
package app.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract

class IntentSenderContract : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
    
    override fun createIntent(context: Context, input: IntentSenderRequest): Intent {
        // These action and extra names are the ones AndroidX's StartIntentSenderForResult contract
        // uses.
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").apply {
            putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)
        }
    }
    
    /**
     * The caller checks resultCode itself; intent may be null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
