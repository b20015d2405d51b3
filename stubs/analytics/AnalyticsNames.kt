// Stand-in for Media3's DefaultAnalyticsCollector (its release members are protected or private), which R8 named
// PlayerEventCollector, for the merged listener-event lambda ListenerEvent (kind 5: onPlayerReleased), and for
// MediaMetricsListener's frame totals (private there), FrameCounters: x dropped frames, y played frames.
package analytics

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

class ListenerEvent(@JvmField val kind: Int)

/** currentEventTime is generateCurrentPlayerMediaPeriodEventTime; sendEvent hands an event to the listeners. */
abstract class PlayerEventCollector(@JvmField val listeners: ListenerSet<AnalyticsListener>) {
	abstract fun currentEventTime(): AnalyticsListener.EventTime
	abstract fun sendEvent(eventTime: AnalyticsListener.EventTime, eventFlag: Int, event: ListenerEvent)
}

class FrameCounters {
    @JvmField var x = 0
    @JvmField var y = 0
}
