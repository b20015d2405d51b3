package com.music.purelymusic.ui;

/**
 * State starts at null, so getState returns null until a MenuData is stored.
 */
public final class CurrentItemHolder {
    public final androidx.compose.runtime.MutableState<Object> state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final MenuData getState() {
        return (MenuData) this.state.getValue();
    }

    /** The menu shown now (SelectionOverlay's name for the state). */
    public final MenuData getCurrentItem() {
        return getState();
    }

    /** Closes the shown menu through its own dismiss callback. */
    public final void onDismissRequest() {
        MenuData item = getState();
        if (item != null) item.onDismissRequest.invoke();
    }

    /** Clears the shown menu if it is key's (GlassDialog's dispose). */
    public final void hide(Object key) {
        MenuData item = getState();
        if (item != null && item.key.equals(key)) this.state.setValue(null);
    }

    /** Moves key's shown menu to its anchor's new root position (GlassDialog's anchor). */
    public final void updateAnchor(Object key, androidx.compose.ui.geometry.Offset position) {
        MenuData item = getState();
        if (item != null && item.key.equals(key)) {
            this.state.setValue(new MenuData(item.key, position.getPackedValue(), item.offset, item.onDismissRequest, item.content));
        }
    }
}
