/*
 * Holds the player dialogs' fixed labels and clear icon as stateless composable lambdas; each one
 * reads the saved language every time it composes.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import util.AppPreferences

/** The player dialogs' fixed button contents; they capture nothing, so the language comes from the saved setting. */
object PlayerComposableSingletons {
    /**
     * Chinese unless the stored value is exactly "en": a missing key defaults to "zh", and a null
     * preferences object also falls through to Chinese.
     */
    private fun zh() = AppPreferences.preferences?.getString("language", "zh") != "en"

    val buttonLabel: @Composable RowScope.() -> Unit = { Text(if (zh()) "保存" else "Save") }
    val sizedButtonLabel: @Composable RowScope.() -> Unit = { Text(if (zh()) "取消" else "Cancel") }
    val dialogButtonLabel: @Composable RowScope.() -> Unit = { Text(if (zh()) "确定" else "OK") }
    val clearSearchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Clear, if (zh()) "清除" else "Clear") }
}
