// Stand-in for a Media3 audio class R8 named AudioOutput: a buffer cleared after five minutes of elapsed time.
package audio

class AudioOutput {
	@JvmField var elapsedTimeMs = 0L
	@JvmField val buffer = ArrayList<Any?>()
}
