/*
 * Dismiss handler over two MutableStates, with the mode picking the action. Mode 0 clears both
 * through AlbumHeader.setShowState and setOtherState, mode 1 through the Alt variants, and mode 2
 * sets the second state to null only when the first holds false. Any other mode records onboarding
 * as completed and the release notes as seen in shared preferences, then sets both states to
 * false.
 */
package com.music.purelymusic.ui;

import android.content.SharedPreferences;

public final class OnboardingCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final androidx.compose.runtime.MutableState showState;
    public final androidx.compose.runtime.MutableState otherState;
    public final int mode;

    public OnboardingCallback(androidx.compose.runtime.MutableState showState, androidx.compose.runtime.MutableState otherState, int mode) {
        this.mode = mode;
        this.showState = showState;
        this.otherState = otherState;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.mode) {
            case 0:
                AlbumHeader.setShowState(this.showState, false);
                AlbumHeader.setOtherState(this.otherState, false);
                break;
            case 1:
                AlbumHeader.setAltShowState(this.showState, false);
                AlbumHeader.setAltOtherState(this.otherState, false);
                break;
            case 2:
                // In this mode showState must hold a non-null Boolean, or the cast and unboxing
                // fail.
                if (!((Boolean) this.showState.getValue()).booleanValue()) {
                    this.otherState.setValue(null);
                }
                break;
            default: {
                // Finishes onboarding and marks the current release notes as seen.
                SharedPreferences sharedPreferences = util.AppPreferences.preferences;
                // If preferences is null, both writes are skipped, yet both states are still set
                // to false.
                SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
                if (editor != null) {
                    editor.putBoolean("onboarding_completed", true);
                }
                if (editor != null) {
                    editor.apply();
                }
                SharedPreferences sharedPreferences2 = util.AppPreferences.preferences;
                // A second editor is opened for the release-notes key, and each editor commits
                // with its own apply.
                SharedPreferences.Editor editor2 = sharedPreferences2 != null ? sharedPreferences2.edit() : null;
                if (editor2 != null) {
                    editor2.putString("last_seen_release_notes", "3.0");
                }
                if (editor2 != null) {
                    editor2.apply();
                }
                this.showState.setValue(Boolean.FALSE);
                this.otherState.setValue(Boolean.FALSE);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
