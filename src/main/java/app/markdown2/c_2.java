package app.markdown2;

import analytics.AnalyticsSource;
import analytics.FrameCounters;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Surface;
import android.view.View;

import androidx.compose.foundation.lazy.layout.f1_2;
import androidx.compose.runtime.d1_2;
import androidx.core.view.q1_2;
import androidx.core.view.u1_2;
import androidx.media3.exoplayer.d0;

import captions.CaptionReader;

import codec.CodecEntry;
import codec.CodecTypes;
import codec.Scorer;

import com.google.common.collect.g1_2;
import com.google.common.collect.i0_2;
import com.google.common.collect.m0_2;

import common.MediaState;
import common.ParcelableCacheItem;
import common.PlayerCommands;
import common.PlayerListener;
import common.TrackGroup;

import decoder.BufferHandler;

import events.EventFactory;

import extractor.CaptionParser;
import extractor.FrameTable;
import extractor.OutputTrack;
import extractor.TimeHandler;

import functions.Callback;

import graphics.Insets;

import insets.InsetsListener;
import insets.InsetsTracker;

import java.util.ArrayList;

import mediasession.ButtonCommand;
import mediasession.CommandButton;
import mediasession.CommandTask;
import mediasession.ConnectionResult;
import mediasession.ConnectionState;
import mediasession.ContentCaptureBuffer;
import mediasession.ControllerFuture;
import mediasession.ControllerHandle;
import mediasession.ControllerRecord;
import mediasession.ControllerTask;
import mediasession.PlayerHandle;
import mediasession.PlayerTask;
import mediasession.Positions;
import mediasession.SessionBinder;
import mediasession.SessionCommand;
import mediasession.SessionDispatcher;
import mediasession.SessionPosition;
import mediasession.SessionResult;
import mediasession.TokenInfo;

import subtitle.SubtitleEntry;
import subtitle.SubtitleEvent;
import subtitle.SubtitleTrack;

import text.TextGroup;

import trackselection.SelectionParameters;
import trackselection.TrackCandidate;
import trackselection.TrackFactory;

import util.Checks;
import util.Consumer;
import util.DataBuffer;
import util.Event;
import util.Numbers;

/**
 * The kind code picks which branch each shared method takes, and the target is cast to the type
 * that branch expects. A kind paired with a target of the wrong type fails with
 * ClassCastException.
 */
public final class c_2
        implements Event,
        TimeHandler,
        BufferHandler,
        ControllerTask,
        CommandTask,
        Consumer,
        PlayerTask,
        androidx.core.view.p_2,
        Scorer,
        TrackFactory {
    public final int c;
    public final Object p;

    public c_2(int kind, Object target) {
        this.c = kind;
        this.p = target;
    }

    /**
     * Kind 16 is used by invoke, which adds these counters into a FrameCounters total. The source
     * is not kept.
     */
    public c_2(AnalyticsSource source, androidx.media3.exoplayer.f_2 counters) {
        this.c = 16;
        this.p = counters;
    }

    /**
     * Kind 17. Neither the source nor the time is kept.
     */
    public c_2(AnalyticsSource source, Object target, long time) {
        this.c = 17;
        this.p = target;
    }

    /**
     * Maps a time in microseconds to a frame index and clamps it to the table. For example,
     * 2,500,000 us at a rate of 48,000 gives 120,000, which is then capped at frameCount - 1.
     * Negative times give 0.
     */
    @Override
    public long a(long presentationTimeUs) {
        FrameTable track = (FrameTable) p;
        return Numbers.constrain(
                /* value= */ presentationTimeUs * track.sampleRate / 1000000L,
                /* min= */ 0L,
                /* max= */ track.frameCount - 1L);
    }

    @Override
    public void accept(Object t) {
        switch (this.c) {
            case 12:
                ((PlayerHandle) t).setSurface((Surface) p);
                return;
            case 23:
                {
                    SubtitleTrack track = (SubtitleTrack) p;
                    SubtitleEvent event = (SubtitleEvent) t;
                    SubtitleEntry entry = new SubtitleEntry(event.timeUs, EventFactory.create(event.cues, event.durationUs));
                    // Every event is stored, even one before the start time. Only the output call
                    // below is gated.
                    track.entries.add(entry);
                    long startTime = track.startTime;
                    // -9223372036854775807L marks an unset start time.
                    if (startTime == -9223372036854775807L || event.timeUs >= startTime) {
                        track.output(entry);
                    }
                    return;
                }
            default:
                ((i0_2) p).a((SubtitleEvent) t);
                return;
        }
    }

    /**
     * Builds one candidate per track group. trackSupport needs at least groups.length entries, or
     * the loop throws.
     */
    @Override
    public g1_2 b(int rendererIndex, TrackGroup groups, int[] trackSupport) {
        SelectionParameters selector = (SelectionParameters) p;
        i0_2 tracks = m0_2.j();
        for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
            tracks.a(new TrackCandidate(rendererIndex, groups, groupIndex, selector, trackSupport[groupIndex]));
        }
        return tracks.f();
    }

    /**
     * Scores 1 only when the codec type matches the item's sample type or its alternate type and
     * the codec reports support. Otherwise it scores 0.
     */
    @Override
    public int c(Object q) {
        ParcelableCacheItem item = (ParcelableCacheItem) p;
        CodecEntry value = (CodecEntry) q;
        if (!value.type.equals(item.sampleType) && !value.type.equals(CodecTypes.alternateType(item))) {
            return 0;
        }
        return value.supports(item, false) ? 1 : 0;
    }

    /**
     * The command is ignored, and only the player is handed to the wrapped consumer.
     */
    @Override
    public void d(PlayerHandle t0, SessionCommand t1) {
        ((Consumer) p).accept(t0);
    }

    @Override
    public void e(long positionUs, DataBuffer buffers) {
        CaptionParser.consume(
                positionUs, buffers, (OutputTrack[]) ((CaptionReader) p).outputs);
    }

    @Override
    public void f(ContentCaptureBuffer controller) {
        switch (this.c) {
            case 9:
                {
                    SessionPosition position = (SessionPosition) p;
                    // A reported position is applied only when the controller is ready with no
                    // pending updates. It must also be newer and compatible, so a stale report
                    // cannot move the position back.
                    if (controller.isReady() && controller.pendingUpdates.isEmpty()) {
                        SessionPosition current = controller.playerInfo.positionInfo;
                        if (current.time < position.time && Positions.isCompatible(position, current)) {
                            controller.playerInfo = controller.playerInfo.withPositionInfo(position);
                        }
                    }
                    return;
                }
            default:
                {
                    ConnectionResult result = (ConnectionResult) p;
                    ConnectionState connectionState = controller.connectionState;
                    ControllerHandle owner = controller.owner;
                    // A second connection result is not applied over the first. The controller is
                    // released instead.
                    if (controller.binder != null) {
                        Checks.logWarning("MCImplBase",
                                "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                        owner.release();
                    } else {
                        SessionBinder binder = result.binder;
                        m0_2 commandButtons = result.commandButtons;
                        // The binder is set first, so any repeated result hits the branch above,
                        // even if this one fails later.
                        controller.binder = binder;
                        controller.sessionCommands = result.sessionCommands;
                        PlayerCommands combined = controller.combinedCommands = ContentCaptureBuffer.combine(
                                controller.sessionPlayerCommands = result.sessionPlayerCommands,
                                controller.playerCommands = result.playerCommands);
                        m0_2 buttons = controller.buttons = result.buttons;
                        controller.resolvedButtons = ContentCaptureBuffer.resolveButtons(
                                controller.extraButtons = result.extraButtons, buttons, controller.sessionCommands, combined);
                        f1_2 buttonMap = new f1_2(4);
                        boolean fallback = false;
                        for (int index = 0; index < commandButtons.size(); index++) {
                            CommandButton button = (CommandButton) commandButtons.get(index);
                            ButtonCommand command = button.command;
                            if (command != null && command.code == 0) {
                                buttonMap.n(command.action, button);
                            }
                        }
                        buttonMap.c();
                        controller.playerInfo = result.playerInfo;
                        MediaSession.Token platformToken = result.platformToken;
                        // Uses the connection state's token when the result carries none. With
                        // neither, no platform MediaController is created.
                        MediaSession.Token token = platformToken == null ? connectionState.info.platformToken : platformToken;
                        if (token != null) {
                            controller.platformController = new MediaController(controller.context, token);
                        }
                        // If linking to the binder's death fails, the controller is released and
                        // the future is never marked ready.
                        try {
                            result.binder.asBinder().linkToDeath(controller.deathRecipient, 0);
                        } catch (RemoteException e) {
                            owner.release();
                            return;
                        }
                        TokenInfo info;
                        controller.sessionState = new ConnectionState((info = connectionState.info).uid, result.version,
                                result.flags, info.version, result.binder, result.extras, token);
                        owner.getClass();
                        // fallback is always false here, so this requires running on the owner's
                        // handler looper.
                        Checks.checkState(Looper.myLooper() == owner.handler.getLooper() ? true : fallback);
                        // Acceptance can happen only once. A second attempt fails this state
                        // check.
                        Checks.checkState(!owner.accepted);
                        owner.accepted = true;
                        // The future is marked ready in all cases, but it completes here only if a
                        // controller is already attached to it.
                        ControllerFuture future = owner.future;
                        future.ready = true;
                        ControllerHandle pending = future.controller;
                        if (pending != null) {
                            future.complete(pending);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public Object g(ControllerRecord acceptedController, SessionCommand sessionCommand, int i) {
        int kind = this.c;
        Object target = this.p;
        switch (kind) {
            case 11:
                return acceptedController.dispatch(sessionCommand, (m0_2) target);
            default:
                PlayerTask task = (PlayerTask) target;
                com.google.common.util.concurrent.v_2 done = com.google.common.util.concurrent.v_2.p;
                // A released controller gets neither the task nor a result. v_2.p is returned
                // either way.
                if (!acceptedController.isReleased()) {
                    task.d(acceptedController.player, sessionCommand);
                    SessionDispatcher.sendResult(sessionCommand, i, new SessionResult(0));
                }
                return done;
        }
    }

    public void h(Object d) {
        ((Callback) ((d1_2) p).getValue())
                .invoke(d);
    }

    @Override
    public void invoke(Object listener) {
        switch (this.c) {
            case 1:
                ((PlayerListener) listener).onText((TextGroup) p);
                return;
            case 2:
                ((PlayerListener) listener).onUpdate(((d0) p).c.M);
                return;
            case 3:
                ((PlayerListener) listener).onMediaState((MediaState) p);
                return;
            // Adds to the totals rather than replacing them, so they sum across every report.
            case 16:
                FrameCounters totals = (FrameCounters) listener;
                androidx.media3.exoplayer.f_2 counters = (androidx.media3.exoplayer.f_2) p;
                totals.x += counters.g;
                totals.y += counters.e;
                return;
            // Other kinds only null-check the listener.
            default:
                ((FrameCounters) listener).getClass();
                return;
        }
    }

    @Override
    public u1_2 k(View view, u1_2 windowInsets) {
        InsetsTracker tracker = (InsetsTracker) p;
        ArrayList listeners = tracker.listeners;
        q1_2 impl = windowInsets.a;
        Insets system = Insets.combine(impl.g(519), impl.g(64));
        Insets ignoring = Insets.combine(impl.h(519), impl.h(64));
        // Listeners are notified only when either combined inset value changes, so repeated
        // identical insets cause no callbacks.
        if (!system.equals(tracker.systemInsets) || !ignoring.equals(tracker.ignoringInsets)) {
            tracker.systemInsets = system;
            tracker.ignoringInsets = ignoring;
            // Walking from the end lets a listener remove itself during onChanged without the loop
            // skipping another listener.
            for (int size = listeners.size() - 1; size >= 0; size--) {
                InsetsListener listener = (InsetsListener) listeners.get(size);
                listener.systemInsets = system;
                listener.ignoringInsets = ignoring;
                listener.onChanged();
            }
        }
        return windowInsets;
    }
}
