/*
 * Passes a song's cover to w_2.b: the song's cover URI when it has one, and otherwise the
 * default_cover drawable resource id. Both kinds run identical code. If the composer declines to
 * run the body, skipToGroupEnd is called and w_2.b is not reached.
 */
package com.music.purelymusic.ui;

import androidx.compose.runtime.Composer;
import coil.compose.w_2;
import com.music.purelymusic.R;
import com.music.purelymusic.model.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SongCoverLambda implements Function2 {

    /**
     * Both branches pass the same arguments to w_2.b, so this value changes nothing in the result.
     */
    public final int kind;

    public final Song song;

    public SongCoverLambda(Song song, int kind) {
        this.kind = kind;
        this.song = song;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Song song = this.song;
                // A null song and a song with a null cover URI both fall back to the resource id;
                // the Object type lets either a URI or an Integer reach w_2.b.
                Object artwork = song != null ? song.getCoverUri() : null;
                if (artwork == null) {
                    artwork = Integer.valueOf(R.drawable.default_cover);
                }
                w_2.b(artwork, null, composer, 1572912, 4028);
                return Unit.INSTANCE;
            default:
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Song song2 = this.song;
                Object artwork2 = song2 != null ? song2.getCoverUri() : null;
                if (artwork2 == null) {
                    artwork2 = Integer.valueOf(R.drawable.default_cover);
                }
                w_2.b(artwork2, null, composer, 1572912, 4028);
                return Unit.INSTANCE;
        }
    }
}
