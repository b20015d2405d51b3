/*
 * Resumption state for PlaybackController.runSuspending. The L$ fields and label keep saved locals
 * and the resume point, and invokeSuspend stores the incoming result, then calls runSuspending
 * again with this object.
 */
package com.music.purelymusic.playback;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final PlaybackController this$0;
    
    public SuspendContinuation(PlaybackController controller, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this$0 = controller;
    }
    
    @java.lang.Override()
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the Kotlin coroutine flag that marks a resumed call as
        // opposed to a fresh one.
        label |= 0x80000000;
        return PlaybackController.runSuspending(this$0, null, this);
    }
}
