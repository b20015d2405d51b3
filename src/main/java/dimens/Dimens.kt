package dimens

import adaptive.SizeClass
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.support.AppUi

// Sizes that follow the window width (compact, medium, expanded; see AppUi.adaptiveValue).

@Composable
fun adaptiveValue(compact: Number, medium: Number, expanded: Number) =
    AppUi.adaptiveValue(compact.toFloat(), medium.toFloat(), expanded.toFloat())

@Composable
fun adaptiveDp(compact: Dp, medium: Dp, expanded: Dp) = adaptiveValue(compact.value, medium.value, expanded.value).dp

data class WindowSizeInfo(val widthClass: SizeClass, val heightClass: SizeClass)

@Composable
fun windowSizeInfo() = AppUi.rememberWindowSize().let { WindowSizeInfo(it.widthSizeClass, it.heightSizeClass) }

/** The status bar's height. */
@Composable
fun topInset() = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

@Composable fun screenPadding() = adaptiveDp(20.dp, 24.dp, 32.dp)
@Composable fun headerBottomPadding() = adaptiveDp(12.dp, 16.dp, 20.dp)
@Composable fun headerActionSize() = adaptiveDp(40.dp, 44.dp, 48.dp)
@Composable fun subtitleFontSize() = adaptiveValue(14, 15, 16)
@Composable fun buttonHeight() = adaptiveDp(48.dp, 52.dp, 56.dp)
@Composable fun checkIconSize() = adaptiveDp(20.dp, 22.dp, 24.dp)
@Composable fun coverSize() = adaptiveDp(96.dp, 112.dp, 128.dp)
@Composable fun coverCornerRadius() = adaptiveDp(12.dp, 16.dp, 20.dp)
@Composable fun placeholderIconSize() = adaptiveDp(32.dp, 40.dp, 48.dp)
@Composable fun sectionSpacing() = adaptiveDp(16.dp, 20.dp, 24.dp)
@Composable fun groupSpacing() = adaptiveDp(16.dp, 20.dp, 24.dp)
@Composable fun rowVerticalPadding() = adaptiveDp(10.dp, 12.dp, 14.dp)
@Composable fun labelPadding() = adaptiveDp(6.dp, 8.dp, 10.dp)
@Composable fun smallSpacing() = adaptiveDp(8.dp, 10.dp, 12.dp)
