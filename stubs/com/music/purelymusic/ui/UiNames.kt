// Stand-in for the names the compiled-form code gives app UI pieces in this package:
// GlassComponentsKt the file facade (GlassToggle, GlassPressable and GlassNavItem its compiled-form entries, the colour a
// packed Long), ThemedComponents.ThemedTextField with the composer, overlay ThemedWindowDialog,
// LiquidGlassKt.LiquidGlass GlassHazeSurface's compiled-form entry;
// ScreenComponents.ProcessingProgress the batch-import progress (ProcessingProgressContent's body), SingleModeContent
// the single-line lyrics (LyricsComponents.kt);
// ScreenComposables.SongItem and ButtonComposables.SelectableButton are explicit-composer entries;
// GlassPillKt.GlassPill with an explicit composer; PlaylistCardLambdas.content is the add-songs card's content (ComposeLambdaDispatcher 0);
// ThemedComponents.ThemedAlertDialog and ThemedTextField take an explicit composer.
// ControlComponents: revealContent AnimatedVisibility, with an explicit composer.
// LibraryScreens: the album and playlist headers and home's title row (PlayButtonRow is HomeHeader), with the composer.
package com.music.purelymusic.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties
import com.music.purelymusic.model.Album
import com.music.purelymusic.model.Playlist
import com.music.purelymusic.viewmodel.PlayerViewModel

object GlassComponentsKt {
    /** default (original indexes): modifier (0), selected (1). */
    @JvmStatic
    fun GlassPressable(modifier: Modifier?, selected: Boolean, onClick: () -> Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            com.music.purelymusic.ui.GlassPressable(modifier ?: Modifier, default and 2 != 0 || selected, { onClick() }) {
                currentComposer.content(content, this)
            }
        }

    /** GlassNavItem with the composer; default (original indexes) leaves selected (2) at false. */
    @JvmStatic
    fun GlassNavItem(label: String, icon: ImageVector, selected: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, default: Int) =
        composer.compose { com.music.purelymusic.ui.GlassNavItem(label, icon, default and 4 == 0 && selected) { onClick() } }

    @JvmStatic
    fun GlassToggle(
        checked: Boolean, onClick: () -> Any?, modifier: Modifier?, color: Long, style: androidx.compose.ui.text.TextStyle?,
        composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        val tint = if (default and 8 != 0) palette.BrandColors.accent else color
        com.music.purelymusic.ui.GlassToggle(checked, { onClick() }, modifier ?: Modifier, androidx.compose.ui.graphics.Color(tint.toULong()), style)
    }
}

object ThemedComponents {
    /** ThemedAlertDialog (ScaffoldLambda); default bits 6-8 leave containerColor, shape and properties at their defaults. */
    @JvmStatic
    fun ThemedAlertDialog(
        onDismissRequest: () -> Any?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        containerColor: Long, shape: Shape?, properties: DialogProperties?, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        ThemedAlertDialog(
            { onDismissRequest() }, { currentComposer.content(confirmButton) }, modifier ?: Modifier, slot(dismissButton), slot(title), slot(text),
            if (default and 64 != 0) MaterialTheme.colorScheme.surfaceContainerHigh else Color(containerColor.toULong()),
            shape ?: RoundedCornerShape(28), properties ?: DialogProperties(),
        )
    }

    private fun slot(lambda: Any?): (@Composable () -> Unit)? = lambda?.let { { currentComposer.content(it) } }

    /** default (original indexes) leaves modifier (3), enabled (4) and isError (5) at theirs. */
    @JvmStatic
    fun ThemedTextField(
        value: String, onValueChange: (Any?) -> Any?, label: Any?, modifier: Modifier?, enabled: Boolean, isError: Boolean,
        composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        com.music.purelymusic.ui.ThemedTextField(
            value, { onValueChange(it) }, { currentComposer.content(label) }, modifier ?: Modifier,
            default and 16 != 0 || enabled, default and 32 == 0 && isError,
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun overlay(onDismissRequest: () -> Any?, properties: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            ThemedWindowDialog({ onDismissRequest() }) { currentComposer.content(content) }
        }
}

object IntroductionVisualKt {
    @JvmStatic
    fun IntroductionVisual(pageIndex: Int, isDark: Boolean, isCurrent: Boolean, size: Float, composer: Composer, changed: Int) =
        composer.compose { com.music.purelymusic.ui.IntroductionVisual(pageIndex, isDark, isCurrent, size) }
}

object LiquidGlassKt {
    /** GlassHazeSurface with the composer; default (original indexes) leaves darkTheme (2), padding (3), the alphas (4-6), elevation (7), content (8) at their defaults. */
    @JvmStatic
    fun LiquidGlass(
        modifier: Modifier, shape: Shape, darkTheme: Boolean, contentPadding: PaddingValues?, backgroundAlpha: Float,
        highlightAlpha: Float, borderAlpha: Float, elevation: Float, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        val dark = if (default and 4 != 0) androidx.compose.foundation.isSystemInDarkTheme() else darkTheme
        GlassHazeSurface(
            modifier, shape, dark, contentPadding ?: PaddingValues(),
            if (default and 0x10 != 0) (if (dark) 0.62f else 0.84f) else backgroundAlpha,
            if (default and 0x20 != 0) (if (dark) 0.14f else 0.34f) else highlightAlpha,
            if (default and 0x40 != 0) (if (dark) 0.14f else 0.3f) else borderAlpha,
            if (default and 0x80 != 0) Dp(0f) else Dp(elevation),
        ) { if (content != null) currentComposer.content(content, this) }
    }
}

object ControlComponents {
    /** default bit 1 leaves the modifier out. */
    fun revealContent(visible: Boolean, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, default: Int) =
        composer.compose { androidx.compose.animation.AnimatedVisibility(visible, modifier ?: Modifier) { currentComposer.content(content, this) } }
}

object ScreenComposables {
    /** SongItem(song, onClick) with its three trailing arguments left at their defaults. */
    fun SongItem(song: com.music.purelymusic.model.Song, onClick: () -> Any?, trailing: Any?, a: Boolean, b: Boolean, composer: Composer, changed: Int, default: Int) =
        composer.compose { SongItemRow(song, onClick) }
}

/** SelectableButton(modifier, selected, onClick, content): an outlined button; R8 left the default mask. */
object ButtonComposables {
    fun SelectableButton(modifier: Modifier, selected: Boolean, onClick: () -> Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        composer.compose { androidx.compose.material3.OutlinedButton({ onClick() }, modifier) { currentComposer.content(content, this) } }
}

object GlassPillKt {
    /** default bit 3 leaves alpha at GlassPill's default. */
    fun GlassPill(
        modifier: Modifier, shape: Shape, darkTheme: Boolean, alpha: Float, onClick: () -> Any?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        if (default and 8 != 0) GlassPill(modifier, shape, darkTheme, onClick = { onClick() }) { currentComposer.content(content) }
        else GlassPill(modifier, shape, darkTheme, alpha, { onClick() }) { currentComposer.content(content) }
    }
}

object PlaylistCardLambdas {
    @JvmField
    val content = androidx.compose.runtime.internal.composableLambdaInstance(1_590_210_018, false, ComposeLambdaDispatcher(0))
}

object ScreenComponents {
    fun ProcessingProgress(total: Int, done: Int, currentFileName: String?, languageCode: String?, composer: Composer, changed: Int) =
        composer.content(ProcessingProgressContent(total, done, currentFileName, languageCode))

    @JvmStatic
    fun SingleModeContent(lines: List<Any>, index: Int, glow: Boolean, filter: Boolean, translation: Boolean, composer: Composer, changed: Int) =
        singleModeContent(lines, index, glow, filter, translation, composer)

}

object LibraryScreens {
    fun AlbumHeader(album: Album?, viewModel: PlayerViewModel?, onPlayAll: (() -> Unit)?, onShuffle: (() -> Unit)?, composer: Composer, changed: Int) =
        header(viewModel!!, album!!.coverUri, "专辑", "Album", album.name, album.artist, onPlayAll!!, onShuffle!!, composer)

    fun PlaylistHeader(playlist: Playlist?, viewModel: PlayerViewModel?, onPlayAll: (() -> Unit)?, onShuffle: (() -> Unit)?, composer: Composer, changed: Int) =
        header(viewModel!!, playlist!!.coverUri, "播放列表", "Playlist", playlist.name, "", onPlayAll!!, onShuffle!!, composer)

    fun PlayButtonRow(viewModel: PlayerViewModel?, onImportSong: (() -> Unit)?, onBatchImport: (() -> Unit)?, onCreatePlaylist: (() -> Unit)?, composer: Composer, changed: Int) =
        composer.compose { HomeHeader(viewModel!!, onImportSong!!, onBatchImport!!, onCreatePlaylist!!) }

    private fun header(
        viewModel: PlayerViewModel, coverUri: String?, zhLabel: String, label: String, name: String, subtitle: String,
        onPlayAll: () -> Unit, onShuffle: () -> Unit, composer: Composer,
    ): Unit {
        val zh = viewModel.currentLanguage == "zh"
        CollectionHeaderKt.AlbumHeader(
            coverUri, if (zh) zhLabel else label, name, subtitle, if (zh) "播放全部" else "Play all", if (zh) "随机播放" else "Shuffle",
            onPlayAll, onShuffle, composer, 0,
        )
    }
}
