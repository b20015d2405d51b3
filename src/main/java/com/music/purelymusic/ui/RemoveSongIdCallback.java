/*
 * Toggles one song's id in a MutableState list of ids: a selected song is removed and an
 * unselected one appended, and the state always receives a new list.
 */
package com.music.purelymusic.ui;

import com.music.purelymusic.model.Song;

import java.util.ArrayList;
import java.util.List;

public final class RemoveSongIdCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final Song song;
    public final boolean isSelected;
    public final androidx.compose.runtime.MutableState songIds;

    public RemoveSongIdCallback(Song song, boolean isSelected, androidx.compose.runtime.MutableState songIds) {
        this.song = song;
        this.isSelected = isSelected;
        this.songIds = songIds;
    }

    @Override
    public final kotlin.Unit invoke() {
        long id = this.song.getId();
        if (this.isSelected) {
            List list = (List) this.songIds.getValue();
            ArrayList arrayList = new ArrayList();
            // Every equal id is dropped, not just the first: [3, 5, 3] with id 3 becomes [5].
            // Items must be Numbers.
            for (Object item : list) {
                if (((Number) item).longValue() != id) {
                    arrayList.add(item);
                }
            }
            this.songIds.setValue(arrayList);
        } else {
            // There is no duplicate check here: [3, 5] plus 5 gives [3, 5, 5].
            List appended = kotlin.collections.CollectionsKt.plus((List) this.songIds.getValue(), id);
            androidx.compose.runtime.MutableState state = this.songIds;
            state.setValue(appended);
        }
        return kotlin.Unit.INSTANCE;
    }
}
