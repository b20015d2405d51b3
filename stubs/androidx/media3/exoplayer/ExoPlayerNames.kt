// Stand-in for R8's renamed Media3 ExoPlayer names: j1_2 is PlayerMessage, l_2 ExoPlaybackException,
// n0_2 ExoPlayerImplInternal (package-private, nothing of it called), d0 ExoPlayerImpl's ComponentListener (c its player).
package androidx.media3.exoplayer

typealias j1_2 = PlayerMessage
typealias l_2 = ExoPlaybackException

class n0_2

class d0(@JvmField val c: ExoPlayer)
