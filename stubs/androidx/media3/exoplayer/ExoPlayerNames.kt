// Stand-in for R8's renamed Media3 ExoPlayer names: n0_2 is ExoPlayerImplInternal (package-private, nothing of it
// called), d0 ExoPlayerImpl's ComponentListener (c its player).
package androidx.media3.exoplayer

class n0_2

class d0(@JvmField val c: ExoPlayer)
