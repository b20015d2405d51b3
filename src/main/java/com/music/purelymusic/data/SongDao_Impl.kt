/*
 * Implements SongDao over Room's connection API. Entity adapters handle whole-row insert, update
 * and delete. Most reads go through querySongs, which binds string arguments and maps each row
 * with readSong. Single-statement updates go through execute inside a write transaction. The file
 * also holds helpers the three DAOs share: bindAll for positional parameters, text and long for
 * reading a column by name, and count for scalar COUNT(*) queries.
 */
package com.music.purelymusic.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "ktlint:standard:property-naming")
class SongDao_Impl(__db: RoomDatabase) : SongDao {
    private val __db: RoomDatabase = __db

    private val __insertAdapterOfSongEntity = object : EntityInsertAdapter<SongEntity>() {
        // nullif(?, 0) turns an id of 0, the SongEntity default, into NULL, so SQLite assigns the
        // next rowid. Any other id is stored as given, and an id already in use aborts the insert.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `songs` (`id`,`title`,`artist`,`coverUri`,`musicUri`,`lrcPath`,`lastPlayedTime`,`playCount`,`createdTime`,`isFavorite`,`duration`,`album`,`albumId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SongEntity) = bindSong(statement, entity)
    }

    private val __updateAdapterOfSongEntity = object : EntityDeleteOrUpdateAdapter<SongEntity>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `songs` SET `id` = ?,`title` = ?,`artist` = ?,`coverUri` = ?,`musicUri` = ?,`lrcPath` = ?,`lastPlayedTime` = ?,`playCount` = ?,`createdTime` = ?,`isFavorite` = ?,`duration` = ?,`album` = ?,`albumId` = ? WHERE `id` = ?"

        // bindSong fills parameters 1 to 13, so the WHERE id is parameter 14.
        override fun bind(statement: SQLiteStatement, entity: SongEntity) {
            bindSong(statement, entity)
            statement.bindLong(14, entity.id)
        }
    }

    private val __deleteAdapterOfSongEntity = object : EntityDeleteOrUpdateAdapter<SongEntity>() {
        override fun createQuery(): String = "DELETE FROM `songs` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: SongEntity) = statement.bindLong(1, entity.id)
    }

    override suspend fun insertSong(song: SongEntity) {
        performSuspending(__db, false, true, SongWriteFunction(this, song, 0))
    }

    override suspend fun updateSong(song: SongEntity) {
        performSuspending(__db, false, true, SongWriteFunction(this, song, 1))
    }

    override suspend fun deleteSong(song: SongEntity) {
        performSuspending(__db, false, true, SongWriteFunction(this, song, 2))
    }

    override suspend fun getAllSongs(): List<SongEntity> =
        querySongs("SELECT * FROM songs ORDER BY createdTime DESC")

    override suspend fun getFavoriteSongs(): List<SongEntity> =
        querySongs("SELECT * FROM songs WHERE isFavorite = 1 ORDER BY createdTime DESC")

    /**
     * Songs never played keep lastPlayedTime 0 and are left out. At most the 20 most recent are
     * returned.
     */
    override suspend fun getRecentSongs(): List<SongEntity> =
        querySongs("SELECT * FROM songs WHERE lastPlayedTime > 0 ORDER BY lastPlayedTime DESC LIMIT 20")

    /**
     * The query string fills both placeholders. An empty query matches every song, a % or _ in it
     * acts as a wildcard, and SQLite's LIKE ignores ASCII case.
     */
    override suspend fun searchSongs(query: String): List<SongEntity> =
        querySongs("SELECT * FROM songs WHERE title LIKE '%' || ? || '%' OR artist LIKE '%' || ? || '%'", query, query)

    override suspend fun searchFavoriteSongs(query: String): List<SongEntity> =
        querySongs("SELECT * FROM songs WHERE isFavorite = 1 AND (title LIKE '%' || ? || '%' OR artist LIKE '%' || ? || '%')", query, query)

    override suspend fun findByMusicUri(musicUri: String): SongEntity? =
        querySongs("SELECT * FROM songs WHERE musicUri = ? LIMIT 1", musicUri).firstOrNull()

    override suspend fun findByTitleAndArtist(title: String, artist: String): SongEntity? =
        performSuspending(__db, true, false, DaoQueryFunction(1, title, artist)) as SongEntity?

    override suspend fun updateSongFavorite(songId: Long, favorite: Int) =
        execute("UPDATE songs SET isFavorite = ? WHERE id = ?", favorite.toLong(), songId)

    /**
     * The count is raised by the database in the same statement, with no read beforehand.
     */
    override suspend fun recordPlayback(songId: Long, playedAt: Long) =
        execute("UPDATE songs SET lastPlayedTime = ?, playCount = playCount + 1 WHERE id = ?", playedAt, songId)

    /**
     * The update also covers songs that carry only an album name and no albumId, matched on
     * oldName. For example, renaming "A" to "B" for id x changes rows with albumId x and rows with
     * no albumId whose album is "A".
     */
    override suspend fun renameAlbumReferences(albumId: String, oldName: String, newName: String) =
        execute("UPDATE songs SET album = ? WHERE albumId = ? OR (albumId IS NULL AND album = ?)", newName, albumId, oldName)

    /**
     * Detaches songs from the album but keeps them, unlike deleteSongsByAlbumId.
     */
    override suspend fun clearAlbum(albumId: String) =
        execute("UPDATE songs SET albumId = NULL, album = NULL WHERE albumId = ?", albumId)

    override suspend fun deleteSongsByAlbumId(albumId: String) =
        execute("DELETE FROM songs WHERE albumId = ?", albumId)

    /**
     * Counts rows, not matches: a song whose musicUri and coverUri are both the path counts once.
     */
    override suspend fun countPathReferences(path: String): Int =
        count(__db, "SELECT COUNT(*) FROM songs WHERE musicUri = ? OR coverUri = ? OR lrcPath = ?", path, path, path)

    private suspend fun querySongs(sql: String, vararg args: String): List<SongEntity> =
        performSuspending(__db, true, false) { _connection ->
            _connection.prepare(sql).use { _stmt ->
                bindAll(_stmt, *args)
                buildList { while (_stmt.step()) add(readSong(_stmt)) }
            }
        }

    /**
     * The step result is dropped, so a WHERE that matches nothing passes without error.
     */
    private suspend fun execute(sql: String, vararg args: Any) {
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare(sql).use { _stmt ->
                bindAll(_stmt, *args)
                _stmt.step()
            }
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        @JvmStatic
        fun runInsertSong(dao: SongDao_Impl, song: SongEntity, connection: SQLiteConnection): Any =
            dao.__insertAdapterOfSongEntity.insert(connection, song)

        @JvmStatic
        fun runUpdateSong(dao: SongDao_Impl, song: SongEntity, connection: SQLiteConnection) =
            dao.__updateAdapterOfSongEntity.handle(connection, song)

        @JvmStatic
        fun runDeleteSong(dao: SongDao_Impl, song: SongEntity, connection: SQLiteConnection) =
            dao.__deleteAdapterOfSongEntity.handle(connection, song)

        @JvmStatic
        fun queryByTitleAndArtist(title: String, artist: String, connection: SQLiteConnection): SongEntity? =
            connection.prepare("SELECT * FROM songs WHERE title = ? AND artist = ? LIMIT 1").use { _stmt ->
                bindAll(_stmt, title, artist)
                if (_stmt.step()) readSong(_stmt) else null
            }

        /**
         * Values are bound in the column order of both adapters' SQL. isFavorite is turned into 1
         * or 0 here because bindAll would bind a Boolean as text.
         */
        private fun bindSong(statement: SQLiteStatement, entity: SongEntity) {
            bindAll(
                statement, entity.id, entity.title, entity.artist, entity.coverUri, entity.musicUri, entity.lrcPath,
                entity.lastPlayedTime, entity.playCount.toLong(), entity.createdTime, if (entity.isFavorite) 1L else 0L,
                entity.duration, entity.album, entity.albumId
            )
        }

        /**
         * isFavorite reads as true for any non-zero value; playCount is narrowed from long to Int.
         */
        private fun readSong(_stmt: SQLiteStatement): SongEntity {
            return with(_stmt) {
                SongEntity(
                    id = long("id"), title = text("title")!!, artist = text("artist")!!, coverUri = text("coverUri"),
                    musicUri = text("musicUri"), lrcPath = text("lrcPath"), lastPlayedTime = long("lastPlayedTime"),
                    playCount = long("playCount").toInt(), createdTime = long("createdTime"), isFavorite = long("isFavorite") != 0L,
                    duration = long("duration"), album = text("album"), albumId = text("albumId")
                )
            }
        }
    }
}

/** Binds each value to the next parameter: null, a whole number or text. */
internal fun bindAll(statement: SQLiteStatement, vararg args: Any?) {
    // SQLite parameters are 1-based, hence i + 1. An Int is widened to long, and every other
    // non-null type, Boolean and Double included, is bound as its toString text.
    args.forEachIndexed { i, value ->
        when (value) {
            null -> statement.bindNull(i + 1)
            is Long -> statement.bindLong(i + 1, value)
            is Int -> statement.bindLong(i + 1, value.toLong())
            else -> statement.bindText(i + 1, value.toString())
        }
    }
}

/**
 * Looks the column up by name, throwing if the result has no such column, and maps SQL NULL to
 * Kotlin null.
 */
internal fun SQLiteStatement.text(column: String) = getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getText(it) }

/**
 * There is no null check here; SQLite returns 0 when a NULL column is read as a long.
 */
internal fun SQLiteStatement.long(column: String) = getLong(getColumnIndexOrThrow(this, column))

internal suspend fun count(db: RoomDatabase, sql: String, vararg args: String): Int =
    performSuspending(db, true, false) { _connection ->
        _connection.prepare(sql).use { _stmt ->
            bindAll(_stmt, *args)
            // Reads the first column of the first row, and gives 0 if the query returns no row.
            if (_stmt.step()) _stmt.getLong(0).toInt() else 0
        }
    }
