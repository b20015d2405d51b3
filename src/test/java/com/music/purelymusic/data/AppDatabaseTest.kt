/*
 * Runs the song, playlist and album DAOs of AppDatabase against an in-memory Room database. JUnit
 * builds a new test instance per method, so each test starts empty, and the database is closed
 * after it. Song tests cover exact lookups, search over title and artist, favourites, playback
 * records and counting cover references. Playlist tests check that song order survives an upsert
 * and that a deleted song drops out. Album tests cover lookup by name and artist, cover counting
 * and deletion.
 */
package com.music.purelymusic.data

import androidx.room.Room
import com.music.purelymusic.model.Album
import com.music.purelymusic.model.Playlist
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val songs = db.songDao()

    @After
    fun close() = db.close()

    /**
     * Every song shares "cover.jpg" and createdTime 1, which is why two references are counted at
     * the end of the first test.
     */
    private fun song(title: String, artist: String, uri: String) =
        SongEntity(title = title, artist = artist, coverUri = "cover.jpg", musicUri = uri, createdTime = 1L)

    @Test
    fun songsAreFoundListedSearchedAndFlagged() = runBlocking {
        songs.insertSong(song("Blue Sky", "Ann", "file:a"))
        songs.insertSong(song("Rain", "Bob Sky", "file:b"))
        val blue = songs.findByTitleAndArtist("Blue Sky", "Ann")!!
        assertEquals(blue, songs.findByMusicUri("file:a"))
        // Both title and artist must match; a right title with another song's artist finds
        // nothing.
        assertNull(songs.findByTitleAndArtist("Blue Sky", "Bob Sky"))
        assertEquals(2, songs.getAllSongs().size)

        // "Sky" is in one title and in the other song's artist, so search covers both columns; the
        // result is sorted because its order isn't asserted.
        assertEquals(listOf("Blue Sky", "Rain"), songs.searchSongs("Sky").map { it.title }.sorted())
        assertEquals(listOf("Rain"), songs.searchSongs("Bob").map { it.title })

        // Favourite is set with an Int flag, 1 here; the favourite search then only finds this
        // song.
        songs.updateSongFavorite(blue.id, 1)
        assertEquals(listOf(blue.id), songs.getFavoriteSongs().map { it.id })
        assertEquals(listOf("Blue Sky"), songs.searchFavoriteSongs("Sky").map { it.title })

        // A song never played is absent from the recent list; one recordPlayback(id, 500) gives
        // lastPlayedTime 500 and playCount 1.
        assertEquals(emptyList<SongEntity>(), songs.getRecentSongs())
        songs.recordPlayback(blue.id, 500L)
        val recent = songs.getRecentSongs().single()
        assertEquals(500L to 1, recent.lastPlayedTime to recent.playCount)
        assertEquals(2, songs.countPathReferences("cover.jpg"))
    }

    @Test
    fun playlistKeepsSongOrderAndLosesDeletedSongs() = runBlocking {
        songs.insertSong(song("One", "A", "file:1"))
        songs.insertSong(song("Two", "A", "file:2"))
        songs.insertSong(song("Three", "A", "file:3"))
        // Ids are generated on insert, so they are read back by title and artist.
        val (one, two, three) = listOf("One", "Two", "Three").map { songs.findByTitleAndArtist(it, "A")!!.id }
        val playlist = Playlist(name = "Mix", coverUri = null, songIds = listOf(three, one, two))
        db.playlistDao().upsertPlaylist(playlist.toEntity(), playlist.toSongRefs())
        val reordered = playlist.copy(songIds = listOf(two, three, one))
        // The copy keeps the playlist's identity, so the second upsert replaces the song
        // references rather than adding a playlist, and the stored order follows songIds.
        db.playlistDao().upsertPlaylist(reordered.toEntity(), reordered.toSongRefs())
        assertEquals(listOf(two, three, one), db.playlistDao().getAllPlaylists().single().toPlaylist().songIds)

        // Deleting song Three removes it from the playlist while two and one keep their order.
        songs.deleteSong(songs.findByTitleAndArtist("Three", "A")!!)
        assertEquals(listOf(two, one), db.playlistDao().getAllPlaylists().single().toPlaylist().songIds)
    }

    @Test
    fun albumsAreFoundByNameAndArtistAndCoversCounted() = runBlocking {
        val albums = db.albumDao()
        albums.insertAlbum(Album("a1", "Night", "Ann", "c.jpg").toEntity())
        // Same name with a different artist is a separate album; both covers count toward "c.jpg".
        albums.insertAlbum(Album("a2", "Night", "Bob", "c.jpg").toEntity())
        assertEquals("a2", albums.getAlbumByNameAndArtist("Night", "Bob")!!.id)
        assertNull(albums.getAlbumByNameAndArtist("Day", "Ann"))
        assertEquals(2, albums.countCoverReferences("c.jpg"))
        albums.deleteAlbumById("a1")
        // getAllAlbums returns a Flow; first() takes its current list.
        assertEquals(listOf("a2"), albums.getAllAlbums().first().map { it.id })
    }
}
