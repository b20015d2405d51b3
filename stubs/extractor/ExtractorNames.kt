// Stand-in for a Media3 counter R8 named CounterHolder (TaskRunnable's default kind counts it down), and for
// BinarySearchSeeker.SeekTimestampConverter (protected there), TimeHandler, under its renamed timeUsToTargetTime.
package extractor

class CounterHolder {
	@JvmField var count = 0
}

fun interface TimeHandler {
    fun a(timeUs: Long): Long
}
