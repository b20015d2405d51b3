/*
 * Menu action on one playlist: mode 0 adds the view model's selected songs to it, mode 1 plays it
 * with false, and any other mode plays it with true; each then calls onDone.
 */
package com.music.purelymusic.ui;

import com.music.purelymusic.model.Playlist;
import com.music.purelymusic.viewmodel.PlayerViewModel;

public final class PlaylistActionCallback implements kotlin.jvm.functions.Function0 {
    public final Playlist playlist;
    public final PlayerViewModel model;
    public final kotlin.jvm.functions.Function0 onDone;
    public final int mode;

    public PlaylistActionCallback(int mode, Playlist playlist, PlayerViewModel playerViewModel, kotlin.jvm.functions.Function0 action) {
        this.mode = mode;
        this.playlist = playlist;
        this.model = playerViewModel;
        this.onDone = action;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        PlayerViewModel playerViewModel = this.model;
        kotlin.jvm.functions.Function0 action = this.onDone;
        Playlist playlist = this.playlist;
        switch (mode) {
            case 0:
                // The addSongsToPlaylist call takes the id as a String, and the selection is
                // passed as a List built by toList from getSelectedSongsForAdd.
                String string = playlist.getId().toString();
                playerViewModel.addSongsToPlaylist(string, kotlin.collections.CollectionsKt.toList(playerViewModel.getSelectedSongsForAdd()));
                // onDone runs only after the view model call returns, so an exception there skips
                // it.
                action.invoke();
                break;
            case 1:
                playerViewModel.playPlaylist(playlist, false);
                action.invoke();
                break;
            default:
                playerViewModel.playPlaylist(playlist, true);
                action.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
