/*
 * Builds a first-start introduction: a horizontal pager of three localized pages, a Skip button, a
 * row of page dots and a bottom button. One remembered pager state drives the whole screen. Its
 * currentPage decides whether Skip shows, which dot is lit, which page counts as current for its
 * art, and what the bottom button does. Skip and the bottom button start pager scrolls in the
 * remembered coroutine scope, because pager scrolls are suspend calls. On the last page the bottom
 * button leads to onFinish through PagerScrollAction.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import palette.BrandColors

/**
 * Each page holds a short tag, a headline and a body, in Chinese when zh is true and in English
 * otherwise; the list's size sets both the pager's page count and the number of dots.
 */
private fun introductionPages(zh: Boolean) = listOf(
    IntroductionPage(
        if (zh) "欢迎" else "WELCOME",
        if (zh) "纯粹地听音乐。" else "Your music, purely.",
        if (zh) "导入设备上的歌曲，封面、歌词和专辑都在一处。" else "Import songs from your device; covers, lyrics and albums stay together."
    ),
    IntroductionPage(
        if (zh) "歌词" else "LYRICS",
        if (zh) "歌词随音乐滚动。" else "Lyrics in time.",
        if (zh) "同步的 LRC 歌词跟随播放，点一行就跳到那里。" else "Synced LRC lyrics follow playback; tap a line to jump there."
    ),
    IntroductionPage(
        if (zh) "资料库" else "LIBRARY",
        if (zh) "歌单与专辑。" else "Playlists and albums.",
        if (zh) "建立歌单，浏览专辑和收藏。" else "Build playlists, browse albums and favourites."
    ),
)

/** An introduction page's art: the first two pages through ConfigurableLambda 0/1 (AlbumHeader.IndicatorIcon/IndicatorLabel). */
@Composable
fun IntroductionVisual(pageIndex: Int, isDark: Boolean, isCurrent: Boolean, size: Float) {
    // Indexes 0 and 1 draw their art through ConfigurableLambda, with the page index as its last
    // argument; any index of 2 or more falls back to the Favorite icon on IntroductionArt.
    if (pageIndex < 2) currentComposer.content(ConfigurableLambda(isDark, isCurrent, size, 0, pageIndex))
    else IntroductionArt(Icons.Filled.Favorite, isDark, isCurrent, size)
}

/** Placeholder art: a tinted square with an icon. */
@Composable
fun IntroductionArt(icon: ImageVector, isDark: Boolean, isCurrent: Boolean, size: Float) {
    // The square is size dp on each side, with 36dp corners, and uses the brand accent at 28%
    // alpha in dark theme and 16% in light.
    Box(
        Modifier
            .size(size.dp)
            .background(Color(BrandColors.accent.toULong()).copy(alpha = if (isDark) 0.28f else 0.16f), RoundedCornerShape(36.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The icon is a third of the square, so size 240 gives an 80dp icon; it is dimmed to 60%
        // alpha while its page is not the current one.
        Icon(icon, null, Modifier.size((size / 3).dp), tint = Color(BrandColors.accent.toULong()).copy(alpha = if (isCurrent) 1f else 0.6f))
    }
}

/**
 * First-start introduction: swipeable pages, Skip, Continue, and on the last page Start, which
 * calls onFinish.
 */
@Composable
fun OnboardingScreen(currentLanguage: String, onFinish: () -> Unit) {
    // Only exactly "zh" selects Chinese; every other language string gives English.
    val zh = currentLanguage == "zh"
    // Keyed on zh, so the pages are rebuilt when the language changes and otherwise kept across
    // recompositions.
    val pages = remember(zh) { introductionPages(zh) }
    val pagerState = rememberPagerState { pages.size }
    val scope = rememberCoroutineScope()
    // With three pages, isLast is true only while currentPage is 2; it hides Skip and is passed on
    // to the bottom button.
    val isLast = pagerState.currentPage == pages.size - 1
    val dark = isSystemInDarkTheme()
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .systemBarsPadding()
            .padding(bottom = 24.dp)
    ) {
        // The fixed 48dp bar keeps the pager at the same height whether Skip is shown or not.
        Box(Modifier.fillMaxWidth().height(48.dp)) {
            if (!isLast) {
                TextButton(
                    onClick = { scope.launch { pagerState.scrollToLastPage() } },
                    modifier = Modifier.align(Alignment.CenterEnd)
                ) { Text(if (zh) "跳过" else "Skip") }
            }
        }
        // weight(1f) gives the pager all the height left after the top bar, the dots and the
        // button; each page is told the theme and whether it is the current page.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            HorizontalPagerContent(dark, page == pagerState.currentPage, pages)(this, page)
        }
        Row(
            Modifier.align(Alignment.CenterHorizontally).padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One 8dp dot per page: the current page's dot takes the accent and the rest take
            // outlineVariant.
            pages.indices.forEach { index ->
                val color = if (index == pagerState.currentPage) Color(BrandColors.accent.toULong()) else MaterialTheme.colorScheme.outlineVariant
                Box(Modifier.size(8.dp).background(color, CircleShape))
            }
        }
        // The whole 56dp box is the click target. Its PagerScrollAction is built on each click
        // from the isLast of the latest composition.
        Box(
            Modifier
                .padding(horizontal = 30.dp)
                .fillMaxWidth()
                .height(56.dp)
                .clickable { PagerScrollAction(isLast, onFinish, scope, pagerState).invoke() }
        ) {
            with(StartListeningButtonContent(isLast, isLast, zh)) { Content() }
        }
    }
}
