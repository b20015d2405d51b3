/*
 * When invoked, toggles the favourite flag of one captured song through the view model. Both kinds
 * run the same code, and with a null song it does nothing and still returns Unit.
 */
package com.music.purelymusic.ui;

import com.music.purelymusic.model.Song;
import com.music.purelymusic.viewmodel.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FavoriteToggleAction implements Function0 {

    public final int kind;

    public final Song song;

    public final PlayerViewModel viewModel;

    public FavoriteToggleAction(int kind, Song song, PlayerViewModel playerViewModel) {
        this.kind = kind;
        this.song = song;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Song song = this.song;
                // A null song skips the view model call, so the handler can be bound while no song
                // is set.
                if (song != null) {
                    this.viewModel.toggleFavorite(song);
                }
                return Unit.INSTANCE;
            default:
                Song song2 = this.song;
                if (song2 != null) {
                    this.viewModel.toggleFavorite(song2);
                }
                return Unit.INSTANCE;
        }
    }
}
