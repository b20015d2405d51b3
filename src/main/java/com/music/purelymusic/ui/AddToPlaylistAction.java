/*
 * Adds or removes one song in the view model's list of songs picked for a playlist. When selected
 * is true, invoking it removes every entry whose id matches the song. Otherwise it appends the
 * song.
 */
package com.music.purelymusic.ui;

import com.music.purelymusic.model.Song;
import com.music.purelymusic.viewmodel.PlayerViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AddToPlaylistAction implements Function0 {

    /**
     * Captured when the instance is built and never changed, so one instance always does the same
     * operation on each invoke.
     */
    public final boolean selected;

    public final PlayerViewModel viewModel;

    public final Song song;

    public AddToPlaylistAction(boolean selected, PlayerViewModel playerViewModel, Song song) {
        this.selected = selected;
        this.viewModel = playerViewModel;
        this.song = song;
    }

    @Override
    public final Object invoke() {
        boolean selected = this.selected;
        Song song = this.song;
        PlayerViewModel playerViewModel = this.viewModel;
        if (selected) {
            // Entries are matched by id, not by reference, so every entry with the same id is
            // removed, duplicates included.
            CollectionsKt.removeAll(playerViewModel.getSelectedSongsForPlaylist(), (kotlin.jvm.functions.Function1<Song, Boolean>) s -> s.getId() == song.getId());
        } else {
            playerViewModel.getSelectedSongsForPlaylist().add(song);
        }
        return Unit.INSTANCE;
    }
}
