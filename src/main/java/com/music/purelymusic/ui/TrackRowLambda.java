/*
 * Composes either a selectable song row or a settings switch row from AlbumHeader, depending on
 * which constructor built the object. The song constructor fixes variant 0 and the String
 * constructor fixes variant 1; each ignores its variant parameter. Three fields are shared by both
 * forms and are cast back in invoke, so the casts depend on the variant matching the constructor.
 */
package com.music.purelymusic.ui;

import com.music.purelymusic.model.Song;

public final class TrackRowLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object item;
    public final boolean selected;
    public final Object detail;
    /**
     * Typed as kotlin.Function so it can hold either the Function0 click of variant 0 or the
     * Function1 of variant 1.
     */
    public final kotlin.Function onClick;

    public TrackRowLambda(Song song, boolean selected, Integer trackNumber, kotlin.jvm.functions.Function0 onClick, int variant) {
        this.variant = 0;
        this.item = song;
        this.selected = selected;
        this.detail = trackNumber;
        this.onClick = onClick;
    }

    public TrackRowLambda(String query, String historyText, boolean isFromSearch, kotlin.jvm.functions.Function1 onHistoryClick, int variant) {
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
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.onClick;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) var1;
                // A fixed 1 goes through b_2.B here, because no changed bits are captured.
                AlbumHeader.SelectableSongItem(song, selected, trackNumber, onClick, composer, androidx.compose.runtime.b_2.B(1));
                break;
            }
            default: {
                String query = (String) this.item;
                String historyText = (String) this.detail;
                kotlin.jvm.functions.Function1 onHistoryClick = (kotlin.jvm.functions.Function1) this.onClick;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) var1;
                AlbumHeader.SettingsSwitchItem(query, historyText, selected, onHistoryClick, composer, androidx.compose.runtime.b_2.B(1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
