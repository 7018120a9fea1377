package permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Contract that requests several runtime permissions at once and reports,
 * for each permission, whether it was granted.
 */
class RequestMultiplePermissions :
    a_2<Array<String>, Map<String, Boolean>>() {
    override fun a(
        context: Context,
        input: Array<String>
    ): Intent {
        return createIntent(input)
    }

    override fun b(
        context: Context,
        input: Array<String>
    ): a_2.a_3<Map<String, Boolean>>? {
        // Empty input resolves at once to an empty map.
        if (input.isEmpty()) return a_2.a_3(emptyMap())
        // A synchronous result is given only when every permission is already granted; otherwise
        // null is returned.
        val isGranted = input.all {
            androidx.core.content.a_2.a(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

        return if (isGranted) {
            a_2.a_3(
                input.associateWith {
                    true
                }
            )
        } else {
            null
        }
    }

    override fun c(
        resultCode: Int,
        intent: Intent?
    ): Map<String, Boolean> {
        // A non-OK result, a missing intent or missing extras all yield an empty map.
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
        // zip stops at the shorter array, and toMap keeps the last entry for a repeated
        // permission.
        return permissions.toList().zip(result).toMap()
    }

    internal companion object {
        internal fun createIntent(input: Array<String>): Intent {
            // The PERMISSIONS extra key must match the one c reads back.
            return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
        }
    }
}
