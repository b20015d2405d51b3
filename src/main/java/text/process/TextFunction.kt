/*
 * One function object whose behavior is chosen by id: 0 lists text-processing activities, 1 trims
 * a string, 2 formats a Short, and any other id masks a regex match.
 */
package text.process

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

class TextFunction(val id: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to its own type, so a mismatched id and argument throws
        // ClassCastException.
        return when (id) {
            0 -> {
                val context = p1 as Context
                val candidates = context.packageManager.queryIntentActivities(
                    Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"),
                    0
                )
                // Keeps this app's own activities, and other apps' activities only when they are
                // exported and either unprotected or their permission is granted.
                candidates
                    .filter { resolveInfo ->
                        context.packageName == resolveInfo.activityInfo.packageName ||
                                (resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null ||
                                        context.checkSelfPermission(resolveInfo.activityInfo.permission) == PackageManager.PERMISSION_GRANTED))
                    }
            }
            1 -> {
                val input = p1 as String
                input.trim()
            }
            2 -> (p1 as Short).toString() as Any
            else -> {
                // For example, a four-character match becomes "****".
                val match = p1 as MatchResult
                "*".repeat(match.value.length)
            }
        }
    }

}
