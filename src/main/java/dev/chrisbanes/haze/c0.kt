/*
 * Suspend block that runs the blur intrinsic rs.c with a capped radius, writing into rs.e, then
 * copies rs.e into rs.f. It does nothing while rs.h is set.
 */
package dev.chrisbanes.haze

import kotlinx.coroutines.CoroutineScope

internal class c0(
    private val rs: f0_2,
    private val blurRadius: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val input = rs.e
        val scriptIntrinsicBlur = rs.c
        if (!rs.h) {
            // The radius is capped at 25
            scriptIntrinsicBlur.setRadius(if (blurRadius > 25.0f) 25.0f else blurRadius)
            scriptIntrinsicBlur.forEach(input)
            // rs.h is checked again, so if the flag is set during the blur the copy is skipped.
            if (!rs.h) {
                input.copyTo(rs.f)
            }
        }
    }
}
