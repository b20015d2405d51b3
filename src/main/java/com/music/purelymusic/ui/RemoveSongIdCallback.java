package com.music.purelymusic.ui;

import com.music.purelymusic.model.Song;

import java.util.ArrayList;
import java.util.List;

/**
 * Flips this song's id in a list state: removes it when isSelected is true, otherwise adds it.
 */
public final class RemoveSongIdCallback implements u8.a_2 {
    public final Song song;
    public final boolean isSelected;
    public final androidx.compose.runtime.d1_2 songIds;

    public RemoveSongIdCallback(Song song, boolean isSelected, androidx.compose.runtime.d1_2 songIds) {
        this.song = song;
        this.isSelected = isSelected;
        this.songIds = songIds;
    }

    @Override
    public final Object a() {
        long id = this.song.getId();
        if (this.isSelected) {
            List list = (List) this.songIds.getValue();
            // Every copy of the id is dropped, so a duplicate left by an earlier add goes too.
            ArrayList arrayList = new ArrayList();
            for (Object item : list) {
                if (((Number) item).longValue() != id) {
                    arrayList.add(item);
                }
            }
            this.songIds.setValue(arrayList);
        } else {
            List appended = i8.m_2.z0((List) this.songIds.getValue(), id);
            androidx.compose.runtime.d1_2 state = this.songIds;
            state.setValue(appended);
        }
        return h8.q_2.a;
    }
}
