/*
 * Defines the Room tables for songs, playlists, albums and the ordered playlist-to-song links,
 * plus mappers to and from the model types. A playlist is stored as one row plus one cross-ref row
 * per song, whose position keeps the order.
 */
package com.music.purelymusic.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.Relation
import com.music.purelymusic.model.Album
import com.music.purelymusic.model.Playlist

/**
 * The indices match columns the song queries filter or sort on: lastPlayedTime for recent plays,
 * isFavorite, createdTime for the default order, and albumId for album-wide updates.
 */
@Entity(tableName = "songs", indices = [Index("lastPlayedTime"), Index("isFavorite"), Index("createdTime"), Index("albumId")])
data class SongEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val title: String,
    val artist: String,
    val coverUri: String?,
    val musicUri: String?,
    val lrcPath: String? = null,
    val lastPlayedTime: Long = 0L,
    val playCount: Int = 0,
    val createdTime: Long = 0L,
    val isFavorite: Boolean = false,
    val duration: Long = 0L,
    val album: String? = null,
    val albumId: String? = null
)

@Entity(tableName = "playlists")
data class PlaylistEntity(
    @PrimaryKey val id: String,
    val name: String,
    val coverUri: String?,
    val description: String?,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)

/**
 * The composite key lets a song appear only once per playlist. Deleting a playlist or a song
 * cascades to its links.
 */
@Entity(
    tableName = "playlist_song_cross_ref",
    primaryKeys = ["playlistId", "songId"],
    indices = [Index("songId")],
    foreignKeys = [
        ForeignKey(entity = PlaylistEntity::class, parentColumns = ["id"], childColumns = ["playlistId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = SongEntity::class, parentColumns = ["id"], childColumns = ["songId"], onDelete = ForeignKey.CASCADE)
    ]
)
data class PlaylistSongCrossRef(val playlistId: String, val songId: Long, val position: Int)

@Entity(tableName = "albums")
data class AlbumEntity(
    @PrimaryKey val id: String,
    val name: String,
    val artist: String,
    val coverUri: String?,
    val createdAt: Long = 0L
)

data class PlaylistWithSongs(
    @Embedded val playlist: PlaylistEntity,
    @Relation(parentColumn = "id", entityColumn = "playlistId") val songRefs: List<PlaylistSongCrossRef>
)

fun Playlist.toEntity() = PlaylistEntity(id, name, coverUri, description, createdAt, updatedAt)

/**
 * Each song's position is its index in songIds; for example, [9, 4] gives the refs (9, 0) and (4,
 * 1).
 */
fun Playlist.toSongRefs() = songIds.mapIndexed { index, songId -> PlaylistSongCrossRef(id, songId, index) }

/**
 * Cross refs are not read in any set order, so sorting by position restores songIds. For example,
 * refs (4, 1) and (9, 0) read back as [9, 4].
 */
fun PlaylistWithSongs.toPlaylist() = Playlist(
    id = playlist.id,
    name = playlist.name,
    coverUri = playlist.coverUri,
    songIds = songRefs.sortedBy { it.position }.map { it.songId },
    description = playlist.description,
    createdAt = playlist.createdAt,
    updatedAt = playlist.updatedAt
)

fun Album.toEntity() = AlbumEntity(id, name, artist, coverUri, createdAt)

fun AlbumEntity.toAlbum() = Album(id, name, artist, coverUri, createdAt)
