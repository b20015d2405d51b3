/*
 * Round-trips parcelable media-session types through the creators returned by b_2 and checks that
 * their fields come back. Each value is written with its own writeToParcel, the parcel is rewound,
 * and b_2(kind) reads it.
 */
package android.support.v4.media.session

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaDescriptionCompat
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreatorTest {
    private fun <T> roundTrip(value: Parcelable, kind: Int): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Rewinds to the start; without this the read would begin after the written data.
        parcel.setDataPosition(0)
        @Suppress("UNCHECKED_CAST")
        return (b_2(kind).createFromParcel(parcel) as T).also { parcel.recycle() }
    }

    @Test
    fun creatorsReadWhatTheRealTypesWrite() {
        val item = MediaSessionCompat.QueueItem(MediaDescriptionCompat.Builder().setMediaId("m1").build(), 5)
        val readItem: MediaSessionCompat.QueueItem = roundTrip(item, 1)
        assertEquals(5L, readItem.queueId)
        assertEquals("m1", readItem.description.mediaId)

        // Five distinct numbers show that each field lands in its own slot, not just that the
        // count matches.
        val volume: ParcelableVolumeInfo = roundTrip(ParcelableVolumeInfo(1, 2, 3, 4, 5), 3)
        assertEquals(listOf(1, 2, 3, 4, 5), with(volume) { listOf(volumeType, audioStream, controlType, maxVolume, currentVolume) })

        val state = PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 1234, 1f).build()
        val readState: PlaybackStateCompat = roundTrip(state, 4)
        assertEquals(PlaybackStateCompat.STATE_PLAYING, readState.state)
        assertEquals(1234L, readState.position)

        // Also checks that newArray gives arrays of the size asked for.
        assertTrue(b_2(0).newArray(2) is Array<*> && b_2(2).newArray(1).size == 1)
    }
}
