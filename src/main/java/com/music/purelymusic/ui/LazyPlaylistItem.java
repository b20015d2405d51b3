package com.music.purelymusic.ui;

import com.music.purelymusic.model.Album;
import com.music.purelymusic.model.Playlist;
import com.music.purelymusic.viewmodel.PlayerViewModel;

/**
 * Lazy-list item body. Variant 0 reads Playlist entries and any other variant reads Album entries,
 * so items must hold the matching type.
 */
public final class LazyPlaylistItem implements u8.g_2 {
    public final int variant;
    public final androidx.compose.runtime.snapshots.r_2 items;
    public final PlayerViewModel viewModel;
    public final u8.c_2 onItemClick;

    public LazyPlaylistItem(androidx.compose.runtime.snapshots.r_2 items, PlayerViewModel viewModel, u8.c_2 onItemClick, int variant) {
        this.variant = variant;
        this.items = items;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object i(Object var1, Object var2, Object var3, Object var4) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.c_2 itemScope = (androidx.compose.foundation.lazy.c_2) var1;
                int index = ((Number) var2).intValue();
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) var3;
                int changed = ((Number) var4).intValue();
                int flags;
                // Mask 6 holds the itemScope bits. Only when the caller left them zero is
                // f(itemScope) checked: 4 if true, else 2.
                if ((changed & 6) == 0) {
                    flags = (((androidx.compose.runtime.t_2) composer).f(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                // Mask 0x30 holds the index bits in the same way: 32 if d(index) is true, else 16.
                if ((changed & 0x30) == 0) {
                    flags |= ((androidx.compose.runtime.t_2) composer).d(index) ? 32 : 16;
                }
                // Example: changed 0 with f and d both false gives 2 | 16 = 18. Since 18 & 0x93 =
                // 18, not 146, the body runs.
                boolean shouldCompose = (flags & 0x93) != 146;
                int forceFlag = flags & 1;
                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    Playlist playlist = (Playlist) items.get(index);
                    // This Z call is paired with p(false) below on the same path. Both must stay
                    // together.
                    composerImpl.Z(147265591);
                    u8.c_2 onClick = onItemClick;
                    // Non-short-circuit | makes both checks always run.
                    boolean inputsChanged = composerImpl.f(onClick) | composerImpl.h(playlist);
                    Object remembered = composerImpl.O();
                    if (inputsChanged || remembered == androidx.compose.runtime.n_2.a) {
                        // Tag 1 is for playlists. The album branch uses tag 2.
                        remembered = new DispatchCallback(1, onClick, playlist);
                        composerImpl.k0(remembered);
                    }
                    u8.a_2 clickAction = (u8.a_2) remembered;
                    AlbumHeader.PlaylistItem(playlist, viewModel, clickAction, composerImpl, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.U();
                }
                return h8.q_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.c_2 itemScope = (androidx.compose.foundation.lazy.c_2) var1;
                int index = ((Number) var2).intValue();
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) var3;
                int changed = ((Number) var4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (((androidx.compose.runtime.t_2) composer).f(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= ((androidx.compose.runtime.t_2) composer).d(index) ? 32 : 16;
                }
                boolean shouldCompose = (flags & 0x93) != 146;
                int forceFlag = flags & 1;
                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    Album album = (Album) items.get(index);
                    // Paired with p(false) below, like the playlist branch.
                    composerImpl.Z(-950728427);
                    u8.c_2 onClick = onItemClick;
                    boolean inputsChanged = composerImpl.f(onClick) | composerImpl.f(album);
                    Object remembered = composerImpl.O();
                    if (inputsChanged || remembered == androidx.compose.runtime.n_2.a) {
                        remembered = new DispatchCallback(2, onClick, album);
                        composerImpl.k0(remembered);
                    }
                    u8.a_2 clickAction = (u8.a_2) remembered;
                    AlbumHeader.AlbumItem(album, viewModel, clickAction, composerImpl, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.U();
                }
                return h8.q_2.a;
            }
        }
    }
}
