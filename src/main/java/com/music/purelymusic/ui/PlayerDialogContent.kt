/*
 * Supplies six small composable bodies chosen by kind, each drawing its text or state from the
 * PlayerViewModel. Kind 0 passes a play-mode icon and its text to h1_2.a. Kinds 1 and 5 pass a
 * close icon, and kind 2 delegates to AlbumHeader.AlbumHeaderContent. Kinds 3 and 4 pass bold
 * title strings to l4_2.b. Every body is called as a two-argument lambda with the composer and the
 * changed bits, and the same instance renders the same kind each time.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.h1_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.l0_2
import androidx.compose.material3.l4_2
import androidx.compose.runtime.b_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.Modifier
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

/**
 * kind is fixed at construction and picks the branch in invoke. Values outside 0 to 4 reach the
 * last branch.
 */
class PlayerDialogContent(
    @JvmField val viewModel: PlayerViewModel,
    @JvmField val kind: Int,
    marker: Byte
) : (Any?, Any?) -> Any? {

    // This overload always builds kind 2; its int argument is not used.
    constructor(viewModel: PlayerViewModel, kind: Int) : this(viewModel, 2, 0)

    /**
     * composerArg must always be a Composer. Except in kind 2, changedArg must be an Int, or the
     * cast throws ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Kinds 0, 1, 3, 4 and the fallback render only when shouldExecute(...) returns true; otherwise skipToGroupEnd()
        // runs and nothing is emitted.
        when (this.kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Worked bits: changed = 2 passes false and 0, while changed = 3 passes true and
                // 1. Only the low two bits are read.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon depends on the play mode's ordinal; an ordinal outside 0..2 throws
                    // NoWhenBranchMatchedException.
                    val playModeIcon: androidx.compose.ui.graphics.vector.ImageVector = when (viewModel.playMode.ordinal) {
                        0 -> p9.l_2.t()
                        1 -> w0.c_2.F()
                        2 -> a.a_2.x()
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val playModeText = viewModel.textPlayMode
                    // Kinds 0 and 1 build the same tint expression.
                    val tint = v_2.c(0.9f, v_2.d)
                    // Three candidate sizes, 28, 32 and 36, are given here. Kind 1 uses the
                    // smaller set 24, 28 and 32 for its icon.
                    val iconSize = app.ui.support.selectByWindowSize(28, 32, 36, composer)
                    h1_2.a(playModeIcon, playModeText, d_2.l(Modifier, iconSize), tint, composer, 3072, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val closeIcon = Icons.Filled.Close
                    val closeText = viewModel.textClose
                    val tint = v_2.c(0.9f, v_2.d)
                    val iconSize = app.ui.support.selectByWindowSize(24, 28, 32, composer)
                    h1_2.a(
                        closeIcon,
                        closeText,
                        d_2.l(Modifier, iconSize),
                        tint,
                        composer,
                        3072,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Kind 2 never reads changedArg and has no skip path, so it always calls
            // AlbumHeaderContent, passing b_2.B(1) last.
            2 -> {
                val composer = composerArg as Composer
                AlbumHeader.AlbumHeaderContent(viewModel, composer, b_2.B(1))
            }

            3 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the exact value "zh" picks the Chinese title. Any other language value,
                    // including a regional tag, picks English.
                    l4_2.b(
                        if (viewModel.currentLanguage == "zh") "选择歌词样式" else "Select Lyrics Style",
                        null,
                        (composer.consume(l0_2.a) as ColorScheme).q,
                        0L,
                        FontWeight.Bold,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1572864,
                        0,
                        262074
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This is the same call as kind 3, with only the title text changed.
                    l4_2.b(
                        if (viewModel.currentLanguage == "zh") "翻译日志" else "Translation Logs",
                        null,
                        (composer.consume(l0_2.a) as ColorScheme).q,
                        0L,
                        FontWeight.Bold,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1572864,
                        0,
                        262074
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike kind 1, the description here comes from currentLanguage rather than
                    // textClose. No size modifier is passed (null), and the color comes from the
                    // ColorScheme.
                    h1_2.a(
                        Icons.Filled.Close,
                        if (viewModel.currentLanguage == "zh") "关闭" else "Close",
                        null,
                        (composer.consume(l0_2.a) as ColorScheme).q,
                        composer,
                        0,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
