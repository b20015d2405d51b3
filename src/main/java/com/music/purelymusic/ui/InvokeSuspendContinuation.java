/*
 * Continuation for PressStateCollector.emit that stores the resume result and re-enters emit with
 * itself.
 */
package com.music.purelymusic.ui;

public final class InvokeSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object pendingState;
    int label;
    Object result;
    final PressStateCollector outer;

    public InvokeSuspendContinuation(PressStateCollector pressStateCollector, kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
        this.outer = pressStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
