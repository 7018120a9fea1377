/*
 * Adapts the runtime-permission request to an ActivityResultContract that turns an array of
 * permission names into a map from each name to whether it was granted. getSynchronousResult runs
 * first. It answers at once with an empty map for empty input, or with an all-true map when every
 * permission is already held. Otherwise it returns null, so the request is launched with the
 * intent from createIntent. parseResult then reads back the two extras and pairs each name with
 * its grant result.
 */
package permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract

/**
 * Contract that requests several runtime permissions at once and reports,
 * for each permission, whether it was granted.
 */
class RequestMultiplePermissions :
    ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(
        context: Context,
        input: Array<String>
    ): Intent {
        return createIntent(input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): ActivityResultContract.SynchronousResult<Map<String, Boolean>>? {
        if (input.isEmpty()) return ActivityResultContract.SynchronousResult(emptyMap())
        val isGranted = input.all {
            androidx.core.content.ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

        return if (isGranted) {
            ActivityResultContract.SynchronousResult(
                input.associateWith {
                    true
                }
            )
        } else {
            // If even one permission is missing, null is returned and the whole array is
            // requested, including the permissions already granted.
            null
        }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Map<String, Boolean> {
        // A non-OK result, a missing intent and missing extras all produce an empty map, so a
        // caller sees the same thing as for empty input.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()
        val permissions = intent.getStringArrayExtra(
            "androidx.activity.result.contract.extra.PERMISSIONS"
        )
        val grantResults = intent.getIntArrayExtra(
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
        )
        if (grantResults == null || permissions == null) return emptyMap()
        val resultSize = grantResults.size
        val result: MutableList<Boolean> = ArrayList(resultSize)
        for(index in 0 until resultSize)
            result.add(index, grantResults[index] == PackageManager.PERMISSION_GRANTED)
        // zip stops at the shorter list, so with 3 names and 2 results only the first two names
        // appear. If a name is duplicated, toMap keeps its last result.
        return permissions.toList().zip(result).toMap()
    }

    internal companion object {
        internal fun createIntent(input: Array<String>): Intent {
            // The PERMISSIONS extra key must match the one parseResult reads back.
            return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
        }
    }
}
