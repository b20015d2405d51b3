package com.music.purelymusic

import android.media.audiofx.Equalizer
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEqualizer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Optional

/**
 * A stand-in for the device's equalizer (registered in robolectric.properties): Robolectric's own answers only the
 * band count, so a band level read before one is set fails. Here a fresh equalizer reads as a flat device's would:
 * every band at 0 mB, levels within ±15 dB, five centre frequencies.
 */
@Implements(Equalizer::class)
class EqualizerDevice : ShadowEqualizer() {
    override fun getDefaultParameter(parameter: ByteBuffer): Optional<ByteBuffer> {
        val key = parameter.duplicate().order(ByteOrder.nativeOrder())
        val value = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder())
        when (key.getInt(0)) {
            Equalizer.PARAM_LEVEL_RANGE -> value.putShort(0, -1500).putShort(2, 1500)
            Equalizer.PARAM_BAND_LEVEL -> return Optional.of(ByteBuffer.allocate(2))
            Equalizer.PARAM_CENTER_FREQ -> value.putInt(0, intArrayOf(60, 230, 910, 3600, 14000)[key.getInt(4)] * 1000)
            else -> return super.getDefaultParameter(parameter)
        }
        return Optional.of(value)
    }
}
