// Stand-in for R8's renamed emoji2 class: a_2 is EmojiCompat.MetadataRepoLoaderCallback.
package q2

import androidx.emoji2.text.EmojiCompat

typealias a_2 = EmojiCompat.MetadataRepoLoaderCallback
