// Stand-in for emoji2's MetadataRepo.create(Typeface, ByteBuffer), which R8 named LoadedEmojiMetadata.
package emojimetadata

import android.graphics.Typeface
import androidx.emoji2.text.MetadataRepo
import java.nio.ByteBuffer

fun LoadedEmojiMetadata(typeface: Typeface, font: ByteBuffer): MetadataRepo = MetadataRepo.create(typeface, font)
