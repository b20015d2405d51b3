// Stand-in for a Media3 counter R8 named CounterHolder (TaskRunnable's default kind counts it down).
package extractor

class CounterHolder {
	@JvmField var count = 0
}
