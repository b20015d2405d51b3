package app.markdown2;

import app.activity.BackEvent;

import coroutines.Channels;

import functions.ComposeContentLambda;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.h1_2;
import kotlinx.coroutines.o1_2;
import kotlinx.coroutines.x_2;

public final class q_2 extends androidx.compose.ui.platform.c_2 {
    public final kotlinx.coroutines.u_2 c;
    public kotlinx.coroutines.channels.c_2 e;
    public o1_2 f;
    public ComposeContentLambda d;
    public boolean g;

    public q_2(kotlinx.coroutines.u_2 coroutineScope, u_2 state) {
        super(state);
        this.c = coroutineScope;
        this.d = new n_2(2, null);
    }

    @Override
    public final void e() {
        kotlinx.coroutines.channels.c_2 channel =
                this.e;
        if (channel != null) {
            channel.j(new CancellationException("onBack cancelled"), true);
        }
        h1_2 job =
                this.f;
        if (job != null) {
            job.f(null);
        }
        this.e = null;
        this.f = null;
        this.g = false;
    }

    public final void k(boolean result) {
        // When disabling, e() runs only if d() is true and the job's b() is false.
        if (!result && super.d()) {
            h1_2 job = this.f;
            if (job != null) {
                if (!job.b()) {
                    this.e();
                }
            }
        }
        ((androidx.fragment.app.g_2) a).d(result);
        ((navigation.BackDispatcher) b).setEnabled(result);
    }

    @Override
    public final void h() {
        // Always clears any previous state first. A new channel and job start only when d() is
        // true, and g records that they were started here.
        this.e();
        if (super.d()) {
            this.g = true;
            this.e = Channels.create(-2, 4, kotlinx.coroutines.channels.a_2.SUSPEND);
            p_2 block = new p_2(this,
                    null);
            this.f = x_2.u(this.c, null, null, block,
                    3);
        }
    }

    @Override
    public final void g(BackEvent event) {
        kotlinx.coroutines.channels.s_2 channel =
                this.e;
        // Events that arrive while no channel is open are dropped.
        if (channel != null) {
            channel.g(event);
        }
    }

    @Override
    public final void f() {
        // A channel not started by h() is discarded and rebuilt, so j(null, false) always reaches
        // a channel paired with a fresh job.
        if (this.e != null) {
            if (!this.g) {
                this.e();
            }
        }
        if (this.e == null) {
            this.g = false;
            this.e = Channels.create(-2, 4,
                    kotlinx.coroutines.channels.a_2.SUSPEND);
            p_2 block = new p_2(this, null);
            this.f = x_2.u(this.c, null, null,
                    block, 3);
        }
        kotlinx.coroutines.channels.c_2 channel = this.e;
        if (channel != null) {
            channel.j(null, false);
        }
        this.g = false;
    }
}
