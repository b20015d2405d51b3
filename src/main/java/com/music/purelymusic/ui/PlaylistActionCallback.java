package com.music.purelymusic.ui;

import com.music.purelymusic.model.Playlist;
import com.music.purelymusic.viewmodel.PlayerViewModel;

/**
 * Playlist action by mode. Mode 0 adds the selected songs, 1 plays with false, and any other mode
 * plays with true. onDone runs afterwards in every mode.
 */
public final class PlaylistActionCallback implements u8.a_2 {
    public final Playlist playlist;
    public final PlayerViewModel model;
    public final u8.a_2 onDone;
    public final int mode;

    public PlaylistActionCallback(int mode, Playlist playlist, PlayerViewModel playerViewModel, u8.a_2 action) {
        this.mode = mode;
        this.playlist = playlist;
        this.model = playerViewModel;
        this.onDone = action;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        PlayerViewModel playerViewModel = this.model;
        u8.a_2 action = this.onDone;
        Playlist playlist = this.playlist;
        switch (mode) {
            case 0:
                // A null playlist id throws here, before any song is added and before onDone.
                String string = playlist.getId().toString();
                playerViewModel.addSongsToPlaylist(string, i8.m_2.H0(playerViewModel.getSelectedSongsForAdd()));
                // onDone runs only after the view model call returns. An exception there skips it.
                action.a();
                break;
            case 1:
                playerViewModel.playPlaylist(playlist, false);
                action.a();
                break;
            default:
                playerViewModel.playPlaylist(playlist, true);
                action.a();
                break;
        }
        return h8.q_2.a;
    }
}
