package com.music.purelymusic.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.music.purelymusic.viewmodel.PlayerViewModel

private val PauseIcon = materialIcon("Filled.Pause") {
    materialPath { moveTo(6f, 19f); horizontalLineToRelative(4f); verticalLineTo(5f); horizontalLineTo(6f); close()
        moveTo(14f, 5f); verticalLineToRelative(14f); horizontalLineToRelative(4f); verticalLineTo(5f); close() }
}
private val NextIcon = materialIcon("Filled.SkipNext") {
    materialPath { moveTo(6f, 18f); lineToRelative(8.5f, -6f); lineTo(6f, 6f); close()
        moveTo(16f, 6f); verticalLineToRelative(12f); horizontalLineToRelative(2f); verticalLineTo(6f); close() }
}
private val PreviousIcon = materialIcon("Filled.SkipPrevious") {
    materialPath { moveTo(6f, 6f); horizontalLineToRelative(2f); verticalLineToRelative(12f); horizontalLineTo(6f); close()
        moveTo(9.5f, 12f); lineToRelative(8.5f, 6f); verticalLineTo(6f); close() }
}

private fun time(ms: Long) = "%d:%02d".format(ms / 60000, ms / 1000 % 60)

@Composable
private fun PlayerIcon(icon: ImageVector, description: String, size: Int = 32, onClick: () -> Unit) =
    IconButton(onClick, Modifier.size((size + 16).dp)) { Icon(icon, description, Modifier.size(size.dp), tint = Color.White) }

/** The now-playing screen (route "player"): blurred cover, lyrics, transport, queue and sleep-timer sheets. */
@Composable
fun NowPlayingScreen(viewModel: PlayerViewModel, onBack: () -> Unit, onEqualizer: () -> Unit) {
    val zh = viewModel.currentLanguage == "zh"
    val song = viewModel.currentSong
    val sleepSheet = remember { mutableStateOf<Any?>(false) }
    var showLogs by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize().background(Color(0xFF16161C))) {
        viewModel.blurredBackground?.let {
            Image(it.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop, alpha = 0.6f)
        }
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.35f)))
        Column(Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                PlayerIcon(Icons.Filled.ArrowBack, if (zh) "返回" else "Back", 24, onBack)
                Text(if (zh) "正在播放" else "Now Playing", Modifier.weight(1f).semantics { heading() }, Color.White,
                    fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                if (viewModel.canTranslate) TextButton({ viewModel.translateLyrics() }) {
                    Text(if (zh) "翻译" else "Translate", color = if (viewModel.showTranslation) Color(0xFF4FC3F7) else Color.White)
                }
                PlayerIcon(Icons.Filled.Settings, if (zh) "均衡器" else "Equalizer", 24, onEqualizer)
            }
            Text(song?.title ?: "", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold, maxLines = 1,
                overflow = TextOverflow.Ellipsis)
            Text(song?.artist ?: "", color = Color.White.copy(alpha = 0.7f), maxLines = 1)
            LyricsList(viewModel, Modifier.weight(1f).fillMaxWidth())
            val duration = viewModel.duration.coerceAtLeast(1L)
            Slider(viewModel.currentPosition.coerceIn(0L, duration).toFloat(), { viewModel.seekTo(it) },
                valueRange = 0f..duration.toFloat())
            Row {
                Text(time(viewModel.currentPosition), color = Color.White, fontSize = 12.sp)
                Spacer(Modifier.weight(1f))
                Text(time(viewModel.duration), color = Color.White, fontSize = 12.sp)
            }
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                TextButton(PlayerActionHandler(viewModel, 16)::invoke) { Text(viewModel.textPlayMode, color = Color.White) }
                PlayerIcon(PreviousIcon, if (zh) "上一首" else "Previous") { PlayerActionHandler(viewModel, 17).invoke() }
                PlayerIcon(if (viewModel.isPlaying) PauseIcon else Icons.Filled.PlayArrow,
                    if (viewModel.isPlaying) (if (zh) "暂停" else "Pause") else (if (zh) "播放" else "Play"), 48) {
                    PlayerActionHandler(viewModel, 2).invoke()
                }
                PlayerIcon(NextIcon, if (zh) "下一首" else "Next") { PlayerActionHandler(viewModel, 19).invoke() }
                PlayerIcon(Icons.Filled.List, if (zh) "播放列表" else "Queue", 28) { PlayerActionHandler(viewModel, 15).invoke() }
            }
            TextButton({ sleepSheet.value = true }, Modifier.align(Alignment.CenterHorizontally).padding(bottom = 16.dp)) {
                Text(if (viewModel.sleepTimerActive) viewModel.sleepTimerDisplay else if (zh) "定时关闭" else "Sleep Timer",
                    color = Color.White)
            }
        }
        if (viewModel.showPlaylist) QueueSheet(viewModel)
        if (sleepSheet.value == true) SleepTimerSheet(viewModel, sleepSheet)
        if (showLogs) TranslateLogPage(viewModel) { showLogs = false }
    }
    viewModel.translateError?.let { error ->
        AlertDialog(
            onDismissRequest = { PlayerActionHandler(viewModel, 12).invoke() },
            confirmButton = { TextButton(PlayerActionHandler(viewModel, 13)::invoke) { Text(if (zh) "确定" else "OK") } },
            dismissButton = {
                TextButton({ PlayerActionHandler(viewModel, 12).invoke(); showLogs = true }) { Text(if (zh) "查看日志" else "View Logs") }
            },
            title = { Text(if (zh) "翻译失败" else "Translation Failed") },
            text = { Text(error) },
        )
    }
}

/** The lyric lines: the current one highlighted and kept in view (LyricsAutoScroll); a tap seeks to its time. */
@Composable
private fun LyricsList(viewModel: PlayerViewModel, modifier: Modifier) {
    val lines = viewModel.lyricLines
    if (lines.isEmpty()) {
        Box(modifier, Alignment.Center) {
            Text(if (viewModel.currentLanguage == "zh") "暂无歌词" else "No lyrics", color = Color.White.copy(alpha = 0.6f))
        }
        return
    }
    val current = lines.indexOfLast { it.time <= viewModel.currentPosition }
    val listState = rememberLazyListState()
    val userScrolling = remember { mutableStateOf(false) }
    val scrolling = remember { mutableStateOf(false) }
    LaunchedEffect(listState) { snapshotFlow { listState.isScrollInProgress }.collect { scrolling.value = it } }
    BoxWithConstraints(modifier) {
        val lineHeight = with(LocalDensity.current) { 48.dp.toPx() }
        // The current line goes to the top of the list, which its padding puts at 30 % of the height.
        LaunchedEffect(current, lines) { LyricsAutoScroll(lines, current, listState, lineHeight / 2, lineHeight, userScrolling, scrolling) }
        LazyColumn(Modifier.fillMaxSize(), listState, PaddingValues(top = maxHeight * 0.3f, bottom = maxHeight * 0.6f)) {
            itemsIndexed(lines) { i, line ->
                Column(Modifier.fillMaxWidth().clickable { viewModel.seekTo(line.time.toFloat()) }.padding(vertical = 8.dp)) {
                    val color = if (i == current) Color.White else Color.White.copy(alpha = 0.5f)
                    Text(line.content, color = color, fontSize = if (i == current) 20.sp else 17.sp,
                        fontWeight = if (i == current) FontWeight.Bold else FontWeight.Normal)
                    if (viewModel.showTranslation) line.translation?.let { Text(it, color = color, fontSize = 14.sp) }
                }
            }
        }
    }
}

@Composable
private fun BottomSheet(title: String, closeLabel: String, onClose: () -> Unit, actions: @Composable () -> Unit = {}, content: @Composable () -> Unit) =
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f)).clickable(onClick = onClose), Alignment.BottomCenter) {
        Column(Modifier.fillMaxWidth().background(Color(0xFF22222A), RoundedCornerShape(24.dp, 24.dp)).clickable {}.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                actions()
                PlayerIcon(Icons.Filled.Close, closeLabel, 24, onClose)
            }
            content()
        }
    }

/** The queue: a tap jumps to the song; remove one, or clear all. */
@Composable
private fun QueueSheet(viewModel: PlayerViewModel) {
    val zh = viewModel.currentLanguage == "zh"
    BottomSheet(if (zh) "播放列表" else "Queue", viewModel.textClose, PlayerActionHandler(viewModel, 20)::invoke, {
        TextButton(PlayerActionHandler(viewModel, 14)::invoke) { Text(if (zh) "清空" else "Clear") }
    }) {
        LazyColumn(Modifier.height(360.dp)) {
            itemsIndexed(viewModel.currentPlayingList.toList()) { _, song ->
                Row(Modifier.fillMaxWidth().clickable { viewModel.jumpToSong(song) }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    val playing = song.id == viewModel.currentSong?.id
                    Text(song.title, Modifier.weight(1f), if (playing) Color(0xFF4FC3F7) else Color.White, maxLines = 1)
                    PlayerIcon(Icons.Filled.Delete, viewModel.textDelete + " " + song.title, 20) {
                        viewModel.removeSongFromPlayingList(song)
                    }
                }
            }
        }
    }
}

/** Sleep-timer options (0 = off / cancel); SleepTimerAction applies one and closes the sheet. */
@Composable
private fun SleepTimerSheet(viewModel: PlayerViewModel, visible: MutableState<Any?>) {
    val zh = viewModel.currentLanguage == "zh"
    BottomSheet(if (zh) "定时关闭" else "Sleep Timer", viewModel.textClose, { visible.value = false }) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (minutes in listOf(0, 15, 30, 45, 60, 90)) {
                val active = viewModel.sleepTimerActive && viewModel.sleepTimerMinutes == minutes
                val label = when {
                    minutes > 0 -> if (zh) "$minutes 分钟" else "$minutes min"
                    viewModel.sleepTimerActive -> if (zh) "取消定时" else "Cancel timer"
                    else -> if (zh) "不开启" else "Off"
                }
                Box(Modifier.clickable { SleepTimerAction(visible, viewModel, minutes).invoke() }) {
                    GlassSurfaceContent(viewModel, active, minutes, minutes == 0 && !viewModel.sleepTimerActive, label)
                }
            }
        }
    }
}

/** The translation log page. */
@Composable
private fun TranslateLogPage(viewModel: PlayerViewModel, onBack: () -> Unit) {
    val zh = viewModel.currentLanguage == "zh"
    Column(Modifier.fillMaxSize().background(Color(0xFF16161C)).statusBarsPadding().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            PlayerIcon(Icons.Filled.ArrowBack, if (zh) "返回" else "Back", 24, onBack)
            Text(if (zh) "翻译日志" else "Translation Log", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        Text(viewModel.translateLogs.ifBlank { if (zh) "暂无日志" else "No logs" }, Modifier.verticalScroll(rememberScrollState()),
            Color.White, fontSize = 13.sp)
    }
}
