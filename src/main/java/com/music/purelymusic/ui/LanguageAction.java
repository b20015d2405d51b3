/*
 * Language handler whose kind picks a write or a read. Kind 0 sets the view model's current
 * language to "en" and returns Unit. Any other kind returns getCurrentLanguage() itself instead of
 * Unit, so callers reading the Function0 result get different types per kind.
 */
package com.music.purelymusic.ui;

import com.music.purelymusic.viewmodel.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageAction implements Function0 {

    public final int kind;

    public final PlayerViewModel viewModel;

    public LanguageAction(PlayerViewModel playerViewModel, int kind) {
        this.kind = kind;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.setCurrentLanguage("en");
                return Unit.INSTANCE;
            default:
                return this.viewModel.getCurrentLanguage();
        }
    }
}
