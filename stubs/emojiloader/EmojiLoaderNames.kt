// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (package-private), which R8 named
// FontRequestWorker: lock, callback, fetchFonts (retrieveFontInfo) and cleanUp.
package emojiloader

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat

class FontRequestWorker(@JvmField val context: Context, private val request: FontRequest) {
	@JvmField val lock = Any()
	@JvmField var callback: EmojiCompat.MetadataRepoLoaderCallback? = null

	fun fetchFonts(): FontsContractCompat.FontInfo {
		val result = FontsContractCompat.fetchFonts(context, null, request)
		if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
			throw RuntimeException("fetchFonts failed (${result.statusCode})")
		}
		return result.fonts.firstOrNull() ?: throw RuntimeException("fetchFonts failed (empty result)")
	}

	/**
	 * emoji2's cleanUp also unregisters its font observer, removes pending handler callbacks and
	 * shuts down its executor; here only the callback is cleared.
	 */
	fun cleanUp() {
		synchronized(lock) { callback = null }
	}
}
