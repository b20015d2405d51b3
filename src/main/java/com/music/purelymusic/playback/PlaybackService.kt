package com.music.purelymusic.playback

import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

/** The app's media service: it hands [session] (set by whoever owns the player) to media controllers. */
class PlaybackService : MediaSessionService() {
    val lock = Any()

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo) = session

    companion object {
        var session: MediaSession? = null
    }
}
