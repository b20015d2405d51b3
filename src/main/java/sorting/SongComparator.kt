package sorting

import com.music.purelymusic.model.Song

/** Library song order: tag 7 by title, 8 by duration, any other newest first. */
class SongComparator(private val tag: Int) : Comparator<Song> {
    override fun compare(a: Song, b: Song) = when (tag) {
        7 -> a.title.compareTo(b.title, ignoreCase = true)
        8 -> a.duration.compareTo(b.duration)
        else -> b.createdTime.compareTo(a.createdTime)
    }
}
