/*
 * Builds the item content for a lazy list whose entries are playlists in variant 0 or albums in
 * any other variant, each taken by index from a shared list. Every call works out changed bits for
 * the item scope and the index, and skips the item when nothing relevant changed. Otherwise it
 * renders the row through AlbumHeader with a click callback that is kept across recompositions.
 * The list elements must match the variant, because each branch casts items.get(index) to Playlist
 * or Album.
 */
package com.music.purelymusic.ui;

import com.music.purelymusic.model.Album;
import com.music.purelymusic.model.Playlist;
import com.music.purelymusic.viewmodel.PlayerViewModel;

public final class LazyPlaylistItem implements kotlin.jvm.functions.Function4 {
    public final int variant;
    /**
     * The lazy list indexes into this list; an index outside its range makes get throw.
     */
    public final java.util.List items;
    public final PlayerViewModel viewModel;
    public final kotlin.jvm.functions.Function1 onItemClick;

    public LazyPlaylistItem(java.util.List items, PlayerViewModel viewModel, kotlin.jvm.functions.Function1 onItemClick, int variant) {
        this.variant = variant;
        this.items = items;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3, Object var4) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) var1;
                int index = ((Number) var2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) var3;
                int changed = ((Number) var4).intValue();
                int flags;
                // When the caller gave no state for the scope (mask 6 is zero), the scope is
                // compared now: 4 means it changed and 2 means it is the same.
                if ((changed & 6) == 0) {
                    flags = (((androidx.compose.runtime.Composer) composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                // The index is handled the same way in the 0x30 bits: an unchanged index adds 16
                // and a changed one adds 32.
                if ((changed & 0x30) == 0) {
                    flags |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
                }
                // The item is skipped only when the masked bits equal 146. For example, caller
                // bits 128 plus an unchanged scope (2) and an unchanged index (16) give 146, so
                // the item is skipped. A changed index gives 128|2|32, which masks to 130, so the
                // item is composed.
                boolean shouldCompose = (flags & 0x93) != 146;
                int forceFlag = flags & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    Playlist playlist = (Playlist) items.get(index);
                    // Each variant uses its own group key, which keeps the playlist and album
                    // groups apart.
                    composerImpl.startReplaceGroup(147265591);
                    kotlin.jvm.functions.Function1 onClick = onItemClick;
                    // changedInstance compares the playlist by identity. The non-short-circuit OR
                    // makes sure both comparisons always run.
                    boolean inputsChanged = composerImpl.changed(onClick) | composerImpl.changedInstance(playlist);
                    Object remembered = composerImpl.rememberedValue();
                    // The callback is rebuilt only when onClick or the playlist changed, or when
                    // nothing was stored yet; otherwise the stored DispatchCallback is reused.
                    if (inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new DispatchCallback(1, onClick, playlist);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) remembered;
                    AlbumHeader.PlaylistItem(playlist, viewModel, clickAction, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // When the item is skipped, the composer keeps this group's previous content.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) var1;
                int index = ((Number) var2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) var3;
                int changed = ((Number) var4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (((androidx.compose.runtime.Composer) composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
                }
                boolean shouldCompose = (flags & 0x93) != 146;
                int forceFlag = flags & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    Album album = (Album) items.get(index);
                    composerImpl.startReplaceGroup(-950728427);
                    kotlin.jvm.functions.Function1 onClick = onItemClick;
                    // Unlike the playlist branch, this branch compares the album with changed,
                    // which uses equality rather than identity.
                    boolean inputsChanged = composerImpl.changed(onClick) | composerImpl.changed(album);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The first argument is 2 here and 1 in the playlist branch.
                        remembered = new DispatchCallback(2, onClick, album);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) remembered;
                    AlbumHeader.AlbumItem(album, viewModel, clickAction, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
