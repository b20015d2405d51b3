/*
 * Packs many small callbacks into one class: the int c picks a behavior, and p holds the object
 * that behavior works on, cast at each use. accept, f, g and invoke switch on c, while a, b,
 * c(Object), d, consume, h and onApplyWindowInsets use p without checking c. The kind given to the
 * constructor must therefore match the interface the instance is handed to, or the cast of p
 * throws ClassCastException. The two EventTime constructors fix c to 16 and 17.
 */
package app.markdown2;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import analytics.FrameCounters;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Surface;
import android.view.View;

import com.google.common.collect.ImmutableMap;
import androidx.compose.runtime.State;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.exoplayer.ExoPlayer;

import captions.CaptionReader;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import codec.Scorer;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.Metadata;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;

import androidx.media3.container.ReorderingSeiMessageQueue;

import androidx.media3.extractor.text.CueEncoder;

import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.TrackOutput;
import extractor.TimeHandler;

import kotlin.jvm.functions.Function1;

import androidx.core.graphics.Insets;

import insets.InsetsListener;
import insets.InsetsTracker;

import java.util.ArrayList;

import androidx.media3.session.SessionCommand;
import androidx.media3.session.CommandButton;
import mediasession.CommandTask;
import mediasession.ConnectionResult;
import mediasession.ConnectionState;
import mediasession.ContentCaptureBuffer;
import mediasession.ControllerFuture;
import mediasession.ControllerHandle;
import mediasession.ControllerRecord;
import mediasession.ControllerTask;
import mediasession.PlayerTask;
import mediasession.Positions;
import androidx.media3.session.IMediaSession;
import androidx.media3.session.MediaSession.ControllerInfo;
import mediasession.SessionDispatcher;
import mediasession.SessionPosition;
import androidx.media3.session.SessionResult;
import mediasession.TokenInfo;

import subtitle.SubtitleEntry;
import androidx.media3.extractor.text.CuesWithTiming;
import subtitle.SubtitleTrack;

import androidx.media3.common.text.CueGroup;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import trackselection.TrackCandidate;
import trackselection.TrackFactory;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

public final class c_2
        implements ListenerSet.Event,
        TimeHandler,
        ReorderingSeiMessageQueue.SeiConsumer,
        ControllerTask,
        CommandTask,
        Consumer,
        PlayerTask,
        OnApplyWindowInsetsListener,
        Scorer,
        TrackFactory {
    /**
     * Selects the branch in the switching methods. The values handled here are 1, 2, 3, 9, 11, 12,
     * 16, 17 and 23; any other value takes each switch's default branch.
     */
    public final int c;
    /**
     * Holds the object the behavior acts on; its runtime type depends on c.
     */
    public final Object p;

    public c_2(int kind, Object target) {
        this.c = kind;
        this.p = target;
    }

    /**
     * Used with invoke's case 16, which adds these decoder counters into a FrameCounters listener.
     */
    public c_2(AnalyticsListener.EventTime source, androidx.media3.exoplayer.DecoderCounters counters) {
        this.c = 16;
        this.p = counters;
    }

    /**
     * Kind 17 reaches invoke's default branch, which only casts the listener to FrameCounters and
     * null-checks it.
     */
    public c_2(AnalyticsListener.EventTime source, Object target, long time) {
        this.c = 17;
        this.p = target;
    }

    /**
     * Converts a presentation time in microseconds to a sample index and clamps it to the stream.
     * For example, at 48000 Hz, 250000 us gives 250000 * 48000 / 1000000 = 12000. Negative times
     * give 0, and times past the end give totalSamples - 1. The division truncates.
     */
    @Override
    public long a(long presentationTimeUs) {
        FlacStreamMetadata track = (FlacStreamMetadata) p;
        return Util.constrainValue(
                /* value= */ presentationTimeUs * track.sampleRate / 1000000L,
                /* min= */ 0L,
                /* max= */ track.totalSamples - 1L);
    }

    /**
     * Kind 12 sets the surface in p on the player. Kind 23 stores and may emit an encoded subtitle
     * entry. Any other kind appends the cues to the ImmutableList.Builder in p.
     */
    @Override
    public void accept(Object t) {
        switch (this.c) {
            case 12:
                ((Player) t).setVideoSurface((Surface) p);
                return;
            case 23:
                {
                    SubtitleTrack track = (SubtitleTrack) p;
                    CuesWithTiming event = (CuesWithTiming) t;
                    // The cues are encoded once, together with their duration, and kept with the
                    // event's start time.
                    SubtitleEntry entry = new SubtitleEntry(event.startTimeUs, new CueEncoder().encode(event.cues, event.durationUs));
                    // The entry is added to the track's list even when it is not passed to output
                    // below.
                    track.entries.add(entry);
                    long startTime = track.startTime;
                    // -9223372036854775807L marks an unset start time.
                    if (startTime == C.TIME_UNSET || event.startTimeUs >= startTime) {
                        // For example, with a track start time of 5000000, an event at 4000000 is
                        // stored but not output, while an event at 5000000 is output.
                        track.output(entry);
                    }
                    return;
                }
            default:
                ((ImmutableList.Builder) p).add((CuesWithTiming) t);
                return;
        }
    }

    /**
     * Builds one TrackCandidate per group index, each with the support value at that same index.
     * trackSupport therefore needs at least groups.length entries; a group of 3 formats yields
     * candidates for indices 0, 1 and 2.
     */
    @Override
    public ImmutableList b(int rendererIndex, TrackGroup groups, int[] trackSupport) {
        DefaultTrackSelector.Parameters selector = (DefaultTrackSelector.Parameters) p;
        ImmutableList.Builder tracks = ImmutableList.builder();
        for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
            tracks.add(new TrackCandidate(rendererIndex, groups, groupIndex, selector, trackSupport[groupIndex]));
        }
        return tracks.build();
    }

    /**
     * Scores a codec 1 only if its MIME type equals the format's sample MIME type or its
     * alternative codec MIME type, and it reports the format as functionally supported. In every
     * other case the score is 0.
     */
    @Override
    public int c(Object q) {
        Format item = (Format) p;
        MediaCodecInfo value = (MediaCodecInfo) q;
        if (!value.mimeType.equals(item.sampleMimeType) && !value.mimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(item))) {
            return 0;
        }
        return value.isFormatFunctionallySupported(item) ? 1 : 0;
    }

    /**
     * Passes only the player to the Consumer held in p.
     */
    @Override
    public void d(Player t0, ControllerInfo t1) {
        ((Consumer) p).accept(t0);
    }

    /**
     * Hands each SEI payload, with its position, to CeaUtil, which writes caption samples to the
     * CaptionReader's outputs.
     */
    @Override
    public void consume(long positionUs, ParsableByteArray buffers) {
        CeaUtil.consume(
                positionUs, buffers, (TrackOutput[]) ((CaptionReader) p).outputs);
    }

    /**
     * Kind 9 may apply a newer session position. Any other kind applies a connection result to the
     * controller.
     */
    @Override
    public void f(ContentCaptureBuffer controller) {
        switch (this.c) {
            case 9:
                {
                    SessionPosition position = (SessionPosition) p;
                    // The position is applied only while the controller is ready and has no
                    // pending updates.
                    if (controller.isReady() && controller.pendingUpdates.isEmpty()) {
                        SessionPosition current = controller.playerInfo.positionInfo;
                        // Only a strictly newer time that Positions.isCompatible accepts replaces
                        // the current one. For example, a current time of 100 and a new time of 90
                        // leaves the state unchanged.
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
                    // A non-null binder means a connection result was already applied, so a second
                    // result releases the owner instead of overwriting the state.
                    if (controller.binder != null) {
                        Log.w("MCImplBase",
                                "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                        owner.release();
                    } else {
                        IMediaSession binder = result.binder;
                        ImmutableList commandButtons = result.commandButtons;
                        controller.binder = binder;
                        controller.sessionCommands = result.sessionCommands;
                        // The chained assignments store the session and player command sets before
                        // their combination. resolvedButtons is then computed from the stored
                        // extra buttons, buttons, session commands and combined commands, so those
                        // fields must be set first.
                        Player.Commands combined = controller.combinedCommands = ContentCaptureBuffer.combine(
                                controller.sessionPlayerCommands = result.sessionPlayerCommands,
                                controller.playerCommands = result.playerCommands);
                        ImmutableList buttons = controller.buttons = result.buttons;
                        controller.resolvedButtons = ContentCaptureBuffer.resolveButtons(
                                controller.extraButtons = result.extraButtons, buttons, controller.sessionCommands, combined);
                        ImmutableMap.Builder buttonMap = ImmutableMap.builderWithExpectedSize(4);
                        boolean fallback = false;
                        // Only buttons whose session command has code 0 are keyed by their custom
                        // action. buildOrThrow throws IllegalArgumentException if two of them
                        // share the same action.
                        for (int index = 0; index < commandButtons.size(); index++) {
                            CommandButton button = (CommandButton) commandButtons.get(index);
                            SessionCommand command = button.sessionCommand;
                            if (command != null && command.commandCode == 0) {
                                buttonMap.put(command.customAction, button);
                            }
                        }
                        buttonMap.buildOrThrow();
                        controller.playerInfo = result.playerInfo;
                        MediaSession.Token platformToken = result.platformToken;
                        // The result's platform token takes precedence over the one in the
                        // connection state. If neither is present, no MediaController is created.
                        MediaSession.Token token = platformToken == null ? connectionState.info.platformToken : platformToken;
                        if (token != null) {
                            controller.platformController = new MediaController(controller.context, token);
                        }
                        // If the session process is already dead, linkToDeath throws
                        // RemoteException, and the owner is released before sessionState is built
                        // or the owner is marked accepted.
                        try {
                            result.binder.asBinder().linkToDeath(controller.deathRecipient, 0);
                        } catch (RemoteException e) {
                            owner.release();
                            return;
                        }
                        TokenInfo info;
                        // Mixes the uid and version from the existing token info with the result's
                        // version, flags, binder and extras, and with the token chosen above.
                        controller.sessionState = new ConnectionState((info = connectionState.info).uid, result.version,
                                result.flags, info.version, result.binder, result.extras, token);
                        // getClass() throws NullPointerException if owner is null.
                        owner.getClass();
                        // This must run on the owner's handler looper; on any other thread the
                        // false operand makes checkState throw IllegalStateException.
                        Assertions.checkState(Looper.myLooper() == owner.handler.getLooper() ? true : fallback);
                        // Acceptance may happen once only; a second acceptance fails this check.
                        Assertions.checkState(!owner.accepted);
                        owner.accepted = true;
                        ControllerFuture future = owner.future;
                        // The future is always marked ready, but it completes here only if it
                        // already holds a controller.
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

    /**
     * Kind 11 dispatches the ImmutableList in p through the controller record. Any other kind runs
     * the PlayerTask in p against the record's player.
     */
    @Override
    public Object g(ControllerRecord acceptedController, ControllerInfo sessionCommand, int i) {
        int kind = this.c;
        Object target = this.p;
        switch (kind) {
            case 11:
                return acceptedController.dispatch(sessionCommand, (ImmutableList) target);
            default:
                PlayerTask task = (PlayerTask) target;
                com.google.common.util.concurrent.ListenableFuture done = com.google.common.util.concurrent.Futures.immediateVoidFuture();
                // A released controller gets neither the task nor a result. The void future is returned
                // either way.
                if (!acceptedController.isReleased()) {
                    task.d(acceptedController.player, sessionCommand);
                    SessionDispatcher.sendResult(sessionCommand, i, new SessionResult(0));
                }
                return done;
        }
    }

    /**
     * Reads the Function1 from the State on every call, so a later state value takes effect
     * without rebuilding this object.
     */
    public void h(Object d) {
        ((Function1) ((State) p).getValue())
                .invoke(d);
    }

    /**
     * Kinds 1, 2 and 3 notify a Player.Listener. Kind 16 adds decoder counters into the listener.
     * Any other kind only casts the listener to FrameCounters and null-checks it.
     */
    @Override
    public void invoke(Object listener) {
        switch (this.c) {
            case 1:
                ((Player.Listener) listener).onCues((CueGroup) p);
                return;
            case 2:
                ((Player.Listener) listener).onMediaMetadataChanged(((ExoPlayer) p).getMediaMetadata());
                return;
            case 3:
                ((Player.Listener) listener).onMetadata((Metadata) p);
                return;
            case 16:
                FrameCounters totals = (FrameCounters) listener;
                androidx.media3.exoplayer.DecoderCounters counters = (androidx.media3.exoplayer.DecoderCounters) p;
                // Dropped buffers add to x and rendered output buffers add to y, so totals grow
                // across events: 2 dropped and then 3 dropped raises x by 5.
                totals.x += counters.droppedBufferCount;
                totals.y += counters.renderedOutputBufferCount;
                return;
            default:
                ((FrameCounters) listener).getClass();
                return;
        }
    }

    /**
     * Combines two inset type masks with Insets.max, which takes the larger value on each side.
     * This is done once for the current insets and once for the insets ignoring visibility.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        InsetsTracker tracker = (InsetsTracker) p;
        ArrayList listeners = tracker.listeners;
        WindowInsetsCompat impl = windowInsets;
        Insets system = Insets.max(impl.getInsets(519), impl.getInsets(64));
        Insets ignoring = Insets.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
        // Listeners are updated only when either combined value differs from the tracked one, so a
        // repeated dispatch of equal insets notifies no one.
        if (!system.equals(tracker.systemInsets) || !ignoring.equals(tracker.ignoringInsets)) {
            tracker.systemInsets = system;
            tracker.ignoringInsets = ignoring;
            // Walking from the last index down means a listener that removes itself during
            // onChanged does not shift the entries still to be visited.
            for (int size = listeners.size() - 1; size >= 0; size--) {
                InsetsListener listener = (InsetsListener) listeners.get(size);
                listener.systemInsets = system;
                listener.ignoringInsets = ignoring;
                listener.onChanged();
            }
        }
        // The insets are returned unchanged, so later listeners see the same values.
        return windowInsets;
    }
}
