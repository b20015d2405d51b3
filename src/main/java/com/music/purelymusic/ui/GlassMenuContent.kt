/*
 * Picks how menu rows are hosted. An opacity of 0 lays them out in a plain Column, and any other
 * value runs them inside GlassProvider, using the caller's scope as receiver.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Menu content: [tint] laid out in a [Column], or [tint] wrapped in [GlassProvider].
 */
class GlassMenuContent(
    private val tint: @Composable ColumnScope.() -> Unit,
    private val opacity: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (opacity) {
            0 -> {
                Column {
                    tint()
                }
            }
            else -> {
                // scope must be a ColumnScope here, because it is cast before tint runs.
                GlassProvider {
                    (scope as ColumnScope).tint()
                }
            }
        }
    }
}
