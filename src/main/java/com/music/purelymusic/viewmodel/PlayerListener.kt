/*
 * Forwards Media3 player events to PlayerViewModel and keeps no state of its own beyond that
 * reference. Changes to playback state and to the playing flag both call syncPlaybackState, and
 * the ready state also records the player's duration. Errors are logged with a readable name for
 * their code, and then isPlaying is cleared. Track changes are only logged. A media item
 * transition maps the item's mediaId back to a song from the view model's lists and passes it to
 * updateSongState, unless that song is already current.
 */
package com.music.purelymusic.viewmodel

import android.util.Log

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks

/**
 * Player event listener.
 */
class PlayerListener(val viewModel: PlayerViewModel) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        viewModel.syncPlaybackState()
        // 3 = ready: the duration is known now
        if (playbackState == 3) {
            // If the view model holds no exoPlayer, the duration falls back to 0.
            viewModel.duration = viewModel.exoPlayer?.duration ?: 0L
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The code name is used only in the log line. Any code not listed falls to the else
        // branch, which labels values at or above 1000000 as custom and all others as invalid; for
        // example, 1500 gives "invalid error code".
        val code = when (error.errorCode) {
            -100 -> "ERROR_CODE_DISCONNECTED"
            -6 -> "ERROR_CODE_NOT_SUPPORTED"
            -4 -> "ERROR_CODE_PERMISSION_DENIED"
            -3 -> "ERROR_CODE_BAD_VALUE"
            -2 -> "ERROR_CODE_INVALID_STATE"
            7000 -> "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED"
            7001 -> "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED"
            -110 -> "ERROR_CODE_CONTENT_ALREADY_PLAYING"

            -109 -> "ERROR_CODE_END_OF_PLAYLIST"
            -108 -> "ERROR_CODE_SETUP_REQUIRED"
            -107 -> "ERROR_CODE_SKIP_LIMIT_REACHED"
            -106 -> "ERROR_CODE_NOT_AVAILABLE_IN_REGION"
            -105 -> "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED"
            -104 -> "ERROR_CODE_CONCURRENT_STREAM_LIMIT"
            -103 -> "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED"
            -102 -> "ERROR_CODE_AUTHENTICATION_EXPIRED"
            1000 -> "ERROR_CODE_UNSPECIFIED"
            1001 -> "ERROR_CODE_REMOTE_ERROR"
            1002 -> "ERROR_CODE_BEHIND_LIVE_WINDOW"
            1003 -> "ERROR_CODE_TIMEOUT"
            1004 -> "ERROR_CODE_FAILED_RUNTIME_CHECK"
            2000 -> "ERROR_CODE_IO_UNSPECIFIED"
            2001 -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
            2002 -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"
            2003 -> "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"
            2004 -> "ERROR_CODE_IO_BAD_HTTP_STATUS"
            2005 -> "ERROR_CODE_IO_FILE_NOT_FOUND"
            2006 -> "ERROR_CODE_IO_NO_PERMISSION"
            2007 -> "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"
            2008 -> "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"
            3001 -> "ERROR_CODE_PARSING_CONTAINER_MALFORMED"
            3002 -> "ERROR_CODE_PARSING_MANIFEST_MALFORMED"
            3003 -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"
            3004 -> "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"
            4001 -> "ERROR_CODE_DECODER_INIT_FAILED"
            4002 -> "ERROR_CODE_DECODER_QUERY_FAILED"
            4003 -> "ERROR_CODE_DECODING_FAILED"
            4004 -> "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"
            4005 -> "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"
            4006 -> "ERROR_CODE_DECODING_RESOURCES_RECLAIMED"
            5001 -> "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"
            5002 -> "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"
            5003 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED"
            5004 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED"
            6000 -> "ERROR_CODE_DRM_UNSPECIFIED"
            6001 -> "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"
            6002 -> "ERROR_CODE_DRM_PROVISIONING_FAILED"
            6003 -> "ERROR_CODE_DRM_CONTENT_ERROR"
            6004 -> "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"
            6005 -> "ERROR_CODE_DRM_DISALLOWED_OPERATION"
            6006 -> "ERROR_CODE_DRM_SYSTEM_ERROR"
            6007 -> "ERROR_CODE_DRM_DEVICE_REVOKED"
            6008 -> "ERROR_CODE_DRM_LICENSE_EXPIRED"
            else -> if (error.errorCode >= 1000000) "custom error code" else "invalid error code"
        }
        android.util.Log.e("PlayError", "ExoPlayer错误: $code, ${error.message}")
        // Only the flag is cleared here. The player is neither stopped nor prepared again, and
        // syncPlaybackState is not called.
        viewModel.isPlaying = false
    }
    override fun onTracksChanged(tracks: Tracks) {
        // This handler only logs. Each format in every audio group is written to the debug log,
        // other track types are ignored, and the view model is not changed.
        for (tg in tracks.groups) {
            // 1 = audio track group
            if (tg.mediaTrackGroup.type == 1) {
                for (i in 0 until tg.mediaTrackGroup.length) {
                    val f = tg.mediaTrackGroup.getFormat(i)
                    android.util.Log.d("ExoTrack", "audio format: mime=${f.sampleMimeType}, codecs=${f.codecs}, sr=${f.sampleRate}, ch=${f.channelCount}")
                }
            }
        }
    }
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // The isPlaying argument itself is not used; the view model is resynced just as it is on
        // playback state changes.
        viewModel.syncPlaybackState()
    }
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // The mediaId must be a song id written as a decimal Long. A null item, an empty id or a
        // non-numeric id such as "abc" ends the handler with no change.
        val mediaId = mediaItem?.mediaId ?: return
        val songId = mediaId.toLongOrNull() ?: return

        // Look in the current playing list first, then in the library
        val song = viewModel.currentPlayingList.firstOrNull { it.id == songId }
            ?: viewModel.libraryList.firstOrNull { it.id == songId }
            ?: return

        // Skip if the current song is already the same
        if (viewModel.currentSong?.id == song.id) return

        // The transition reason is ignored, so any kind of transition to a different song that can
        // be found updates the state.
        viewModel.updateSongState(song)
    }
}
