/*
 * Feeds back events to a p_2 block launched in scope c through a channel held in e. h resets the
 * state and, when super.d() holds, opens a new channel and job. g forwards events to the channel
 * without blocking. f closes the channel, first creating a fresh channel and job when needed. e
 * cancels both and clears the state.
 */
package app.markdown2;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

import coroutines.Channels;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class q_2 extends androidx.compose.ui.platform.c_2 {
    public final CoroutineScope c;
    public Channel e;
    public Job f;
    public Function2 d;
    /**
     * Set to true only by h, so f can tell whether the existing channel came from h.
     */
    public boolean g;

    public q_2(CoroutineScope coroutineScope, u_2 state) {
        super(state);
        this.c = coroutineScope;
        this.d = new n_2(2, null);
    }

    @Override
    public final void e() {
        Channel channel =
                this.e;
        if (channel != null) {
            channel.cancel(new CancellationException("onBack cancelled"));
        }
        Job job =
                this.f;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        this.e = null;
        this.f = null;
        this.g = false;
    }

    public final void k(boolean result) {
        // Disabling while super.d() holds and the job is still running cancels the channel and job
        // first; enabling never cancels anything.
        if (!result && super.d()) {
            Job job = this.f;
            if (job != null) {
                if (!job.isCompleted()) {
                    this.e();
                }
            }
        }
        ((OnBackPressedCallback) a).setEnabled(result);
        ((navigation.BackDispatcher) b).setEnabled(result);
    }

    @Override
    public final void h() {
        this.e();
        if (super.d()) {
            this.g = true;
            // trySend fails instead of suspending when this buffer is full, so events that arrive
            // too fast can be dropped.
            this.e = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
            p_2 block = new p_2(this,
                    null);
            this.f = BuildersKt.launch(this.c, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
    }

    @Override
    public final void g(BackEventCompat event) {
        Channel channel =
                this.e;
        if (channel != null) {
            Channels.trySend(channel, event);
        }
    }

    @Override
    public final void f() {
        // A channel opened by h, marked by g being true, is reused; any other leftover channel is
        // cancelled and replaced.
        if (this.e != null) {
            if (!this.g) {
                this.e();
            }
        }
        if (this.e == null) {
            this.g = false;
            this.e = ChannelKt.Channel(-2,
                    BufferOverflow.SUSPEND, null);
            p_2 block = new p_2(this, null);
            this.f = BuildersKt.launch(this.c, EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, block);
        }
        Channel channel = this.e;
        if (channel != null) {
            // Closing the channel lets the consumer receive the events already buffered and then
            // finish.
            channel.close(null);
        }
        this.g = false;
    }
}
