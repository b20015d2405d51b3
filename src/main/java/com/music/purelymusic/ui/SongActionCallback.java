/*
 * Song menu action: mode 0 toggles the song's favorite, mode 1 starts editing it, and any other
 * mode shows the add-song dialog for just this song; each then collapses the menu through
 * AlbumHeader.setExpanded.
 */
package com.music.purelymusic.ui;

import com.music.purelymusic.model.Song;
import com.music.purelymusic.viewmodel.PlayerViewModel;

public final class SongActionCallback implements kotlin.jvm.functions.Function0 {
    public final PlayerViewModel model;
    public final Song song;
    public final androidx.compose.runtime.MutableState expandedState;
    public final int mode;

    public SongActionCallback(PlayerViewModel playerViewModel, Song song, androidx.compose.runtime.MutableState expandedState, int mode) {
        this.mode = mode;
        this.model = playerViewModel;
        this.song = song;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.model.toggleFavorite(this.song);
                AlbumHeader.setExpanded(this.expandedState, false);
                break;
            case 1:
                this.model.startEditSong(this.song);
                AlbumHeader.setExpanded(this.expandedState, false);
                break;
            default:
                // The selection is replaced, not extended, and is set before the dialog flag, so
                // once the dialog is shown the selection already holds only this song's id.
                this.model.setSelectedSongsForAdd(java.util.Collections.singletonList(this.song.getId()));
                this.model.setShowAddSongDialog(true);
                AlbumHeader.setExpanded(this.expandedState, false);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
