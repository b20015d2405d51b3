/*
 * Renders two kinds of menu from one class: the first constructor stores three import callbacks,
 * the second stores a context and two states for the help list, and both put them into the same
 * untyped slots. invoke switches on kind and casts the slots back to the types that constructor
 * stored, so the branch and the constructor must agree. Titles and subtitles pick Chinese or
 * English from the ViewModel's language on each composition.
 */
package com.music.purelymusic.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Create

/** 菜单内容：kind 0/1 为导入菜单项，kind 2 为设置页中的帮助项 */
class SettingsMenuContent {
    /**
     * Values 0 and 1 come from the import constructor and 2 from the help constructor. The import
     * constructor must get 0 or 1, since any other value reaches the else branch, which expects a
     * Context and two states.
     */
    val kind: Int
    val viewModel: PlayerViewModel
    /**
     * Holds the import-song callback for kinds 0 and 1, and the Context for kind 2.
     */
    val onPrimary: Any
    /**
     * Holds the batch-import callback for kinds 0 and 1, and the lyric translation state for kind
     * 2.
     */
    val onSecondary: Any
    /**
     * Holds the create-playlist callback for kinds 0 and 1, and the accent colour state for kind
     * 2.
     */
    val onTertiary: Any
    val dialogState: MutableState<Boolean>

    /** 导入菜单模式构造函数 */
    constructor(
        kind: Int,
        dialogState: MutableState<Boolean>,
        viewModel: PlayerViewModel,
        onImportSong: () -> Unit,
        onBatchImport: () -> Unit,
        onCreatePlaylist: () -> Unit
    ) {
        this.kind = kind
        this.viewModel = viewModel
        this.onPrimary = onImportSong
        this.onSecondary = onBatchImport
        this.onTertiary = onCreatePlaylist
        this.dialogState = dialogState
    }

    /** 帮助菜单模式构造函数 */
    constructor(
        viewModel: PlayerViewModel,
        context: Context,
        dialogState: MutableState<Boolean>,
        lyricTranslationInfo: MutableState<*>,
        accentColor: MutableState<*>
    ) {
        // Fixed to 2 here, so invoke always takes the help branch for instances built this way.
        this.kind = 2
        this.viewModel = viewModel
        this.onPrimary = context
        this.dialogState = dialogState
        this.onSecondary = lyricTranslationInfo
        this.onTertiary = accentColor
    }

    @Composable
    operator fun ColumnScope.invoke() {
        // The label picks the class's kind explicitly, because inside this ColumnScope extension a
        // plain this refers to the column scope.
        when (this@SettingsMenuContent.kind) {
            0 -> {
                // Function types are erased at runtime, so these casts cannot be fully checked.
                // They hold only because kinds 0 and 1 come from the constructor that stores
                // callbacks.
                @Suppress("UNCHECKED_CAST")
                val onImportSong = onPrimary as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onBatchImport = onSecondary as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onCreatePlaylist = onTertiary as () -> Unit

                // Chinese is used only when currentLanguage equals "zh" exactly; any other value,
                // including an unset one, gives English.
                val title1 = if (viewModel.currentLanguage == "zh") "导入歌曲" else "Import Song"
                // Each item passes its callback, the shared dialog state and a code to
                // MenuItemAction. Kind 0 uses codes 3, 1 and 2.
                GlassNavItem(
                    title = title1,
                    icon = Icons.Default.Add,
                    onClick = DismissDialogAction(onImportSong, dialogState, 3)
                )

                // 批量导入
                val title2 = if (viewModel.currentLanguage == "zh") "批量导入" else "Batch Import"
                GlassNavItem(
                    title = title2,
                    icon = Icons.Default.AddCircle,
                    onClick = DismissDialogAction(onBatchImport, dialogState, 1)
                )

                // 创建播放列表
                val title3 = if (viewModel.currentLanguage == "zh") "创建播放列表" else "Create Playlist"
                GlassNavItem(
                    title = title3,
                    icon = Icons.Default.Create,
                    onClick = DismissDialogAction(onCreatePlaylist, dialogState, 2)
                )
            }
            // Shows the same three items as kind 0 and differs only in the codes it passes, 4, 5
            // and 6.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val onImportSong = onPrimary as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onBatchImport = onSecondary as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onCreatePlaylist = onTertiary as () -> Unit

                val title1 = if (viewModel.currentLanguage == "zh") "导入歌曲" else "Import Song"
                GlassNavItem(
                    title = title1,
                    icon = Icons.Default.Add,
                    onClick = DismissDialogAction(onImportSong, dialogState, 4)
                )

                // 批量导入
                val title2 = if (viewModel.currentLanguage == "zh") "批量导入" else "Batch Import"
                GlassNavItem(
                    title = title2,
                    icon = Icons.Default.AddCircle,
                    onClick = DismissDialogAction(onBatchImport, dialogState, 5)
                )

                // 创建播放列表
                val title3 = if (viewModel.currentLanguage == "zh") "创建播放列表" else "Create Playlist"
                GlassNavItem(
                    title = title3,
                    icon = Icons.Default.Create,
                    onClick = DismissDialogAction(onCreatePlaylist, dialogState, 6)
                )
            }
            else -> {
                // These casts succeed because the help constructor stores exactly a Context and
                // two MutableState values in these slots.
                val context = onPrimary as Context
                val lyricTranslationInfo = onSecondary as MutableState<*>
                val accentColor = onTertiary as MutableState<*>

                // 使用说明
                val title1 = if (viewModel.currentLanguage == "zh") "使用说明" else "User Guide"
                val subtitle1 = if (viewModel.currentLanguage == "zh") "如何使用 Purely Music" else "How to use Purely Music"
                // All four help items pass the same shared objects to HelpTopicAction and differ
                // only in the final index, 0 to 3, which follows display order.
                SettingsItem(
                    title1,
                    subtitle1,
                    showArrow = true,
                    onClick = HelpPageLoader(viewModel, context, dialogState as MutableState<Any?>, lyricTranslationInfo as MutableState<Any?>, accentColor as MutableState<Any?>, 0)
                )

                // 功能特性
                val title2 = if (viewModel.currentLanguage == "zh") "功能特性" else "Features"
                val subtitle2 = if (viewModel.currentLanguage == "zh") "了解 Purely Music 的功能" else "Learn about Purely Music features"
                SettingsItem(
                    title2,
                    subtitle2,
                    showArrow = true,
                    onClick = HelpPageLoader(viewModel, context, dialogState as MutableState<Any?>, lyricTranslationInfo as MutableState<Any?>, accentColor as MutableState<Any?>, 1)
                )

                // 疑难解答
                val title3 = if (viewModel.currentLanguage == "zh") "疑难解答" else "Troubleshooting"
                val subtitle3 = if (viewModel.currentLanguage == "zh") "常见问题与解决方案" else "Common issues and solutions"
                SettingsItem(
                    title3,
                    subtitle3,
                    showArrow = true,
                    onClick = HelpPageLoader(viewModel, context, dialogState as MutableState<Any?>, lyricTranslationInfo as MutableState<Any?>, accentColor as MutableState<Any?>, 2)
                )

                // 歌词翻译说明
                val title4 = if (viewModel.currentLanguage == "zh") "歌词翻译说明" else "Lyric Translation Guide"
                val subtitle4 = if (viewModel.currentLanguage == "zh") "如何使用歌词翻译功能" else "How to use lyric translation"
                SettingsItem(
                    title4,
                    subtitle4,
                    showArrow = true,
                    onClick = HelpPageLoader(viewModel, context, dialogState as MutableState<Any?>, lyricTranslationInfo as MutableState<Any?>, accentColor as MutableState<Any?>, 3)
                )
            }
        }
    }
}
