package com.music.purelymusic.ui;

import com.music.purelymusic.model.Album;
import com.music.purelymusic.model.LrcLine;
import com.music.purelymusic.model.Playlist;
import com.music.purelymusic.viewmodel.PlayerViewModel;

import java.io.IOException;

/**
 * Runs one action chosen by mode. target and argument are untyped and cast per mode, so a wrong
 * type throws when run, not when built.
 */
public final class DispatchCallback implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object argument;
    public final int mode;

    public DispatchCallback(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((PlayerViewModel) this.target).applyEqualizerPreset((String) this.argument);
                return h8.q_2.a;
            case 1:
                ((kotlin.jvm.functions.Function1) this.target).invoke((Playlist) this.argument);
                return h8.q_2.a;
            case 2:
                ((kotlin.jvm.functions.Function1) this.target).invoke(((Album) this.argument).getId());
                return h8.q_2.a;
            case 3:
                ((PlayerViewModel) this.target).seekTo(((LrcLine) this.argument).getTime());
                return h8.q_2.a;
            default: {
                // Reads frames until the stream ends, then closes the connection with the matching error codes.
                o9.p_2 connection = (o9.p_2) this.argument;
                o9.t_2 reader = (o9.t_2) this.target;
                // INTERNAL_ERROR stays if anything other than IOException escapes. finally still
                // closes the connection and the reader before that error propagates.
                o9.b_2 connectionErrorCode = o9.b_2.INTERNAL_ERROR;
                o9.b_2 streamErrorCode = o9.b_2.INTERNAL_ERROR;
                IOException errorException = null;
                try {
                    // The first read must return true. Otherwise the loop never runs, and the
                    // connection closes with PROTOCOL_ERROR and this exception.
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.b(false, this)) {
                    }
                    // On a normal end, the connection gets NO_ERROR and streams get CANCEL.
                    connectionErrorCode = o9.b_2.NO_ERROR;
                    streamErrorCode = o9.b_2.CANCEL;
                } catch (IOException e) {
                    errorException = e;
                    connectionErrorCode = o9.b_2.PROTOCOL_ERROR;
                    streamErrorCode = o9.b_2.PROTOCOL_ERROR;
                } finally {
                    connection.b(connectionErrorCode, streamErrorCode, errorException);
                    j9.b_2.c(reader);
                }
                return h8.q_2.a;
            }
        }
    }

    /**
     * This constructor always builds mode 4. The reader goes into target and the connection into
     * argument.
     */
    public DispatchCallback(o9.p_2 connection, o9.t_2 reader) {
        this.mode = 4;
        this.argument = connection;
        this.target = reader;
    }
}
