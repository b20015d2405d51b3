// Stand-in for MediaMetricsListener's frame totals (private there): x dropped frames, y played frames.
package analytics

class FrameCounters {
    @JvmField var x = 0
    @JvmField var y = 0
}
