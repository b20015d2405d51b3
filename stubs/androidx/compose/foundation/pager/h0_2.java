// Stand-in for R8's renamed PagerState statics: g is animateScrollToPage with its default spring.
package androidx.compose.foundation.pager;

import kotlin.coroutines.Continuation;

public final class h0_2 {
    public static Object g(PagerState state, int page, Continuation<? super kotlin.Unit> continuation) {
        return state.animateScrollToPage(page, 0f, androidx.compose.animation.core.AnimationSpecKt.spring(1f, 400f, null), continuation);
    }
}
