package com.music.purelymusic.ui;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t_2;
import coil.compose.w_2;
import com.music.purelymusic.R;
import com.music.purelymusic.model.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the captured song's cover through w_2.b. Both kinds draw the same way.
 */
public final class SongCoverLambda implements Function2 {

    public final int kind;

    public final Song song;

    public SongCoverLambda(Song song, int kind) {
        this.kind = kind;
        this.song = song;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        o_2 composer = (o_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // With changed = 2, the second argument is false because (2 & 3) == 2. Whenever R
                // returns false, U is called and nothing is drawn.
                if (!((t_2) composer).R(intValue & 1, (intValue & 3) != 2)) {
                    ((t_2) composer).U();
                    return Unit.INSTANCE;
                }
                Song song = this.song;
                // A null song and a null cover URI both fall back to the default_cover drawable,
                // passed as a boxed resource id.
                Object artwork = song != null ? song.getCoverUri() : null;
                if (artwork == null) {
                    artwork = Integer.valueOf(R.drawable.default_cover);
                }
                w_2.b(artwork, null, (t_2) composer, 1572912, 4028);
                return Unit.INSTANCE;
            default:
                if (!((t_2) composer).R(intValue & 1, (intValue & 3) != 2)) {
                    ((t_2) composer).U();
                    return Unit.INSTANCE;
                }
                Song song2 = this.song;
                Object artwork2 = song2 != null ? song2.getCoverUri() : null;
                if (artwork2 == null) {
                    artwork2 = Integer.valueOf(R.drawable.default_cover);
                }
                w_2.b(artwork2, null, (t_2) composer, 1572912, 4028);
                return Unit.INSTANCE;
        }
    }
}
