// Stand-in for BinarySearchSeeker.SeekTimestampConverter (protected there), under its renamed timeUsToTargetTime.
package extractor

fun interface TimeHandler {
    fun a(timeUs: Long): Long
}
