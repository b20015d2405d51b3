// Stand-in for media3-session's package-private pieces: ContentCaptureBuffer is MediaControllerImplBase, ControllerHandle and
// ControllerFuture MediaController and its future, ControllerRecord MediaSessionImpl, SessionDispatcher MediaSessionStub (CommandTask
// and PlayerTask its SessionTask and ControllerPlayerTask), ConnectionResult the session's ConnectionState, ConnectionState and
// TokenInfo SessionToken(Impl), PlayerInfo and SessionPosition PlayerInfo and SessionPositionInfo, Positions MediaUtils.
package mediasession

import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSession.Token
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.CommandButton
import androidx.media3.session.IMediaSession
import androidx.media3.session.MediaSession.ControllerInfo
import androidx.media3.session.SessionCommands
import androidx.media3.session.SessionResult
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

fun interface ControllerTask {
    fun f(controller: ContentCaptureBuffer)
}

fun interface CommandTask {
    fun g(session: ControllerRecord, controller: ControllerInfo, sequence: Int): Any?
}

fun interface PlayerTask {
    fun d(player: Player, controller: ControllerInfo)
}

// time: when the session took the position.
class SessionPosition(@JvmField val positionInfo: Player.PositionInfo, @JvmField val time: Long)

class PlayerInfo(@JvmField val positionInfo: SessionPosition) {
    fun withPositionInfo(position: SessionPosition) = PlayerInfo(position)
}

object Positions {
    // Same period, and the same ad if in one.
    @JvmStatic fun isCompatible(a: SessionPosition, b: SessionPosition) = a.positionInfo.periodIndex == b.positionInfo.periodIndex &&
        a.positionInfo.adGroupIndex == b.positionInfo.adGroupIndex && a.positionInfo.adIndexInAdGroup == b.positionInfo.adIndexInAdGroup
}

// version: the session's package name.
class TokenInfo(@JvmField val uid: Int, @JvmField val version: String, @JvmField val platformToken: Token?)

class ConnectionState(
    uid: Int, @JvmField val version: Int, @JvmField val flags: Int, packageName: String,
    @JvmField val binder: IMediaSession?, @JvmField val extras: Bundle?, token: Token?,
) {
    @JvmField val info = TokenInfo(uid, packageName, token)
}

class ConnectionResult(
    @JvmField val binder: IMediaSession, @JvmField val version: Int, @JvmField val flags: Int,
    @JvmField val sessionCommands: SessionCommands, @JvmField val sessionPlayerCommands: Player.Commands,
    @JvmField val playerCommands: Player.Commands, @JvmField val buttons: ImmutableList<CommandButton>,
    @JvmField val extraButtons: ImmutableList<CommandButton>, @JvmField val commandButtons: ImmutableList<CommandButton>,
    @JvmField val playerInfo: PlayerInfo, @JvmField val platformToken: Token?, @JvmField val extras: Bundle,
)

class ContentCaptureBuffer(@JvmField val context: Context, @JvmField val owner: ControllerHandle, @JvmField val connectionState: ConnectionState) {
    @JvmField val pendingUpdates = HashSet<Int>()
    @JvmField var playerInfo: PlayerInfo? = null
    @JvmField var binder: IMediaSession? = null
    @JvmField var sessionCommands: SessionCommands? = null
    @JvmField var sessionPlayerCommands: Player.Commands? = null
    @JvmField var playerCommands: Player.Commands? = null
    @JvmField var combinedCommands: Player.Commands? = null
    @JvmField var buttons: ImmutableList<CommandButton>? = null
    @JvmField var extraButtons: ImmutableList<CommandButton>? = null
    @JvmField var resolvedButtons: ImmutableList<CommandButton>? = null
    @JvmField var platformController: MediaController? = null
    @JvmField var sessionState: ConnectionState? = null
    /**
     * This calls release directly on the binder thread, while MediaController's own recipient
     * first posts release to its application looper.
     */
    @JvmField val deathRecipient = IBinder.DeathRecipient { owner.release() }

    fun isReady() = binder != null

    companion object {
        // The commands both the session and its player allow; release stays available.
        @JvmStatic fun combine(session: Player.Commands, player: Player.Commands): Player.Commands = Player.Commands.Builder()
            .apply { for (i in 0 until session.size()) if (player.contains(session.get(i))) add(session.get(i)) }
            .add(Player.COMMAND_RELEASE).build()

        // The media button preferences, else the custom layout, less the buttons whose command is not available.
        @JvmStatic fun resolveButtons(
            preferences: ImmutableList<CommandButton>, layout: ImmutableList<CommandButton>, sessionCommands: SessionCommands, commands: Player.Commands,
        ): ImmutableList<CommandButton> = ImmutableList.copyOf(preferences.ifEmpty { layout }
            .filter { button -> button.sessionCommand?.let(sessionCommands::contains) ?: commands.contains(button.playerCommand) })
    }
}

open class ControllerHandle(@JvmField val handler: Handler) {
    @JvmField var accepted = false
    @JvmField val future = ControllerFuture()

    /**
     * Here release only cancels the future; MediaController.release also releases its underlying
     * implementation.
     */
    open fun release() {
        future.cancel(false)
    }
}

class ControllerFuture : AbstractFuture<ControllerHandle>() {
    @JvmField var ready = false
    @JvmField var controller: ControllerHandle? = null

    fun complete(controller: ControllerHandle) = set(controller)
}

open class ControllerRecord(@JvmField val player: Player) {
    @JvmField var released = false

    fun isReleased() = released

    // on…MediaItemsOnHandler: the session callback would resolve the items; here they stay as given.
    open fun dispatch(controller: ControllerInfo, items: List<MediaItem>): ListenableFuture<List<MediaItem>> = Futures.immediateFuture(items)
}

object SessionDispatcher {
    // MediaSessionStub's private sendSessionResult, which reaches the controller's package-private callback.
    @JvmStatic fun sendResult(controller: ControllerInfo, sequence: Int, result: SessionResult) {
        Class.forName("androidx.media3.session.MediaSessionStub")
            .getDeclaredMethod("sendSessionResult", ControllerInfo::class.java, Int::class.java, SessionResult::class.java)
            .apply { isAccessible = true }.invoke(null, controller, sequence, result)
    }
}
