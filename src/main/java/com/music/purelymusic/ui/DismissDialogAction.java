/*
 * Dialog click handler whose kind picks the behaviour, using a shared Boolean visibility state and
 * an onConfirm callback. Kind 0 only hides the state when it is visible, and runs onConfirm when
 * it is not. Kinds 1 to 6 set the state to false and then run onConfirm. Any other kind runs
 * onConfirm first and then sets the state to false.
 */
package com.music.purelymusic.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {

    /**
     * Values 1 through 6 behave the same; anything outside 0 to 6 goes to the default branch.
     */
    public final int kind;

    public final Function0 onConfirm;

    public final MutableState visibleState;

    public DismissDialogAction(Function0 onConfirm, MutableState visibleState, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.visibleState;
                // The state must hold a non-null Boolean, or the cast or the unboxing throws.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    this.onConfirm.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                this.visibleState.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                return Unit.INSTANCE;
            case 2:
                this.visibleState.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                return Unit.INSTANCE;
            case 3:
                this.visibleState.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                return Unit.INSTANCE;
            case 4:
                this.visibleState.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                return Unit.INSTANCE;
            case 5:
                this.visibleState.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                return Unit.INSTANCE;
            case 6:
                this.visibleState.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                return Unit.INSTANCE;
            // Order is reversed here: onConfirm runs while the state still reads true, and if
            // onConfirm throws, the state is never set to false.
            default:
                this.onConfirm.invoke();
                Boolean hidden = Boolean.FALSE;
                this.visibleState.setValue(hidden);
                return Unit.INSTANCE;
        }
    }
}
