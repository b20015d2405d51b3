/*
 * Applies one sleep-timer choice and then closes its dialog. A minutes value of 0 cancels the
 * timer through the view model, and any other value starts one for that many minutes. Afterwards
 * the shared visibility state is set to false.
 */
package com.music.purelymusic.ui;

import androidx.compose.runtime.MutableState;
import com.music.purelymusic.viewmodel.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SleepTimerAction implements Function0 {

    public final int minutes;

    public final PlayerViewModel viewModel;

    public final MutableState dialogVisible;

    public SleepTimerAction(MutableState dialogVisible, PlayerViewModel viewModel, int minutes) {
        this.minutes = minutes;
        this.viewModel = viewModel;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        int minutes = this.minutes;
        PlayerViewModel viewModel = this.viewModel;
        // Zero means cancel; every other value, negative included, goes to startSleepTimer as is.
        if (minutes == 0) {
            viewModel.cancelSleepTimer();
        } else {
            viewModel.startSleepTimer(minutes);
        }
        // Runs after either branch, but only if the view model call returns normally; an exception
        // leaves the dialog visible.
        Boolean hidden = Boolean.FALSE;
        this.dialogVisible.setValue(hidden);
        return Unit.INSTANCE;
    }
}
