// Stand-in for R8's renamed emoji2 interface: h_2 is EmojiCompat.MetadataRepoLoader, a its load.
package w2

import androidx.emoji2.text.EmojiCompat

interface h_2 : EmojiCompat.MetadataRepoLoader {
    fun a(source: EmojiCompat.MetadataRepoLoaderCallback)
    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) = a(loaderCallback)
}
