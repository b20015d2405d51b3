/*
 * Click handler that acts on one MutableState chosen at construction, with the mode picking the
 * action. Modes 0, 3, 4, 11, 12 and 14 set it to true; 1, 5, 6, 7, 9, 10, 13 and 15 set it to
 * false directly, while 8 and 16 do so through AlbumHeader.setFlag. Mode 2 treats the state's
 * value as a Function0 and calls it. Mode 17 and any value not listed store a release-notes marker
 * in shared preferences and then set the state to false.
 */
package com.music.purelymusic.ui;

import android.content.SharedPreferences;

public final class FlagSetterCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final androidx.compose.runtime.MutableState state;
    public final int mode;

    public FlagSetterCallback(androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                ((kotlin.jvm.functions.Function0<?>) this.state.getValue()).invoke();
                break;
            case 3:
                this.state.setValue(Boolean.TRUE);
                break;
            case 4:
                this.state.setValue(Boolean.TRUE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                AlbumHeader.setFlag(this.state, false);
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                this.state.setValue(Boolean.TRUE);
                break;
            case 12:
                this.state.setValue(Boolean.TRUE);
                break;
            case 13:
                this.state.setValue(Boolean.FALSE);
                break;
            case 14:
                this.state.setValue(Boolean.TRUE);
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                break;
            case 16:
                AlbumHeader.setFlag(this.state, false);
                break;
            case 17: {
                // Marks the current release notes as seen.
                SharedPreferences sharedPreferences = util.AppPreferences.preferences;
                // When util.AppPreferences.preferences is null, no editor exists and nothing is
                // written, but the state is still cleared below.
                SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
                if (editor != null) {
                    editor.putString("last_seen_release_notes", "3.0");
                }
                if (editor != null) {
                    // The apply call commits the edit to memory at once and writes it to disk
                    // asynchronously.
                    editor.apply();
                }
                this.state.setValue(Boolean.FALSE);
                break;
            }
            // This does the same as mode 17, so any mode above 17 or below 0 also marks the notes
            // as seen.
            default: {
                SharedPreferences sharedPreferences2 = util.AppPreferences.preferences;
                SharedPreferences.Editor editor2 = sharedPreferences2 != null ? sharedPreferences2.edit() : null;
                if (editor2 != null) {
                    editor2.putString("last_seen_release_notes", "3.0");
                }
                if (editor2 != null) {
                    editor2.apply();
                }
                this.state.setValue(Boolean.FALSE);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
