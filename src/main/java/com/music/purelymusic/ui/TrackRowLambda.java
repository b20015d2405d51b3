package com.music.purelymusic.ui;

import com.music.purelymusic.model.Song;

/**
 * Row lambda whose item, detail and onClick fields are typed loosely and cast back per variant. A
 * value of the wrong type fails with ClassCastException at invoke time.
 */
public final class TrackRowLambda implements u8.e_2 {
    public final int variant;
    public final Object item;
    public final boolean selected;
    public final Object detail;
    public final h8.c_2 onClick;

    public TrackRowLambda(Song song, boolean selected, Integer trackNumber, u8.a_2 onClick, int variant) {
        // The variant argument is ignored. This constructor always produces variant 0 (a song
        // row).
        this.variant = 0;
        this.item = song;
        this.selected = selected;
        this.detail = trackNumber;
        this.onClick = onClick;
    }

    public TrackRowLambda(String query, String historyText, boolean isFromSearch, u8.c_2 onHistoryClick, int variant) {
        // The variant argument is ignored here too. This constructor always produces variant 1 (a
        // text row).
        this.variant = 1;
        this.item = query;
        this.detail = historyText;
        this.selected = isFromSearch;
        this.onClick = onHistoryClick;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        switch (this.variant) {
            case 0: {
                Song song = (Song) this.item;
                Integer trackNumber = (Integer) this.detail;
                u8.a_2 onClick = (u8.a_2) this.onClick;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) var1;
                AlbumHeader.TrackRow(song, selected, trackNumber, onClick, composer, androidx.compose.runtime.b_2.B(1));
                break;
            }
            default: {
                String query = (String) this.item;
                String historyText = (String) this.detail;
                u8.c_2 onHistoryClick = (u8.c_2) this.onClick;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) var1;
                AlbumHeader.TextItemRow(query, historyText, selected, onHistoryClick, composer, androidx.compose.runtime.b_2.B(1));
                break;
            }
        }
        return h8.q_2.a;
    }
}
