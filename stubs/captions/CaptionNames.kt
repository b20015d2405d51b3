// Stand-in for media3's SeiReader, whose track outputs are private.
package captions

import androidx.media3.extractor.TrackOutput

class CaptionReader(@JvmField val outputs: Array<TrackOutput>)
