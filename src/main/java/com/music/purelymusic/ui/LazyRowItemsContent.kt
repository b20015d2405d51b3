/*
 * Adds items to a lazy list scope from the view model, picking the source by kind: 0 reads albums
 * and any other value reads playlists. Each branch passes the list's size, a content-type lambda
 * and a composable that wraps the caller's content lambda to the scope's q call.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.lazy.q
import com.music.purelymusic.viewmodel.PlayerViewModel

class LazyRowItemsContent(
    @JvmField val viewModel: PlayerViewModel,
    @JvmField val content: (Any?) -> Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        // A receiver that is not a LazyListScope throws ClassCastException here.
        val lazyRowScope = receiver as androidx.compose.foundation.lazy.LazyListScope
        when (kind) {
            0 -> {
                val albums = viewModel.getAlbums()
                val size = albums.size
                val contentType = ContentTypeLambda(albums, 2)
                // The flag pairs differ per source: albums use 2 for the content type and 1 for
                // the item builder, and playlists use 1 and 0.
                val itemContent = LazyPlaylistItem(albums, viewModel, content, 1)
                lazyRowScope.q(size, null, contentType, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, itemContent))
            }

            else -> {
                val playlists = viewModel.getPlaylists()
                val size = playlists.size
                val contentType = ContentTypeLambda(playlists, 1)
                val itemContent = LazyPlaylistItem(playlists, viewModel, content, 0)
                lazyRowScope.q(size, null, contentType, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, itemContent))
            }
        }
        return Unit
    }
}
