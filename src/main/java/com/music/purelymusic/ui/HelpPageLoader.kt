/*
 * Writes to Compose state holders when invoked as a no-argument function, with index choosing
 * between four help pages and an album. The public constructors fix what target and extra hold: a
 * PlayerViewModel and a Context for indexes 0 to 3, or an Album and a further MutableState for
 * index 4. Each help branch stores a language-dependent title and the result of readAssetText for
 * its asset path, then calls setBooleanState on the third state with true. The album branch stores
 * the album's name and the album itself, and writes false to two states.
 */
package com.music.purelymusic.ui

import android.content.Context
import com.music.purelymusic.model.Album
import com.music.purelymusic.viewmodel.PlayerViewModel

class HelpPageLoader private constructor(
    @JvmField val index: Int,
    @JvmField val target: Any,
    @JvmField val extra: Any,
    @JvmField val titleState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val contentState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val albumState: androidx.compose.runtime.MutableState<Any?>
) : () -> Any? {

    /**
     * Always uses index 4. It moves state_ref into extra while state becomes albumState, so the
     * argument order differs from the field order.
     */
    constructor(
        album: Album,
        title: androidx.compose.runtime.MutableState<Any?>,
        content: androidx.compose.runtime.MutableState<Any?>,
        state: androidx.compose.runtime.MutableState<Any?>,
        state_ref: androidx.compose.runtime.MutableState<Any?>
    ) : this(4, album, state_ref, title, content, state)

    /**
     * index must be 0 to 3 here; any other value reaches the else branch, whose cast of the
     * PlayerViewModel to Album throws ClassCastException.
     */
    constructor(
        viewModel: PlayerViewModel,
        context: Context,
        title: androidx.compose.runtime.MutableState<Any?>,
        content: androidx.compose.runtime.MutableState<Any?>,
        md_current: androidx.compose.runtime.MutableState<Any?>,
        index: Int
    ) : this(index, viewModel, context, title, content, md_current)

    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val viewModel = target as PlayerViewModel
                val context = extra as Context
                // Only an exact "zh" picks the Chinese title; any other value gives the English
                // one.
                titleState.value = if (viewModel.currentLanguage == "zh") "使用说明" else "User Guide"
                contentState.value = readAssetText(context, "help/使用说明.md")
                setBooleanState(albumState, true)
                Unit
            }
            1 -> {
                val viewModel = target as PlayerViewModel
                val context = extra as Context
                titleState.value = if (viewModel.currentLanguage == "zh") "功能特性" else "Features"
                contentState.value = readAssetText(context, "help/功能特性.md")
                setBooleanState(albumState, true)
                Unit
            }
            2 -> {
                val viewModel = target as PlayerViewModel
                val context = extra as Context
                titleState.value = if (viewModel.currentLanguage == "zh") "疑难解答" else "Troubleshooting"
                contentState.value = readAssetText(context, "help/疑难解答.md")
                setBooleanState(albumState, true)
                Unit
            }
            3 -> {
                val viewModel = target as PlayerViewModel
                val context = extra as Context
                titleState.value = if (viewModel.currentLanguage == "zh") "歌词翻译说明" else "Lyric Translation Guide"
                contentState.value = readAssetText(context, "help/歌词翻译说明.md")
                setBooleanState(albumState, true)
                Unit
            }
            else -> {
                val album = target as Album
                val state_ref = extra as androidx.compose.runtime.MutableState<Any?>
                titleState.value = album.name
                contentState.value = false
                albumState.value = album
                state_ref.value = false
                Unit
            }
        }
    }
}
