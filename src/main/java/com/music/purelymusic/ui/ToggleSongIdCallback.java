/*
 * Adds or removes one song id in a SnapshotStateList, chosen by the flag captured at construction.
 */
package com.music.purelymusic.ui;

public final class ToggleSongIdCallback implements kotlin.jvm.functions.Function0 {
    public final boolean isRemoving;
    public final androidx.compose.runtime.snapshots.SnapshotStateList songIdSet;
    public final long songId;

    public ToggleSongIdCallback(boolean isRemoving, androidx.compose.runtime.snapshots.SnapshotStateList songIdSet, long songId) {
        this.isRemoving = isRemoving;
        this.songIdSet = songIdSet;
        this.songId = songId;
    }

    @Override
    public final Object invoke() {
        boolean removing = this.isRemoving;
        long id = this.songId;
        androidx.compose.runtime.snapshots.SnapshotStateList set = this.songIdSet;
        if (removing) {
            // Boxing to Long selects remove(Object), so only the first equal id is removed and the
            // id is never read as an index.
            set.remove(Long.valueOf(id));
        } else {
            // add never checks for duplicates.
            set.add(Long.valueOf(id));
        }
        return kotlin.Unit.INSTANCE;
    }
}
