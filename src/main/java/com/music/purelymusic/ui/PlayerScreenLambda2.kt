/*
 * Supplies eight composable bodies behind one function object. caseIndex picks the branch that
 * invoke runs, and every branch casts its second and third arguments to a Composer and an Int of
 * change bits. Each branch asks shouldExecute whether to run and calls skipToGroupEnd when it
 * should not. When a branch runs, it reads PlayerViewModel fields such as currentLanguage,
 * searchQuery and the settings flags, and it reads filterState either directly or through
 * AlbumHeader helpers. Callbacks handed to child items are kept in the composer's remembered
 * slots, so they keep their identity across recompositions until the checks shown rebuild them.
 */
package com.music.purelymusic.ui

import androidx.compose.material3.a
import androidx.compose.material3.q
import androidx.compose.material3.s
import androidx.compose.runtime.*
import app.ui.support.selectByWindowSize
import com.music.purelymusic.viewmodel.PlayerViewModel
import lambdas.ComposableLambdas
import layouts.Boxes
import androidx.compose.foundation.shape.CircleShape
import app.ui.support.AppUi
import units.TextUnits
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize

// Composable bodies for the save buttons, the song list empty state, the sort label,
// the search field and the settings sections, chosen by caseIndex.
class PlayerScreenLambda2(
    val vm: PlayerViewModel,
    val filterState: androidx.compose.runtime.MutableState<Any?>,
    val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Runs whichever branch caseIndex selects. The scope argument is never read, and every branch
     * returns Unit, whether it skipped or not. Any caseIndex outside 0 to 6, negative ones
     * included, reaches the else branch and draws the translation logs row, so a new case needs
     * its own number ahead of else. The casts throw ClassCastException if composerParam is not a
     * Composer or changedParam is not an Int.
     */
    override fun invoke(scope: Any?, composerParam: Any?, changedParam: Any?): Any? {
        // caseIndex is fixed at construction, so one instance always renders the same branch, and
        // each section on screen needs its own instance with its own number.
        when (caseIndex) {
            0 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = changedParam as Int
                // shouldExecute weighs the change bits passed by the caller. When it returns
                // false, skipToGroupEnd keeps what the slot table already holds for this group and
                // no child call is made.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                } else if (AlbumHeader.isSaving(filterState)) {
                    // Progress indicator shown in a box while saving
                    composer.startReplaceGroup(-1321581697)
                    // Built first so that materialize can turn it into the node's modifier below.
                    // The same 16f is passed again to build the child call's own modifier.
                    val modifier = androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, 16f)
                    // Center alignment with false is the layout rule the box node receives once it
                    // exists.
                    val measurePolicy = Boxes.measurePolicy(androidx.compose.ui.Alignment.Center, false)
                    // Taken from the composer's current key so the node can be tagged with it. It
                    // is compared below against rememberedValue to decide whether it must be
                    // written again.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val composition = composer.currentCompositionLocalMap
                    // Resolves the modifier against the current composer. The result is attached
                    // only after the measure policy, the locals map and the key hash.
                    val mod = composer.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    // Opens a node that the endNode call at the end of this branch closes. The two
                    // must stay paired, and everything emitted between them belongs to this node.
                    composer.startReusableNode()
                    // On first composition, inserting is true and createNode builds a fresh node
                    // from nodeFactory. On recomposition, useNode takes the node already in place,
                    // so the existing node is updated rather than replaced.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and then the locals map are handed over, each with its
                    // own k entry, right after the node is chosen and before any child content is
                    // emitted.
                    androidx.compose.runtime.b_2.y(composer, measurePolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, composition, androidx.compose.ui.node.k.d)
                    val setCompositeKeyHash = androidx.compose.ui.node.k.f
                    // The key hash is written only on insert or when the remembered value differs.
                    // Recomposing an unchanged node whose slot already holds the same hash skips
                    // the call.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        android.support.v4.media.session.a_2.v(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    // The materialized modifier goes in last, after the key hash.
                    androidx.compose.runtime.b_2.y(composer, mod, androidx.compose.ui.node.k.c)
                    // The only child of the node. It is emitted between the setup calls and
                    // endNode, so it is placed inside the box.
                    androidx.compose.material3.c2_2.a(
                        androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.ui.Modifier,
                            16f
                        ), 0L, 2f, 0L, 0, 0.0F, composer, 390, 58
                    )
                    // Closes the node opened by startReusableNode, and endReplaceGroup then closes
                    // the group opened for the saving state. The closing order mirrors the opening
                    // order.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // The non-saving branch opens its own group with a different key. When
                    // isSaving flips, the composer swaps the whole group instead of reusing slots
                    // laid out for the other shape.
                    composer.startReplaceGroup(-1321195902)
                    // The label is chosen on each call. "zh" yields the Chinese word, and any
                    // other language value, such as "en", yields "Save". The remaining arguments
                    // are constants, with 262142 as the last Int.
                    androidx.compose.material3.l4_2.b(
                        if (vm.currentLanguage == "zh")
                            "保存"
                        else "Save",
                        null,
                        0L,
                        0L,
                        null,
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
                        0,
                        0,
                        262142
                    )
                    composer.endReplaceGroup()
                }
                // Reached after the skip path as well, so callers get Unit either way.
                return Unit
            }

            // Same structure as case 0, but the spinner appears when
            // AlbumHeader.isUpdating(filterState) is true, and both group keys differ from case
            // 0's. The two branches share no code, so a layout change made in one is not picked up
            // by the other.
            1 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = changedParam as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                } else if (AlbumHeader.isUpdating(filterState)) {
                    // Progress indicator shown in a box while saving
                    composer.startReplaceGroup(-1645666020)
                    // Same 16f modifier and centered policy as the spinner box in case 0.
                    val modifier = androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, 16f)
                    val measurePolicy = Boxes.measurePolicy(androidx.compose.ui.Alignment.Center, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val composition = composer.currentCompositionLocalMap
                    val mod = composer.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    // Paired with the endNode further down, as in case 0.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, measurePolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, composition, androidx.compose.ui.node.k.d)
                    val setCompositeKeyHash = androidx.compose.ui.node.k.f
                    // As in case 0, the hash is rewritten only on insert or when the remembered
                    // one differs.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        android.support.v4.media.session.a_2.v(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.b_2.y(composer, mod, androidx.compose.ui.node.k.c)
                    androidx.compose.material3.c2_2.a(
                        androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.ui.Modifier,
                            16f
                        ), 0L, 2f, 0L, 0, 0.0F, composer, 390, 58
                    )
                    // Closes the node before the group that holds it, which keeps node and group
                    // nesting in order.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // A distinct key for the idle state, so toggling isUpdating replaces this
                    // group.
                    composer.startReplaceGroup(-1645220643)
                    // Same label choice as case 0: "zh" gives the Chinese word, and every other
                    // value gives "Save".
                    androidx.compose.material3.l4_2.b(
                        if (vm.currentLanguage == "zh")
                            "保存"
                        else "Save",
                        null,
                        0L,
                        0L,
                        null,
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
                        0,
                        0,
                        262142
                    )
                    composer.endReplaceGroup()
                }
                return Unit
            }

            // Empty-state message for the song list, drawn in a centered box node. Unlike cases 0
            // and 1 there is no replace group, because this branch only ever emits one shape.
            2 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = changedParam as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // fillMaxWidth(1.0f) spans the full width before a_2.m is applied with 0.0F,
                    // 48f and 1.
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.ui.Modifier.fillMaxWidth(
                            1.0f
                        ), 0.0F, 48f, 1
                    )
                    // Center alignment places the message in the middle of the full-width box.
                    val measurePolicy =
                        Boxes.measurePolicy(androidx.compose.ui.Alignment.Center, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val composition = composer.currentCompositionLocalMap
                    val mod = composer.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    // Opens the node that the endNode at the end of this branch closes. The
                    // message below is its only child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, measurePolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, composition, androidx.compose.ui.node.k.d)
                    val setCompositeKeyHash = androidx.compose.ui.node.k.f
                    // Same conditional key-hash write as the spinner boxes.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        android.support.v4.media.session.a_2.v(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.b_2.y(composer, mod, androidx.compose.ui.node.k.c)
                    // The message depends on both the query and the results. A blank query, or a
                    // non-blank query that still has results, shows the library message: the
                    // favorites text when AlbumHeader.isFavoritesFilter(filterState) is true,
                    // otherwise the import hint. Only a non-blank query with an empty result list
                    // shows the no-match text, so a query of "abc" with zero results gives "No
                    // matching songs". The font size comes from selectByWindowSize with 14,
                    // 15 and 16.
                    androidx.compose.material3.l4_2.b(
                        if (vm.searchQuery.isBlank() || !vm.searchResults.isEmpty())
                            if (AlbumHeader.isFavoritesFilter(filterState))
                                if (vm.currentLanguage == "zh")
                                    "还没有收藏歌曲"
                                else "No favorite songs yet"
                            else if (vm.currentLanguage == "zh")
                                "暂无歌曲，点击 ＋ 导入"
                            else "No songs yet. Tap ＋ to import"
                        else if (vm.currentLanguage == "zh")
                            "未找到匹配的歌曲"
                        else "No matching songs",
                        null,
                        (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).s,
                        TextUnits.pack(
                            selectByWindowSize(
                                14,
                                15,
                                16,
                                composer
                            ),
                            4294967296L
                        ),
                        null,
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
                        0,
                        0,
                        262122
                    )
                    // Closes the box node. Nothing follows it in this branch, so the message stays
                    // the box's only child.
                    composer.endNode()
                }
                return Unit
            }

            // Sort label that shows the sort key held in filterState. It is colored with
            // ColorScheme field a and sized by selectByWindowSize from 12, 13 and 14.
            3 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = changedParam as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // In this branch filterState must hold a String, so a null or non-String value
                    // makes the cast throw. "title" maps to the Title text and "duration" to
                    // Duration. Every other string, such as "added", falls through to the Recent
                    // text.
                    val value = filterState.value as String
                    // The color is read through composer.consume, so a change to the provided
                    // ColorScheme recomposes the label.
                    androidx.compose.material3.l4_2.b(
                        if (value == "title")
                            if (vm.currentLanguage == "zh")
                                "歌名"
                            else "Title"
                        else if (value == "duration")
                            if (vm.currentLanguage == "zh")
                                "时长"
                            else "Duration"
                        else if (vm.currentLanguage == "zh")
                            "最近添加"
                        else "Recent",
                        null,
                        (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).a,
                        TextUnits.pack(
                            selectByWindowSize(
                                12,
                                13,
                                14,
                                composer
                            ),
                            4294967296L
                        ),
                        null,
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
                        0,
                        0,
                        262122
                    )
                }
                return Unit
            }

            // Search field bound to vm.searchQuery. Edits go out through the remembered
            // SearchContentLambda, and the shown text always comes from the view model.
            4 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = changedParam as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // Read at composition time, so the field shows whatever the view model
                    // currently holds.
                    val searchQuery = vm.searchQuery
                    val shape = CircleShape
                    // The one value held in transparent fills five of the color slots below.
                    val transparent = androidx.compose.ui.graphics.v_2.g
                    // The ColorScheme is consumed three times: field q fills the first two slots
                    // and field a fills the eighth. The other slots get 0L, and the composer and
                    // 2147469004 close the call.
                    val colors = androidx.compose.material3.b4_2.c(
                        (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q,
                        (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q,
                        0L,
                        transparent,
                        transparent,
                        0L,
                        0L,
                        (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).a,
                        0L,
                        transparent,
                        transparent,
                        transparent,
                        0L,
                        0L,
                        0L,
                        0L,
                        composer,
                        2147469004
                    )
                    // Only the width is set here; the shape and colors passed below are separate
                    // arguments.
                    val modifier = androidx.compose.ui.Modifier.fillMaxWidth(
                        1.0f
                    )
                    // The search callback is rebuilt only when composer.changedInstance(vm) is true or the
                    // cached slot holds Composer.Empty. Otherwise the earlier SearchContentLambda is
                    // reused, along with the vm and filterState it was built with.
                    val vmChanged = composer.changedInstance(vm)
                    var onQueryChange = composer.rememberedValue()
                    if (vmChanged || onQueryChange === androidx.compose.runtime.Composer.Empty) {
                        // Uses selector 0 and captures both vm and filterState. The instance is
                        // stored with updateRememberedValue so the next recomposition finds it in
                        // the slot.
                        onQueryChange = SearchContentLambda(vm, filterState, 0)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    // Receives the current query and the cached callback first, then the
                    // full-width modifier. Two rememberLambda contents built from PlayerUiContent
                    // with selectors 22 and 23 sit on either side of AlbumHeader.searchIcon, and
                    // CircleShape and colors come near the end.
                    androidx.compose.material3.g4_2.a(
                        searchQuery,
                        onQueryChange as (String) -> Unit,
                        modifier,
                        false,
                        null,
                        null,
                        ComposableLambdas.rememberLambda(-609006858, PlayerUiContent(vm, 22), composer),
                        AlbumHeader.searchIcon,
                        ComposableLambdas.rememberLambda(1104656820, PlayerUiContent(vm, 23), composer),
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        shape,
                        colors,
                        composer,
                        918552960,
                        12582912,
                        1965176
                    )
                }
                return Unit
            }

            // Playback settings section with three switches, one slider and one click row. Each
            // row reads its current value from vm during this composition and sends changes
            // through a cached callback.
            5 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = changedParam as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // Titles and subtitles are rebuilt on every run from currentLanguage, so a
                    // language change relabels the rows on the next recomposition.
                    val autoMixTitle = if (vm.currentLanguage == "zh")
                        "智能混音（AutoMix）"
                    else "Smart Mix (AutoMix)"
                    val autoMixSubtitle = if (vm.currentLanguage == "zh")
                        "按静音、节拍与调性选择节拍混音、短接续或柔和过渡"
                    else "Chooses beat mixes, quick handoffs or gentle blends for local tracks"
                    // Passed as the switch state, so the switch shows whatever vm reports rather
                    // than a local copy.
                    val autoMixEnabled = vm.autoMixEnabled
                    // Each switch and slider in this section caches its PlayerCallbacks the same
                    // way as the search callback: a new one is built only when composer.changedInstance(vm) is
                    // true or the slot holds Composer.Empty. Each row passes its own selector number (8, 9,
                    // 10, 11), so keep the numbers paired with their rows when reordering.
                    val autoMixVmChanged = composer.changedInstance(vm)
                    var onAutoMixChange = composer.rememberedValue()
                    if (autoMixVmChanged || onAutoMixChange === androidx.compose.runtime.Composer.Empty) {
                        // Selector 8 is tied to the Smart Mix switch.
                        onAutoMixChange = PlayerCallbacks(vm, 8)
                        composer.updateRememberedValue(onAutoMixChange)
                    }
                    // Each SettingsSwitchItem call receives the title, the subtitle, the current
                    // value, the callback and the composer, in that order.
                    AlbumHeader.SettingsSwitchItem(
                        autoMixTitle,
                        autoMixSubtitle,
                        autoMixEnabled,
                        onAutoMixChange as (Boolean) -> Unit,
                        composer,
                        0
                    )
                    val crossfadeTitle = if (vm.currentLanguage == "zh")
                        "自动切歌交叉渐入渐出"
                    else "Auto Track Crossfade"
                    val crossfadeSubtitle = if (vm.currentLanguage == "zh")
                        "固定时长渐变；开启后会关闭智能混音"
                    else "Fixed-duration fade; enabling this turns off Smart Mix"
                    // Read separately from autoMixEnabled. Each row reads only its own field, and
                    // this branch does not tie the two switch values together.
                    val crossfadeEnabled = vm.crossfadeEnabled
                    val crossfadeVmChanged = composer.changedInstance(vm)
                    var onCrossfadeChange = composer.rememberedValue()
                    if (crossfadeVmChanged || onCrossfadeChange === androidx.compose.runtime.Composer.Empty) {
                        // Selector 9 belongs to the crossfade switch.
                        onCrossfadeChange = PlayerCallbacks(vm, 9)
                        composer.updateRememberedValue(onCrossfadeChange)
                    }
                    AlbumHeader.SettingsSwitchItem(
                        crossfadeTitle,
                        crossfadeSubtitle,
                        crossfadeEnabled,
                        onCrossfadeChange as (Boolean) -> Unit,
                        composer,
                        0
                    )
                    val durationTitle = if (vm.currentLanguage == "zh")
                        "渐入渐出时长"
                    else "Crossfade Duration"
                    val durationSubtitle = if (vm.currentLanguage == "zh")
                        "默认 3 秒，可调 1-10 秒"
                    else "Default 3 seconds, adjustable from 1 to 10 seconds"
                    // Passed as the slider value, while durationText repeats the same field as
                    // readable text.
                    val crossfadeDurationSeconds = vm.crossfadeDurationSeconds
                    // Interpolates crossfadeDurationSeconds in its own string form, followed by
                    // the zh unit or " s". An Int value of 3 gives "3 秒" or "3 s".
                    val durationText = if (vm.currentLanguage == "zh")
                        "${vm.crossfadeDurationSeconds} 秒"
                    else "${vm.crossfadeDurationSeconds} s"
                    // The slider's enabled flag follows crossfadeEnabled, so while crossfade is
                    // off the duration row is passed false.
                    val durationEnabled = vm.crossfadeEnabled
                    val durationVmChanged = composer.changedInstance(vm)
                    var onDurationChange = composer.rememberedValue()
                    if (durationVmChanged || onDurationChange === androidx.compose.runtime.Composer.Empty) {
                        // Selector 10 drives the slider's Float callback.
                        onDurationChange = PlayerCallbacks(vm, 10)
                        composer.updateRememberedValue(onDurationChange)
                    }
                    // The value range passed is 1.0f to 10.0f, followed by 8 and the composer. The
                    // value and the text both come straight from vm.
                    AlbumHeader.SettingsSliderItem(
                        durationTitle,
                        durationSubtitle,
                        crossfadeDurationSeconds,
                        durationText,
                        durationEnabled,
                        onDurationChange as (Float) -> Unit,
                        1.0f..10.0f,
                        8,
                        composer,
                        12582912
                    )
                    val equalizerTitle = if (vm.currentLanguage == "zh")
                        "均衡器"
                    else "Equalizer"
                    val equalizerSubtitle = if (vm.currentLanguage == "zh")
                        "开启后可在播放界面进入均衡器"
                    else "Enable access to the equalizer from the player screen"
                    // The equalizer switch state comes straight from vm.equalizerEnabled.
                    val equalizerEnabled = vm.equalizerEnabled
                    val equalizerVmChanged = composer.changedInstance(vm)
                    var onEqualizerChange = composer.rememberedValue()
                    if (equalizerVmChanged || onEqualizerChange === androidx.compose.runtime.Composer.Empty) {
                        // Here 11 is a PlayerCallbacks selector, kept apart from the
                        // FlagSetterCallback selectors used by the click rows.
                        onEqualizerChange = PlayerCallbacks(vm, 11)
                        composer.updateRememberedValue(onEqualizerChange)
                    }
                    AlbumHeader.SettingsSwitchItem(
                        equalizerTitle,
                        equalizerSubtitle,
                        equalizerEnabled,
                        onEqualizerChange as (Boolean) -> Unit,
                        composer,
                        0
                    )
                    // Both values are read once per composition and feed only the subtitle.
                    val sleepTimerActive = vm.sleepTimerActive
                    val sleepTimerDisplay = vm.sleepTimerDisplay
                    val sleepTimerTitle = if (vm.currentLanguage == "zh")
                        "睡眠定时器"
                    else "Sleep Timer"
                    // An active timer shows the remaining time, so a display of "12:30" gives
                    // "12:30 remaining". An inactive timer shows the prompt to set one.
                    val sleepTimerSubtitle = if (sleepTimerActive)
                        if (vm.currentLanguage == "zh")
                            "剩余 $sleepTimerDisplay"
                        else "$sleepTimerDisplay remaining"
                    else if (vm.currentLanguage == "zh")
                        "点击设置定时停止播放"
                    else "Set timer to stop playback"
                    // This row has no vm check because FlagSetterCallback captures only
                    // filterState. It is built once, when the slot holds Composer.Empty, and reused after
                    // that. Selector 14 differs from the 11 used by the lyric style row and the 12
                    // used by the logs row, so keep each number with its row.
                    var onSleepTimerClick = composer.rememberedValue()
                    if (onSleepTimerClick === androidx.compose.runtime.Composer.Empty) {
                        onSleepTimerClick = FlagSetterCallback(filterState, 14)
                        composer.updateRememberedValue(onSleepTimerClick)
                    }
                    // All three click rows in this class pass the same false and true flags, 27648
                    // and 4.
                    AlbumHeader.SettingsClickItem(
                        sleepTimerTitle,
                        sleepTimerSubtitle,
                        false,
                        true,
                        onSleepTimerClick as () -> Unit,
                        composer,
                        27648,
                        4
                    )
                }
                return Unit
            }

            // Lyrics settings section with two switches backed by PlayerCallbacks selectors,
            // followed by a click row for the lyric style.
            6 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = changedParam as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    val glowTitle = if (vm.currentLanguage == "zh")
                        "歌词发光特效"
                    else "Lyrics Glow Effect"
                    val glowSubtitle = if (vm.currentLanguage == "zh")
                        "当前播放歌词的发光效果"
                    else "Glow effect for current lyrics"
                    // The current glow state is read from vm for the switch.
                    val lyricGlowEnabled = vm.lyricGlowEnabled
                    val glowVmChanged = composer.changedInstance(vm)
                    var onGlowChange = composer.rememberedValue()
                    if (glowVmChanged || onGlowChange === androidx.compose.runtime.Composer.Empty) {
                        // Selector 5 is used for the glow switch.
                        onGlowChange = PlayerCallbacks(vm, 5)
                        composer.updateRememberedValue(onGlowChange)
                    }
                    AlbumHeader.SettingsSwitchItem(
                        glowTitle,
                        glowSubtitle,
                        lyricGlowEnabled,
                        onGlowChange as (Boolean) -> Unit,
                        composer,
                        0
                    )
                    val filterTitle = if (vm.currentLanguage == "zh")
                        "过滤敏感词"
                    else "Filter Sensitive Words"
                    val filterSubtitle = if (vm.currentLanguage == "zh")
                        "自动过滤歌词中的敏感词"
                    else "Automatically filter sensitive words in lyrics"
                    val lyricFilterEnabled = vm.lyricFilterEnabled
                    val filterVmChanged = composer.changedInstance(vm)
                    var onFilterChange = composer.rememberedValue()
                    if (filterVmChanged || onFilterChange === androidx.compose.runtime.Composer.Empty) {
                        // Selector 6 is used for the sensitive-word switch.
                        onFilterChange = PlayerCallbacks(vm, 6)
                        composer.updateRememberedValue(onFilterChange)
                    }
                    AlbumHeader.SettingsSwitchItem(
                        filterTitle,
                        filterSubtitle,
                        lyricFilterEnabled,
                        onFilterChange as (Boolean) -> Unit,
                        composer,
                        0
                    )
                    val styleTitle = if (vm.currentLanguage == "zh")
                        "歌词样式"
                    else "Lyrics Style"
                    // Only the exact value "multi" gives the multi-line subtitle. Any other style
                    // string, such as "single", shows the single-line text.
                    val styleSubtitle = if (vm.lyricStyle == "multi")
                        if (vm.currentLanguage == "zh")
                            "多行歌词"
                        else "Multi-line"
                    else if (vm.currentLanguage == "zh")
                        "单行歌词"
                    else "Single-line"
                    // Same build-once caching as the sleep timer row: the slot is filled the first
                    // time it holds Composer.Empty and kept afterwards.
                    var onStyleClick = composer.rememberedValue()
                    if (onStyleClick === androidx.compose.runtime.Composer.Empty) {
                        onStyleClick = FlagSetterCallback(filterState, 11)
                        composer.updateRememberedValue(onStyleClick)
                    }
                    // A tap runs the cached FlagSetterCallback. The subtitle reflects
                    // vm.lyricStyle only as it was at composition time.
                    AlbumHeader.SettingsClickItem(
                        styleTitle,
                        styleSubtitle,
                        false,
                        true,
                        onStyleClick as () -> Unit,
                        composer,
                        27648,
                        4
                    )
                }
                return Unit
            }

            else -> {
                // Translation logs row, drawn for any caseIndex other than 0 to 6.
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = changedParam as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // The title and subtitle use the same zh check as every other label.
                    val logsTitle = if (vm.currentLanguage == "zh")
                        "查看翻译日志"
                    else "View Translation Logs"
                    val logsSubtitle = if (vm.currentLanguage == "zh")
                        "查看歌词翻译的详细日志"
                    else "View detailed logs of lyric translation"
                    // Built once with selector 12 and reused afterwards, as in the other click
                    // rows. There is no vm check, because only filterState is captured.
                    var onLogsClick = composer.rememberedValue()
                    if (onLogsClick === androidx.compose.runtime.Composer.Empty) {
                        onLogsClick = FlagSetterCallback(filterState, 12)
                        composer.updateRememberedValue(onLogsClick)
                    }
                    // Same click-row arguments as the sleep timer and lyric style rows.
                    AlbumHeader.SettingsClickItem(
                        logsTitle,
                        logsSubtitle,
                        false,
                        true,
                        onLogsClick as () -> Unit,
                        composer,
                        27648,
                        4
                    )
                }
                // Returns Unit whether the row was drawn or skipped.
                return Unit
            }
        }
    }
}
