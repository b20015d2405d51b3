/*
 * Provides the settings, equalizer and help screens, built from shared rows (switch, slider,
 * click) grouped on glass Section cards inside a scrolling Page. Values are read from
 * PlayerViewModel, and changes go back through callback classes selected by a kind number.
 * SettingsPage keeps its dialog flags and help-page text in remembered MutableState<Any?> values.
 * Rows and the lambda classes set those values, and the surrounding Box draws the help page, the
 * sleep sheet or an alert dialog over the page while the matching flag equals true.
 */
package com.music.purelymusic.ui

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.content
import com.music.purelymusic.data.DispatchLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.music.purelymusic.viewmodel.PlayerViewModel
import io.noties.markwon.Markwon
import palette.BrandColors

/** A help page's markdown from the app's assets. */
fun readAssetText(context: Context, path: String): String = context.assets.open(path).bufferedReader().use { it.readText() }

/**
 * The overlays test value == true, so any other value written here, or any non-Boolean value,
 * keeps them hidden.
 */
fun setBooleanState(state: MutableState<Any?>, value: Boolean) { state.value = value }

/** A glass switch: the thumb slides right and the track takes the colour while checked. */
@Composable
fun GlassToggle(checked: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, color: Color = Color(BrandColors.accent.toULong()), style: TextStyle? = null) {
    // Track colour and thumb offset both animate, so the switch slides between states instead of
    // jumping.
    val track by animateColorAsState(if (checked) color else Color.Gray.copy(alpha = 0.35f))
    val offset by animateDpAsState(if (checked) 20.dp else 0.dp)
    // A 48x28 track less 4dp of padding leaves a 40x20 inner area, so a 20dp thumb moved 20dp to
    // the start padding ends exactly at the right edge.
    Box(modifier.size(48.dp, 28.dp).background(track, CircleShape).clickable(onClick = onClick).padding(4.dp)) {
        Box(Modifier.padding(start = offset).size(20.dp).background(Color.White, CircleShape))
    }
}

@Composable
private fun ItemText(title: String, subtitle: String?, modifier: Modifier, color: Color = Color.Unspecified) = Column(modifier) {
    Text(title, color = color, fontSize = 16.sp, fontWeight = FontWeight.Medium)
    if (subtitle != null) Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
}

/** A settings row with a switch. */
@Composable
fun SettingsSwitchItem(title: String, subtitle: String?, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    Row(Modifier.fillMaxWidth().clickable { onCheckedChange(!checked) }.padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text the width left after the switch, so long titles wrap instead
        // of pushing the switch off the row.
        ItemText(title, subtitle, Modifier.weight(1f).padding(end = 12.dp))
        // A tap on the switch is taken by its own clickable, and a tap elsewhere by the row's;
        // both report the negated value, so one tap flips the setting once.
        GlassToggle(checked, { onCheckedChange(!checked) })
    }

/** A settings row with a slider under it; the value text sits at the end of the title line. */
@Composable
fun SettingsSliderItem(
    title: String, subtitle: String?, value: Int, valueText: String, enabled: Boolean, onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>, steps: Int,
) = Column(Modifier.fillMaxWidth().padding(16.dp, 12.dp)) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        ItemText(title, subtitle, Modifier.weight(1f))
        Text(valueText, color = Color(BrandColors.accent.toULong()), fontWeight = FontWeight.SemiBold)
    }
    // The Int value is drawn as a Float, onValueChange receives the raw Float, and steps is the
    // number of stops between the two ends of valueRange.
    Slider(value.toFloat(), onValueChange, enabled = enabled, valueRange = valueRange, steps = steps)
}

/** A settings row that opens something; showArrow draws a chevron, isDestructive a red title. */
@Composable
fun SettingsClickItem(title: String, subtitle: String?, isDestructive: Boolean = false, showArrow: Boolean = true, onClick: () -> Unit) =
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 14.dp), verticalAlignment = Alignment.CenterVertically) {
        ItemText(title, subtitle, Modifier.weight(1f), if (isDestructive) MaterialTheme.colorScheme.error else Color.Unspecified)
        if (showArrow) Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }

/**
 * Scrolls the whole column: the title row from TitleLambda, then the content, then a 180dp bottom
 * spacer.
 */
@Composable
private fun Page(title: String, viewModel: PlayerViewModel, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    Column(Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        currentComposer.content(TitleLambda(title, viewModel, onBack, 0, 0))
        content()
        Spacer(Modifier.height(180.dp)) // clear of the mini player and the tabs
    }

/** A titled group of rows on a glass card. */
@Composable
private fun Section(title: String, dark: Boolean = isSystemInDarkTheme(), content: @Composable ColumnScope.() -> Unit) {
    // The header uses the primary colour; dark goes to the glass card and defaults to the system
    // theme, while the equalizer always passes true.
    Text(title, Modifier.padding(start = 8.dp, top = 20.dp, bottom = 8.dp), MaterialTheme.colorScheme.primary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    GlassHazeSurface(Modifier.fillMaxWidth(), RoundedCornerShape(20.dp), dark) { Column(content = content) }
}

/**
 * Chinese labels for the preset keys; a key missing from this map keeps its own name as the label.
 */
private val presetNames = mapOf("Flat" to "平直", "Pop" to "流行", "Rock" to "摇滚", "Jazz" to "爵士", "Classical" to "古典", "Bass" to "低音")

/** The equalizer (route "equalizer"): on/off, presets, one GainSliderCard per band. */
@Composable
fun EqualizerScreen(viewModel: PlayerViewModel, onBack: () -> Unit) {
    val zh = viewModel.currentLanguage == "zh"
    val state = viewModel.equalizerState
    // Dark like the player it opens from: the band cards draw white text.
    Box(Modifier.fillMaxSize().background(Color(0xFF101014))) { CompositionLocalProvider(LocalContentColor provides Color.White) {
    // The page sits on a fixed near-black background with white LocalContentColor, so every row
    // draws light text whatever the system theme.
    Page(if (zh) "均衡器" else "Equalizer", viewModel, onBack) {
        Section(if (zh) "开关" else "Switch", true) {
            // PlayerCallbacks kind 11, used as a (Boolean) -> Unit, receives the switch's new
            // value.
            SettingsSwitchItem(if (zh) "启用均衡器" else "Enable equalizer", null, viewModel.equalizerEnabled, PlayerCallbacks(viewModel, 11) as (Boolean) -> Unit)
        }
        Section(if (zh) "预设" else "Presets", true) {
            // Preset buttons: DispatchLambda 2 (LibraryItemContent 1) over (name, label) pairs; a tap applies the preset (DispatchCallback 0).
            val presets = PlayerViewModel.EQUALIZER_PRESETS.keys.map { it to if (zh) presetNames[it] ?: it else it }
            // DispatchLambda places one preset item per (key, label) pair into the LazyRow's
            // scope.
            LazyRow(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) { DispatchLambda(viewModel, presets)(this) }
        }
        Text(if (zh) "频段" else "Bands", Modifier.padding(start = 8.dp, top = 20.dp, bottom = 8.dp), MaterialTheme.colorScheme.primary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        // Until there are levels, only this hint shows and no band cards are drawn.
        if (state.levels.isEmpty()) Text(if (zh) "开始播放后可调节" else "Start playback to adjust the bands", Modifier.padding(8.dp))
        state.levels.forEachIndexed { band, level ->
            val hz = state.frequencies.getOrElse(band) { 0 } / 1000
            GlassHazeSurface(Modifier.fillMaxWidth().padding(bottom = 10.dp), RoundedCornerShape(20.dp), true) {
                // Frequencies are divided by 1000 before labelling: 60000 gives 60, shown as "60
                // Hz", and 14000000 gives 14000, shown as "14 kHz" by integer division. A band
                // with no frequency shows "0 Hz". The level is passed raw and also divided by 100,
                // so 1500 becomes 15.0.
                currentComposer.content(GainSliderCard(level, viewModel, band, state.levelRange, level / 100f, if (hz >= 1000) "${hz / 1000} kHz" else "$hz Hz", null), this)
            }
        }
    }
    } }
}

/** Settings (route "settings"): language, auto-fetch, playback, lyrics, help pages and links. */
@Composable
fun SettingsPage(viewModel: PlayerViewModel, onBack: () -> Unit) {
    val zh = viewModel.currentLanguage == "zh"
    val context = LocalContext.current
    // These states are typed Any? because the lambda classes they go to take MutableState<Any?>.
    // The flags start false, and the help title and text stay empty until a help row fills them.
    val helpTitle = remember { mutableStateOf<Any?>("") }
    val helpText = remember { mutableStateOf<Any?>("") }
    val helpShown = remember { mutableStateOf<Any?>(false) }
    val sleepShown = remember { mutableStateOf<Any?>(false) }
    val styleShown = remember { mutableStateOf<Any?>(false) }
    val logsShown = remember { mutableStateOf<Any?>(false) }
    // Putting everything in a Box lets the overlays drawn after Page appear on top of it.
    Box(Modifier.fillMaxSize()) {
        Page(if (zh) "设置" else "Settings", viewModel, onBack) {
            Section(if (zh) "语言" else "Language") {
                // showArrow acts as "not selected". With language "zh", 中文 draws no chevron and
                // English draws one. 中文 goes through PlayerActionHandler 29 and English through
                // LanguageAction 0.
                SettingsClickItem("中文", null, false, viewModel.currentLanguage != "zh") { PlayerActionHandler(viewModel, 29).invoke() }
                SettingsClickItem("English", null, false, viewModel.currentLanguage == "zh") { LanguageAction(viewModel, 0).invoke() }
            }
            Section(if (zh) "自动获取" else "Auto-fetch") {
                // PlayerCallbacks kind 7 receives the new value of the auto-fetch switch.
                SettingsSwitchItem(if (zh) "导入时自动获取封面和歌词" else "Fetch cover and lyrics on import", null, viewModel.autoFetchMetadata,
                    PlayerCallbacks(viewModel, 7) as (Boolean) -> Unit)
                // The same pattern applies to the fetch source: the row matching autoFetchSource
                // loses its chevron, and any other source value leaves both chevrons showing. The
                // two rows use handler kinds 27 and 28.
                SettingsClickItem(if (zh) "网易云" else "NetEase", null, false, viewModel.autoFetchSource != "netease") { PlayerActionHandler(viewModel, 27).invoke() }
                SettingsClickItem(if (zh) "混合" else "Mixed", null, false, viewModel.autoFetchSource != "mixed") { PlayerActionHandler(viewModel, 28).invoke() }
            }
            // PlayerScreenLambda2 kinds 5, 6 and 7 get the sleep, style and log flags, so their
            // rows can open the matching overlays.
            Section(if (zh) "播放" else "Playback") { currentComposer.content(PlayerScreenLambda2(viewModel, sleepShown, 5), this) }
            Section(if (zh) "歌词" else "Lyrics") {
                currentComposer.content(PlayerScreenLambda2(viewModel, styleShown, 6), this)
                currentComposer.content(PlayerScreenLambda2(viewModel, logsShown, 7), this)
            }
            Section(if (zh) "帮助" else "Help") {
                // Each label's index selects the help page HelpPageLoader loads; it fills the
                // title and text states and sets helpShown.
                listOf(if (zh) "使用说明" else "User Guide", if (zh) "功能特性" else "Features", if (zh) "疑难解答" else "Troubleshooting",
                    if (zh) "歌词翻译说明" else "Lyric Translation Guide").forEachIndexed { i, label ->
                    SettingsClickItem(label, null, onClick = HelpPageLoader(viewModel, context, helpTitle, helpText, helpShown, i)::invoke)
                }
            }
            Section(if (zh) "关于" else "About") {
                // OpenLinkAction picks its link by index: 0 for support and 1 for the project
                // page.
                SettingsClickItem(if (zh) "支持作者" else "Support the author", null, onClick = OpenLinkAction(context, 0)::invoke)
                SettingsClickItem(if (zh) "项目主页" else "Project page", null, onClick = OpenLinkAction(context, 1)::invoke)
            }
        }
        // The overlays are tested in this order: help, sleep, style, log. More than one can be
        // true at once, and later ones draw above earlier ones.
        if (helpShown.value == true) HelpPage(viewModel, helpTitle, helpText, helpShown)
        if (sleepShown.value == true) SleepTimerSheet(viewModel, sleepShown)
        // The lyric-style cards (PlayerActionsContent 14) and cancel (15); the log box (g0_2 16) and its close button (16).
        if (styleShown.value == true) ThemedAlertDialog(
            onDismissRequest = { styleShown.value = false },
            confirmButton = { currentComposer.content(PlayerActionsContent(viewModel, styleShown, 15)) },
            title = { Text(if (zh) "歌词样式" else "Lyrics Style") },
            text = { currentComposer.content(PlayerActionsContent(viewModel, styleShown, 14)) },
        )
        // This dialog closes either from its dismiss request or from the button built by
        // PlayerActionsContent 16, which both hold logsShown.
        if (logsShown.value == true) ThemedAlertDialog(
            onDismissRequest = { logsShown.value = false },
            confirmButton = { currentComposer.content(PlayerActionsContent(viewModel, logsShown, 16)) },
            title = { Text(if (zh) "翻译日志" else "Translation Log") },
            text = { currentComposer.content(androidx.compose.foundation.g0_2(16, rememberScrollState(), viewModel)) },
        )
    }
}

/** A help page over the settings: WeightedTextRowContent draws the title, close and the Markwon text. */
@Composable
private fun HelpPage(viewModel: PlayerViewModel, title: MutableState<Any?>, text: MutableState<Any?>, shown: MutableState<Any?>) {
    val context = LocalContext.current
    // Remembered, so the Markwon instance is created once while the help page stays in
    // composition, not on every recomposition.
    val markwon = remember { Markwon.create(context) }
    val colors = MaterialTheme.colorScheme
    Box(Modifier.fillMaxSize().statusBarsPadding()) {
        // The theme colours are passed as ARGB ints and read on each composition, so a theme
        // change reaches the help page on its next recomposition.
        WeightedTextRowContent(colors.onSurface.toArgb(), colors.primary.toArgb(), markwon, title, shown, viewModel, text, 0)(currentComposer, 0)
    }
}
