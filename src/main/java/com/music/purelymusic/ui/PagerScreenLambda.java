/*
 * Composes the call e2_2.h from the material3 package. Its first argument is a remembered handler
 * built from the captured action and two pager states, and its content comes from a
 * PlaceholderContent over the view model. Both variants follow the same steps. They differ only in
 * the tag passed to f_2 (1 or 2), the group key and the PlaceholderContent index. The body runs
 * only when the composer's R check allows it; otherwise U is called.
 */
package com.music.purelymusic.ui;

import com.music.purelymusic.viewmodel.PlayerViewModel;

public final class PagerScreenLambda implements u8.e_2 {
    public final int variant;
    public final u8.a_2 onAction;
    public final androidx.compose.runtime.d1_2 pagerStateA;
    public final androidx.compose.runtime.d1_2 pagerStateB;
    public final PlayerViewModel viewModel;

    public PagerScreenLambda(u8.a_2 onAction, androidx.compose.runtime.d1_2 pagerStateA, androidx.compose.runtime.d1_2 pagerStateB, PlayerViewModel viewModel, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.pagerStateA = pagerStateA;
        this.pagerStateB = pagerStateB;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        int variant = this.variant;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) object;
        // The second argument carries the caller's changed bits as an Integer.
        int changed = (Integer) object1;
        switch (variant) {
            case 0: {
                // The body is skipped only when the two low bits equal 2. For example, changed 2
                // gives false, while 3 or 0 gives true. The lowest bit is passed to R separately.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    u8.a_2 action = this.onAction;
                    boolean actionChanged = composerImpl.f(action);
                    Object remembered = composerImpl.O();
                    // remember the click handler until the action changes
                    if (actionChanged || remembered == androidx.compose.runtime.n_2.a) {
                        // The last argument, 1, is the only difference from the handler in the
                        // default branch.
                        remembered = new androidx.compose.foundation.pager.f_2(action, pagerStateA, pagerStateB, 1);
                        composerImpl.k0(remembered);
                    }
                    // The trailing numeric arguments are fixed and are the same in both variants.
                    androidx.compose.material3.e2_2.h((u8.a_2) remembered, null, false, null, null, null,
                            m0.i_2.d(-1065065679, new PlaceholderContent(viewModel, 7), composerImpl), composerImpl, 805306368, 510);
                } else {
                    composerImpl.U();
                }
                return h8.q_2.a;
            }
            default: {
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    u8.a_2 action = this.onAction;
                    boolean actionChanged = composerImpl.f(action);
                    Object remembered = composerImpl.O();
                    // remember the click handler until the action changes
                    if (actionChanged || remembered == androidx.compose.runtime.n_2.a) {
                        // The tag is 2 here and 1 in variant 0; the rest of the handler is the
                        // same.
                        remembered = new androidx.compose.foundation.pager.f_2(action, pagerStateA, pagerStateB, 2);
                        composerImpl.k0(remembered);
                    }
                    androidx.compose.material3.e2_2.h((u8.a_2) remembered, null, false, null, null, null,
                            m0.i_2.d(-640887286, new PlaceholderContent(viewModel, 29), composerImpl), composerImpl, 805306368, 510);
                } else {
                    composerImpl.U();
                }
                return h8.q_2.a;
            }
        }
    }
}
