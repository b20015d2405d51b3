/*
 * Emits one piece of player UI, or forwards two strings to the view model, depending on the screen
 * number fixed when the object is built. invoke casts its two untyped arguments to suit the
 * branch. Most branches treat them as a Composer and its Int change mask, while screens 2 and 8
 * treat them as a title and an artist. Each composable branch asks shouldExecute first and
 * otherwise calls skipToGroupEnd. Click handlers live in the composer's remembered slot and are
 * rebuilt only when the view model instance changes. Every label is Chinese or English, chosen by
 * comparing currentLanguage with "zh".
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.ui.materialize

/**
 * Composable lambda bodies shared by the player screens; [screen] selects which one runs.
 */
class PlayerUiContent(
    val viewModel: PlayerViewModel,
    val screen: Int
) : (Any?, Any?) -> Any? {
    /**
     * Dispatches on screen, which never changes after construction, so one instance always runs
     * the same branch. Any value outside 0 to 28, negatives included, falls to the final else and
     * shows the play-mode icon. The result is always Unit: branch 28 returns what EqualizerHeader
     * returns, and that is Unit as well. Arguments of the wrong type fail at the casts at the top
     * of each branch with a ClassCastException. For example, a String passed as a1 to screen 0
     * throws before anything is composed.
     */
    override fun invoke(a1: Any?, a2: Any?): Any? {
        when (screen) {
                    0 -> {
                        // a1 must be the Composer of the running composition and a2 its Int change
                        // mask. The composer serves twice: it decides skipping, and it is the
                        // trailing argument of every call in the branch.
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        // The second argument is true unless the low two bits of changed are
                        // exactly 2. For example, changed = 2 gives false, while changed = 0 or 3
                        // gives true. Bit 0 is passed on separately. When shouldExecute returns false the else
                        // branch runs and no text is drawn.
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            // The label is 选择歌单 only when currentLanguage equals "zh" exactly. Any
                            // other value, such as "zh-CN" or "en", gives the English label. The
                            // color is the q entry of the ColorScheme read through consume on
                            // l0_2.a, so a different scheme provided above this point changes it
                            // without any change here.
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "选择歌单" else "Select Playlist", null,
                                (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q, 0L,
                                FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074
                            )
                        } else {
                            // Taken when shouldExecute returns false. Nothing in this group is
                            // emitted again, and the output from the last execution is kept.
                            composer.skipToGroupEnd()
                        }
                    }
                    // Branches 1, 17 and 19 pass exactly the same arguments, so the song title
                    // label comes out identical in all three. A change of wording has to be
                    // repeated in each of them for them to stay alike.
                    1 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            // The trailing integers vary only with which optional arguments are
                            // supplied. They are 0 and 262142 for text alone, 0 and 262138 with a
                            // color, 1572864 and 262074 with a color and FontWeight.Bold, and 24576 and
                            // 262122 with a color and a size. Copy them together with the argument
                            // list, never on their own.
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "歌曲名称" else "Song Title", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Here the two arguments are plain strings, not a Composer and a mask: a1
                    // becomes the title and a2 the artist. A null or non-String argument fails the
                    // cast. Nothing is composed. The pair goes straight to continueBatchImport,
                    // and invoke still returns Unit.
                    2 -> {
                        val title = a1 as String
                        val artist = a2 as String
                        viewModel.continueBatchImport(title, artist)
                    }
                    // Artist label, with the same arguments as branches 18 and 20. No color is
                    // passed here, unlike the headers in branches 0, 5 and 6, so the third
                    // argument stays 0L.
                    3 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "歌手" else "Artist", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Branches 4 and 11 run the same steps line for line, so a change to this
                    // layout has to be made in both to keep them matching.
                    4 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            // Column holding the fetch error and a retry hint
                            val columnPolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                            // The hash is read once and used twice: as the value compared with rememberedValue()
                            // below and as the value handed to v.
                            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                            // Read before the node is started. It reaches the node only through
                            // the later b_2.y call with k.d.
                            val localMap = composer.currentCompositionLocalMap
                            val modifier = androidx.compose.ui.Modifier
                            // materialize receives the bare Modifier companion, so this branch
                            // adds no modifier elements of its own. Its result is handed on only
                            // after the hash step.
                            val materialized = composer.materialize(modifier)
                            // Only the inserting path uses nodeFactory, passing it to createNode.
                            // When the node is reused it is read but passed nowhere.
                            val nodeFactory = androidx.compose.ui.node.k.b
                            // startReusableNode() here and composer.endNode() at the end of this branch are always
                            // reached together, and only when shouldExecute returned true. An early return
                            // added between them would break that pairing.
                            composer.startReusableNode()
                            // When inserting is true the node factory goes to createNode, otherwise useNode() runs
                            // instead. inserting being true also forces v below.
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            // The b_2.y calls come after createNode or useNode, so they act on the
                            // node just entered. columnPolicy and localMap go in before the hash
                            // step, and materialized goes in after it.
                            androidx.compose.runtime.b_2.y(composer, columnPolicy, androidx.compose.ui.node.k.e)
                            androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
                            // setCompositeKeyHash is passed to v only when the check below
                            // succeeds. Otherwise it is not used.
                            val setCompositeKeyHash = androidx.compose.ui.node.k.f
                            // v runs when inserting is true or when rememberedValue() differs from this hash. A call
                            // with inserting false and a matching hash skips it.
                            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                                android.support.v4.media.session.a_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                            }
                            androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                            // fetchAllError is used whenever it is non-null, even when it is
                            // empty. Only null falls back to the localized message, so an error of
                            // "" is passed on as "" rather than replaced.
                            val fetchAllError = viewModel.fetchAllError
                                ?: if (viewModel.currentLanguage == "zh") "无法自动获取歌曲信息" else "Failed to fetch song information"
                            // Both texts read the ColorScheme through this one local. The error
                            // uses entry q passed through v_2.c with 0.8f, and the hint uses entry
                            // s. Both take their size from q1.u_2.k, with 14 and 12.
                            val colorSchemeLocal = androidx.compose.material3.l0_2.a
                            androidx.compose.material3.l4_2.b(
                                fetchAllError, null,
                                androidx.compose.ui.graphics.v_2.c(0.8f, (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).q),
                                q1.u_2.k(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
                            )
                            // Sits between the two texts and receives the bare modifier with 8
                            // applied by d_2.g. The two texts and this call keep this order inside
                            // the node.
                            u.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 8))
                            // The hint changes only with language. Unlike the error above, it
                            // never reads fetchAllError.
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "您可以选择重试或手动导入信息" else "You can retry or manually import the information", null,
                                (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).s, q1.u_2.k(12), null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 24576, 0, 262122
                            )
                            // Closes the pairing begun by startReusableNode() above. Both text lines and the
                            // spacer must stay between the two calls.
                            composer.endNode()
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Branches 5 and 12 are the same colored header without a weight. Branches 6
                    // and 13 pass the same color with FontWeight.Bold.
                    5 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "补充歌曲信息" else "Add Song Info", null,
                                (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Same content as branch 13. Apart from the wording, it matches branches 0 and
                    // 16: color q from the ColorScheme plus FontWeight.Bold.
                    6 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "自动获取失败" else "Auto-fetch Failed", null,
                                (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q, 0L,
                                FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Album name label, which appears only in this branch. It is plain text with
                    // no color or weight.
                    7 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "专辑名称" else "Album name", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Same forwarding as branch 2: the title and artist strings go to
                    // continueBatchImport, and nothing is composed.
                    8 -> {
                        val title = a1 as String
                        val artist = a2 as String
                        viewModel.continueBatchImport(title, artist)
                    }
                    9 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            // A new PlayerViewModelAction with code 8 is built and handed to updateRememberedValue
                            // only when changedInstance(viewModel) is true or rememberedValue() returns the Composer.Empty sentinel.
                            // Otherwise the value rememberedValue() returned is used as it is.
                            val modelChanged = composer.changedInstance(viewModel)
                            var onClick = composer.rememberedValue()
                            if (modelChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                                // A new view model instance forces a rebuild here, so a handler
                                // kept across executions was always built with the current
                                // viewModel instance.
                                onClick = PlayerActionHandler(viewModel, 8)
                                composer.updateRememberedValue(onClick)
                            }
                            // The content argument is a PlayerComposableContent built with
                            // viewModel and 22, passed to m0.i_2.d together with -1146355388 and
                            // the composer. onClick is the remembered handler carrying action code
                            // 8.
                            androidx.compose.material3.e2_2.h(
                                onClick as () -> Unit, null, false, null, null, null,
                                m0.i_2.d(-1146355388, PlayerComposableContent(viewModel, 22), composer), composer, 805306368, 510
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Plain completion label with no color or weight. It is the only branch that
                    // shows this text.
                    10 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "批量导入完成" else "Batch import complete", null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Repeats branch 4 step for step: the node start and end pairing, the
                    // inserting choice, the hash check and the null fallback for fetchAllError.
                    11 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            // Column holding the fetch error and a retry hint
                            val columnPolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                            val localMap = composer.currentCompositionLocalMap
                            val modifier = androidx.compose.ui.Modifier
                            val materialized = composer.materialize(modifier)
                            val nodeFactory = androidx.compose.ui.node.k.b
                            // As in branch 4, this call and endNode at the end of the branch must
                            // both run or neither.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            androidx.compose.runtime.b_2.y(composer, columnPolicy, androidx.compose.ui.node.k.e)
                            androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
                            val setCompositeKeyHash = androidx.compose.ui.node.k.f
                            // v is skipped only when the node is reused and the remembered value
                            // already equals this hash.
                            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                                android.support.v4.media.session.a_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                            }
                            androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                            // Only a null error is replaced by the localized text. Any non-null
                            // string, empty or not, is passed on unchanged.
                            val fetchAllError = viewModel.fetchAllError
                                ?: if (viewModel.currentLanguage == "zh") "无法自动获取歌曲信息" else "Failed to fetch song information"
                            val colorSchemeLocal = androidx.compose.material3.l0_2.a
                            androidx.compose.material3.l4_2.b(
                                fetchAllError, null,
                                androidx.compose.ui.graphics.v_2.c(0.8f, (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).q),
                                q1.u_2.k(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
                            )
                            u.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 8))
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "您可以选择重试或手动导入信息" else "You can retry or manually import the information", null,
                                (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).s, q1.u_2.k(12), null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 24576, 0, 262122
                            )
                            composer.endNode()
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Same header as branch 5: the "zh" test, color q, and no weight.
                    12 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "补充歌曲信息" else "Add Song Info", null,
                                (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Same header as branch 6: color q with FontWeight.Bold.
                    13 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "自动获取失败" else "Auto-fetch Failed", null,
                                (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q, 0L,
                                FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    14 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            val modelChanged = composer.changedInstance(viewModel)
                            var remembered = composer.rememberedValue()
                            // Same rule as branch 9, here with code 3: the action is rebuilt only
                            // when changedInstance(viewModel) is true or rememberedValue() returns the sentinel.
                            if (modelChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                                remembered = PlayerActionHandler(viewModel, 3)
                                composer.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as () -> Unit
                            // height is whatever selectByWindowSize returns for the candidates 40,
                            // 44 and 48 and this composer. It is then applied to the bare Modifier
                            // by d_2.g.
                            val height = app.ui.support.selectByWindowSize(40, 44, 48, composer)
                            // Unlike branch 15, this branch calls e2_2.b with a longer argument
                            // list and buttonLabel as content. Otherwise the two branches differ
                            // only in the action code, 3 here and 10 there.
                            androidx.compose.material3.e2_2.b(
                                onClick,
                                androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.Modifier, height), false, null,
                                null, null, null, null, PlayerComposableSingletons.buttonLabel, composer, 805306368, 508
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Same remember rule as branch 14, with action code 10. A changed view model
                    // instance or an empty slot builds PlayerActionHandler(viewModel, 10).
                    // Otherwise the stored handler is reused unchanged.
                    15 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            val modelChanged = composer.changedInstance(viewModel)
                            var remembered = composer.rememberedValue()
                            if (modelChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                                remembered = PlayerActionHandler(viewModel, 10)
                                composer.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as () -> Unit
                            val height = app.ui.support.selectByWindowSize(40, 44, 48, composer)
                            androidx.compose.material3.e2_2.h(
                                onClick,
                                androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.Modifier, height), false, null,
                                null, null, PlayerComposableSingletons.sizedButtonLabel, composer, 805306368, 508
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // The text and the weight are pulled into locals first, but the call matches
                    // branch 0's colored bold form.
                    16 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            val text = if (viewModel.currentLanguage == "zh") "编辑歌曲信息" else "Edit Song Info"
                            val fontWeight = FontWeight.Bold
                            androidx.compose.material3.l4_2.b(
                                text, null,
                                (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q, 0L, fontWeight,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Same as branches 1 and 19.
                    17 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "歌曲名称" else "Song Title", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Same as branches 3 and 20.
                    18 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "歌手" else "Artist", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Same as branches 1 and 17.
                    19 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "歌曲名称" else "Song Title", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Same as branches 3 and 18.
                    20 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "歌手" else "Artist", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Branches 21, 24 and 25 each emit the same delete confirmation label with no
                    // color or weight.
                    21 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "确认删除" else "Confirm Delete", null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Search placeholder. It uses color entry s, the same entry as the hint in
                    // branches 4 and 11, rather than q.
                    22 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "搜索歌曲或歌手..." else "Search songs or artists...", null,
                                (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).s, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    23 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            // The clear button appears only while searchQuery is non-empty. An
                            // empty query emits no button but still goes through startReplaceGroup and the shared
                            // endReplaceGroup().
                            if (viewModel.searchQuery.length > 0) {
                                // The two paths pass different constants to startReplaceGroup: 791981193 with the
                                // button and 768276206 without. Both then reach the single
                                // endReplaceGroup() below.
                                composer.startReplaceGroup(791981193)
                                // The test is length > 0, so any character counts. A query of a
                                // single space has length 1 and still shows the button. Inside the
                                // group the handler carries code 11 and follows the same rebuild
                                // rule as branch 9, and it is read only on the path that shows the
                                // button.
                                val modelChanged = composer.changedInstance(viewModel)
                                var onClick = composer.rememberedValue()
                                if (modelChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                                    onClick = PlayerActionHandler(viewModel, 11)
                                    composer.updateRememberedValue(onClick)
                                }
                                // clearSearchIcon is the content. Apart from the length check,
                                // nothing in this branch depends on the query text.
                                androidx.compose.material3.e2_2.e(
                                    onClick as () -> Unit, null, false, null, null, PlayerComposableSingletons.clearSearchIcon, composer, 1572864,
                                    62
                                )
                            } else {
                                composer.startReplaceGroup(768276206)
                            }
                            // Runs on both paths, so whichever startReplaceGroup ran above is
                            // closed exactly once.
                            composer.endReplaceGroup()
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Same label as branches 21 and 25.
                    24 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "确认删除" else "Confirm Delete", null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Same label as branches 21 and 24.
                    25 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "确认删除" else "Confirm Delete", null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Rename label, which appears only in this branch. It is plain text with no
                    // color or weight.
                    26 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            androidx.compose.material3.l4_2.b(
                                if (viewModel.currentLanguage == "zh") "重命名专辑" else "Rename Album", null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Same remember rule as branch 9, with action code 13. dialogButtonLabel is
                    // the content, and the trailing pair matches branch 9's e2_2.h call.
                    27 -> {
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            val modelChanged = composer.changedInstance(viewModel)
                            var onClick = composer.rememberedValue()
                            if (modelChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                                onClick = PlayerActionHandler(viewModel, 13)
                                composer.updateRememberedValue(onClick)
                            }
                            androidx.compose.material3.e2_2.h(
                                onClick as () -> Unit, null, false, null, null, null, PlayerComposableSingletons.dialogButtonLabel, composer,
                                805306368, 510
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                    // Screen 28 runs EqualizerHeader, and its result is returned directly instead
                    // of reaching the final return.
                    28 -> return EqualizerHeader(a1, a2)
                    else -> {
                        // Any screen not matched above, such as 29 or -1, lands here.
                        val composer = a1 as androidx.compose.runtime.Composer
                        val changed = a2 as Int
                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                            // The icon follows playMode.ordinal, with 0, 1 and 2 each calling a
                            // different getter. An ordinal of 3 or more throws
                            // NoWhenBranchMatchedException during composition.
                            val icon = when (viewModel.playMode.ordinal) {
                                0 -> p9.l_2.t()
                                1 -> w0.c_2.F()
                                2 -> a.a_2.x()
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // Read again each time this branch executes and passed right after the
                            // icon.
                            val textPlayMode = viewModel.textPlayMode
                            // The tint is v_2.d run through v_2.c with 0.9f, the same expression
                            // EqualizerHeader uses.
                            val tint = androidx.compose.ui.graphics.v_2.c(0.9f, androidx.compose.ui.graphics.v_2.d)
                            // The candidates here are 28, 32 and 36, each one step above the 24,
                            // 28 and 32 that EqualizerHeader passes.
                            val size = app.ui.support.selectByWindowSize(28, 32, 36, composer)
                            androidx.compose.material3.h1_2.a(
                                icon, textPlayMode,
                                androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, size), tint, composer, 3072, 0
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
        }
        // Reached by every branch except 28, including the forwarding branches 2 and 8.
        return Unit
    }

    /**
     * Runs the content for screen 28 with the same Composer and mask contract and the same skip
     * rule as the composable branches of invoke. The icon comes from p9.l_2.q. The description is
     * 均衡器 or Equalizer, chosen by the same exact "zh" test. The size is what selectByWindowSize
     * returns for 24, 28 and 32. The tint is v_2.d passed through v_2.c with 0.9f. It always
     * returns Unit, which invoke passes back unchanged.
     */
    private fun EqualizerHeader(a1: Any?, a2: Any?): Any? {
        val composer = a1 as androidx.compose.runtime.Composer
        val changed = a2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val icon = p9.l_2.q()
            val description = if (viewModel.currentLanguage == "zh") "均衡器" else "Equalizer"
            val tint = androidx.compose.ui.graphics.v_2.c(0.9f, androidx.compose.ui.graphics.v_2.d)
            val size = app.ui.support.selectByWindowSize(24, 28, 32, composer)
            androidx.compose.material3.h1_2.a(
                icon, description,
                androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, size), tint, composer, 3072, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
