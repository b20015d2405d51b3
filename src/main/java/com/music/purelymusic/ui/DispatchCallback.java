/*
 * No-argument callback whose mode picks one action on a captured target and argument. Mode 0
 * applies a preset name to a PlayerViewModel's equalizer, 1 hands a Playlist to a Function1, 2
 * hands an Album's id to one, and 3 seeks a PlayerViewModel to an LrcLine's time. Any other mode
 * runs an OkHttp HTTP/2 reader loop, with the reader in target and the connection in argument.
 */
package com.music.purelymusic.ui;

import com.music.purelymusic.model.Album;
import com.music.purelymusic.model.LrcLine;
import com.music.purelymusic.model.Playlist;
import com.music.purelymusic.viewmodel.PlayerViewModel;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

public final class DispatchCallback implements Function0 {
    public final Object target;
    public final Object argument;
    public final int mode;

    /**
     * Modes 0 to 3 need a target and argument of the types their cases cast to; any other mode
     * reaches the HTTP/2 branch and needs a reader and a connection.
     */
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
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke((Playlist) this.argument);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.target).invoke(((Album) this.argument).getId());
                return Unit.INSTANCE;
            case 3:
                ((PlayerViewModel) this.target).seekTo(((LrcLine) this.argument).getTime());
                return Unit.INSTANCE;
            default: {
                // Reads frames until the stream ends, then closes the connection with the matching error codes.
                Http2Connection connection = (Http2Connection) this.argument;
                Http2Reader reader = (Http2Reader) this.target;
                // These stay INTERNAL_ERROR when something other than an IOException escapes the
                // loop, and finally still closes with them.
                ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
                IOException errorException = null;
                try {
                    if (!reader.nextFrame(true, connection.getReaderRunnable())) {
                        // The first frame must be the SETTINGS preface; a false result becomes an
                        // IOException, so the connection closes with PROTOCOL_ERROR.
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.nextFrame(false, connection.getReaderRunnable())) {
                    }
                    connectionErrorCode = ErrorCode.NO_ERROR;
                    // A clean end of input closes the connection with NO_ERROR and cancels its
                    // open streams.
                    streamErrorCode = ErrorCode.CANCEL;
                } catch (IOException e) {
                    errorException = e;
                    connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                    streamErrorCode = ErrorCode.PROTOCOL_ERROR;
                } finally {
                    connection.close$okhttp(connectionErrorCode, streamErrorCode, errorException);
                    Util.closeQuietly(reader);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public DispatchCallback(Http2Connection connection, Http2Reader reader) {
        this.mode = 4;
        this.argument = connection;
        this.target = reader;
    }
}
