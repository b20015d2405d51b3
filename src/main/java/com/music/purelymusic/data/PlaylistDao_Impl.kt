/*
 * Implements PlaylistDao with Room's connection API. A playlist is a playlists row plus its
 * playlist_song_cross_ref rows, and this DAO reads and writes the two together. getAllPlaylists
 * loads every playlist row and then queries each one's refs. upsertPlaylist updates or inserts the
 * row and then replaces its refs, all in one transaction. Adapters hold the insert, update and
 * delete SQL, and companion helpers run them on a given connection.
 */
package com.music.purelymusic.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "ktlint:standard:property-naming")
class PlaylistDao_Impl(__db: RoomDatabase) : PlaylistDao {
    private val __db: RoomDatabase = __db

    private val __insertAdapterOfPlaylistEntity = object : EntityInsertAdapter<PlaylistEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `playlists` (`id`,`name`,`coverUri`,`description`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: PlaylistEntity) = bindPlaylist(statement, entity)
    }

    private val __updateAdapterOfPlaylistEntity = object : EntityDeleteOrUpdateAdapter<PlaylistEntity>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `playlists` SET `id` = ?,`name` = ?,`coverUri` = ?,`description` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

        // bindPlaylist fills parameters 1 to 6 in column order, so the WHERE id is parameter 7.
        override fun bind(statement: SQLiteStatement, entity: PlaylistEntity) {
            bindPlaylist(statement, entity)
            statement.bindText(7, entity.id)
        }
    }

    private val __deleteAdapterOfPlaylistEntity = object : EntityDeleteOrUpdateAdapter<PlaylistEntity>() {
        override fun createQuery(): String = "DELETE FROM `playlists` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: PlaylistEntity) = statement.bindText(1, entity.id)
    }

    /**
     * OR REPLACE on the (playlistId, songId) key means a song listed twice keeps only its last
     * position. For example, songIds [5, 7, 5] leaves 7 at position 1 and 5 at position 2, which
     * reads back as [7, 5].
     */
    private val __insertAdapterOfPlaylistSongCrossRef = object : EntityInsertAdapter<PlaylistSongCrossRef>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `playlist_song_cross_ref` (`playlistId`,`songId`,`position`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: PlaylistSongCrossRef) =
            bindAll(statement, entity.playlistId, entity.songId, entity.position.toLong())
    }

    /**
     * The read is read-only but inside a transaction, so the playlist list and every ref query see
     * the same state of the database.
     */
    override suspend fun getAllPlaylists(): List<PlaylistWithSongs> = performSuspending(__db, true, true) { _connection ->
        val playlists = _connection.prepare("SELECT * FROM playlists ORDER BY createdAt DESC").use { _stmt ->
            buildList { while (_stmt.step()) add(readPlaylist(_stmt)) }
        }
        // There is one ref query per playlist. Its rows have no ORDER BY; toPlaylist later sorts
        // them by position.
        playlists.map { playlist ->
            val refs = _connection.prepare("SELECT * FROM playlist_song_cross_ref WHERE playlistId = ?").use { _stmt ->
                _stmt.bindText(1, playlist.id)
                buildList {
                    while (_stmt.step()) {
                        // playlistId is taken from the outer row rather than read from the column,
                        // and position is narrowed from the stored long to Int.
                        add(PlaylistSongCrossRef(playlist.id, _stmt.long("songId"), _stmt.long("position").toInt()))
                    }
                }
            }
            PlaylistWithSongs(playlist, refs)
        }
    }

    override suspend fun getPlaylistById(id: String): PlaylistEntity? = performSuspending(__db, true, false) { _connection ->
        _connection.prepare("SELECT * FROM playlists WHERE id = ?").use { _stmt ->
            _stmt.bindText(1, id)
            if (_stmt.step()) readPlaylist(_stmt) else null
        }
    }

    override suspend fun insertPlaylist(playlist: PlaylistEntity) {
        performSuspending(__db, false, true, PlaylistWriteFunction(this, playlist, 0))
    }

    override suspend fun updatePlaylist(playlist: PlaylistEntity) {
        performSuspending(__db, false, true, PlaylistWriteFunction(this, playlist, 1))
    }

    override suspend fun insertCrossRefs(refs: List<PlaylistSongCrossRef>) {
        performSuspending(__db, false, true, DispatchLambda(0, this, refs))
    }

    override suspend fun clearPlaylistSongs(playlistId: String) {
        // Removes all of the playlist's song links and leaves the playlist row itself in place.
        performSuspending(__db, false, true) { _connection -> clearSongs(playlistId, _connection) }
    }

    override suspend fun upsertPlaylist(playlist: PlaylistEntity, refs: List<PlaylistSongCrossRef>) {
        // All steps share one transaction, so a failure in any of them rolls back the whole write.
        // The update returns the number of changed rows, and 0 means the playlist is new, so it is
        // inserted. The row is written before the refs, whose foreign key points at it.
        performSuspending(__db, false, true) { _connection ->
            if (modifyPlaylist(this, playlist, _connection) == 0) writePlaylist(this, playlist, _connection)
            // The old links are cleared before the new list goes in, so songs dropped from the
            // playlist do not linger.
            clearSongs(playlist.id, _connection)
            runBatch(this, refs, _connection)
        }
    }

    override suspend fun deletePlaylist(playlist: PlaylistEntity) {
        // The cross refs' CASCADE foreign key removes the playlist's links together with the row.
        performSuspending(__db, false, true) { _connection -> __deleteAdapterOfPlaylistEntity.handle(_connection, playlist) }
    }

    override suspend fun countCoverReferences(coverPath: String): Int =
        count(__db, "SELECT COUNT(*) FROM playlists WHERE coverUri = ?", coverPath)

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        @JvmStatic
        fun writePlaylist(dao: PlaylistDao_Impl, playlist: PlaylistEntity, connection: SQLiteConnection): Any =
            dao.__insertAdapterOfPlaylistEntity.insert(connection, playlist)

        @JvmStatic
        fun modifyPlaylist(dao: PlaylistDao_Impl, playlist: PlaylistEntity, connection: SQLiteConnection) =
            dao.__updateAdapterOfPlaylistEntity.handle(connection, playlist)

        // A null list becomes empty and inserts nothing. The unchecked cast assumes every element
        // is a PlaylistSongCrossRef.
        @JvmStatic
        fun runBatch(dao: PlaylistDao_Impl, refs: List<*>?, connection: SQLiteConnection) =
            dao.__insertAdapterOfPlaylistSongCrossRef.insert(connection, refs.orEmpty() as List<PlaylistSongCrossRef>)

        // The prepared statement is closed by use even when the step throws.
        private fun clearSongs(playlistId: String, connection: SQLiteConnection) =
            connection.prepare("DELETE FROM playlist_song_cross_ref WHERE playlistId = ?").use { _stmt ->
                _stmt.bindText(1, playlistId)
                _stmt.step()
            }

        private fun bindPlaylist(statement: SQLiteStatement, entity: PlaylistEntity) =
            bindAll(statement, entity.id, entity.name, entity.coverUri, entity.description, entity.createdAt, entity.updatedAt)

        private fun readPlaylist(_stmt: SQLiteStatement): PlaylistEntity {
            return with(_stmt) {
                // coverUri and description may be null; id and name are forced with !!.
                PlaylistEntity(
                    id = text("id")!!, name = text("name")!!, coverUri = text("coverUri"), description = text("description"),
                    createdAt = long("createdAt"), updatedAt = long("updatedAt")
                )
            }
        }
    }
}
