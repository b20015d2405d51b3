package com.music.purelymusic.ui

import android.content.Context
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.music.purelymusic.viewmodel.PlayerViewModel
import io.noties.markwon.Markwon

/** A help page's markdown from the app's assets. */
fun readAssetText(context: Context, path: String): String = context.assets.open(path).bufferedReader().use { it.readText() }

fun setBooleanState(state: MutableState<Any?>, value: Boolean) { state.value = value }

@Composable
private fun Page(title: String, backLabel: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    Column(Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBack) { Icon(Icons.Filled.ArrowBack, backLabel) }
            Text(title, Modifier.semantics { heading() }, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        }
        content()
    }

@Composable
private fun SectionTitle(text: String) =
    Text(text, Modifier.padding(top = 20.dp, bottom = 4.dp), MaterialTheme.colorScheme.primary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)

@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Any?) -> Any?) =
    Row(Modifier.fillMaxWidth().clickable { onChange(!checked) }.padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, { onChange(it) })
    }

@Composable
private fun ClickRow(label: String, onClick: () -> Any?) =
    Text(label, Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 12.dp))

@Composable
private fun Choices(options: List<Pair<String, Boolean>>, onPick: (Int) -> Unit) =
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEachIndexed { i, (label, selected) -> FilterChip(selected, { onPick(i) }, { Text(label) }) }
    }

/** The equalizer (route "equalizer"): on/off, presets, one slider per band. */
@Composable
fun EqualizerScreen(viewModel: PlayerViewModel, onBack: () -> Unit) {
    val zh = viewModel.currentLanguage == "zh"
    Page(if (zh) "均衡器" else "Equalizer", if (zh) "返回" else "Back", onBack) {
        SwitchRow(if (zh) "启用均衡器" else "Enable equalizer", viewModel.equalizerEnabled) {
            viewModel.setEqualizerEnabled(it as Boolean)
        }
        SectionTitle(if (zh) "预设" else "Presets")
        val presets = PlayerViewModel.EQUALIZER_PRESETS.keys.toList()
        Choices(presets.map { it to (it == viewModel.equalizerPreset) }) { viewModel.applyEqualizerPreset(presets[it]) }
        SectionTitle(if (zh) "频段" else "Bands")
        val state = viewModel.equalizerState
        if (state.levels.isEmpty()) Text(if (zh) "开始播放后可调节" else "Start playback to adjust the bands")
        state.levels.forEachIndexed { band, level ->
            val hz = state.frequencies.getOrElse(band) { 0 } / 1000
            Text((if (hz >= 1000) "${hz / 1000} kHz" else "$hz Hz") + "  " + "%+.1f dB".format(level / 100f))
            Slider(level.toFloat(), { viewModel.setEqualizerBandLevel(band, it.toInt().toShort()) },
                valueRange = state.levelRange.first.toFloat()..state.levelRange.second.toFloat())
        }
    }
}

/** Settings (route "settings"): language, auto-fetch, playback, lyrics, help pages and links. */
@Composable
fun SettingsPage(viewModel: PlayerViewModel, onBack: () -> Unit) {
    val zh = viewModel.currentLanguage == "zh"
    val context = LocalContext.current
    val helpTitle = remember { mutableStateOf<Any?>("") }
    val helpText = remember { mutableStateOf<Any?>("") }
    val helpShown = remember { mutableStateOf<Any?>(false) }
    if (helpShown.value == true) return HelpPage(helpTitle.value as String, helpText.value as String, zh) { helpShown.value = false }
    Page(if (zh) "设置" else "Settings", if (zh) "返回" else "Back", onBack) {
        SectionTitle(if (zh) "语言" else "Language")
        Choices(listOf("中文" to zh, "English" to !zh)) {
            if (it == 0) PlayerActionHandler(viewModel, 29).invoke() else LanguageAction(viewModel, 0).invoke()
        }
        SectionTitle(if (zh) "自动获取" else "Auto-fetch")
        SwitchRow(if (zh) "导入时自动获取封面和歌词" else "Fetch cover and lyrics on import", viewModel.autoFetchMetadata) {
            viewModel.setAutoFetchMetadata(it as Boolean)
        }
        Choices(listOf((if (zh) "网易云" else "NetEase") to (viewModel.autoFetchSource == "netease"),
            (if (zh) "混合" else "Mixed") to (viewModel.autoFetchSource == "mixed"))) { PlayerActionHandler(viewModel, 27 + it).invoke() }
        SectionTitle(if (zh) "播放" else "Playback")
        SwitchRow("Smart Mix", viewModel.autoMixEnabled) { viewModel.setAutoMixEnabled(it as Boolean) }
        SwitchRow(if (zh) "淡入淡出" else "Crossfade", viewModel.crossfadeEnabled) { viewModel.setCrossfadeEnabled(it as Boolean) }
        if (viewModel.crossfadeEnabled) {
            Text(if (zh) "淡入淡出时长：${viewModel.crossfadeDurationSeconds} 秒" else "Crossfade: ${viewModel.crossfadeDurationSeconds} s")
            Slider(viewModel.crossfadeDurationSeconds.toFloat(), { viewModel.setCrossfadeDurationSeconds(it.toInt()) },
                valueRange = 1f..10f, steps = 8)
        }
        SwitchRow(if (zh) "均衡器" else "Equalizer", viewModel.equalizerEnabled) { viewModel.setEqualizerEnabled(it as Boolean) }
        SectionTitle(if (zh) "歌词" else "Lyrics")
        Choices(listOf((if (zh) "单行" else "Single") to (viewModel.lyricStyle == "single"),
            (if (zh) "多行" else "Multi") to (viewModel.lyricStyle == "multi"))) { viewModel.lyricStyle = if (it == 0) "single" else "multi" }
        SwitchRow(if (zh) "歌词发光" else "Lyric glow", viewModel.lyricGlowEnabled) { viewModel.setLyricGlowEnabled(it as Boolean) }
        SwitchRow(if (zh) "敏感词过滤" else "Sensitive-word filter", viewModel.lyricFilterEnabled) {
            viewModel.setLyricFilterEnabled(it as Boolean)
        }
        SectionTitle(if (zh) "帮助" else "Help")
        listOf(if (zh) "使用说明" else "User Guide", if (zh) "功能特性" else "Features", if (zh) "疑难解答" else "Troubleshooting",
            if (zh) "歌词翻译说明" else "Lyric Translation Guide").forEachIndexed { i, label ->
            ClickRow(label, HelpPageLoader(viewModel, context, helpTitle, helpText, helpShown, i)::invoke)
        }
        SectionTitle(if (zh) "关于" else "About")
        ClickRow(if (zh) "支持作者" else "Support the author", OpenLinkAction(context, 0)::invoke)
        ClickRow(if (zh) "项目主页" else "Project page", OpenLinkAction(context, 1)::invoke)
        Spacer(Modifier.height(180.dp)) // clear of the mini player and the tabs
    }
}

/** A help page: its markdown drawn by Markwon in a TextView. */
@Composable
private fun HelpPage(title: String, markdown: String, zh: Boolean, onBack: () -> Unit) {
    val color = MaterialTheme.colorScheme.onSurface.toArgb()
    Page(title, if (zh) "返回" else "Back", onBack) {
        Box(Modifier.padding(vertical = 8.dp)) {
            AndroidView({ TextView(it) }, Modifier.fillMaxWidth()) {
                it.setTextColor(color)
                Markwon.create(it.context).setMarkdown(it, markdown)
            }
        }
    }
}
