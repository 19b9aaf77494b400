/*
 * Builds the intent and parses the result by delegating to RequestMultiplePermissions, then
 * reduces its per-permission map to a single Boolean.
 */
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Asks for several permissions at once and answers whether all of them were granted. */
class PermissionContract : ActivityResultContract<Array<String>, Boolean>() {
    private val request = ActivityResultContracts.RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Array<String>): Intent = request.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        request.parseResult(resultCode, intent).values.all { it }
}
