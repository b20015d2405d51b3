/*
 * Implements AlbumDao over Room's SQLite connection API. Three entity adapters hold the insert,
 * update and delete SQL, and the suspend methods run them or raw queries through
 * performSuspending, whose flags pick a writable connection inside a transaction for writes and a
 * read-only one without a transaction for single reads. getAllAlbums returns a Flow that queries
 * again when the albums table changes. Rows become AlbumEntity through readAlbum, which looks
 * columns up by name, and parameters go through the shared bindAll helper.
 */
package com.music.purelymusic.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "ktlint:standard:property-naming")
class AlbumDao_Impl(__db: RoomDatabase) : AlbumDao {
    private val __db: RoomDatabase = __db

    /**
     * OR ABORT makes inserting an album with an id that already exists fail with a constraint
     * error instead of overwriting the row.
     */
    private val __insertAdapterOfAlbumEntity = object : EntityInsertAdapter<AlbumEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `albums` (`id`,`name`,`artist`,`coverUri`,`createdAt`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: AlbumEntity) =
            bindAll(statement, entity.id, entity.name, entity.artist, entity.coverUri, entity.createdAt)
    }

    /**
     * The id is bound twice, as the new value and as the WHERE key, so this adapter never changes
     * an album's id. An id with no row updates nothing.
     */
    private val __updateAdapterOfAlbumEntity = object : EntityDeleteOrUpdateAdapter<AlbumEntity>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `albums` SET `id` = ?,`name` = ?,`artist` = ?,`coverUri` = ?,`createdAt` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: AlbumEntity) =
            bindAll(statement, entity.id, entity.name, entity.artist, entity.coverUri, entity.createdAt, entity.id)
    }

    private val __deleteAdapterOfAlbumEntity = object : EntityDeleteOrUpdateAdapter<AlbumEntity>() {
        override fun createQuery(): String = "DELETE FROM `albums` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: AlbumEntity) = statement.bindText(1, entity.id)
    }

    override suspend fun insertAlbum(album: AlbumEntity) {
        performSuspending(__db, false, true, AlbumWriteFunction(this, album, 2))
    }

    override suspend fun updateAlbum(album: AlbumEntity) {
        performSuspending(__db, false, true, AlbumWriteFunction(this, album, 1))
    }

    override suspend fun deleteAlbum(album: AlbumEntity) {
        performSuspending(__db, false, true, AlbumWriteFunction(this, album, 0))
    }

    /**
     * Sorted by createdAt descending, so the newest album comes first. Albums with equal createdAt
     * have no fixed order among themselves.
     */
    override fun getAllAlbums(): Flow<List<AlbumEntity>> = createFlow(__db, false, arrayOf("albums")) { _connection ->
        _connection.prepare("SELECT * FROM albums ORDER BY createdAt DESC").use { _stmt ->
            buildList { while (_stmt.step()) add(readAlbum(_stmt)) }
        }
    }

    override suspend fun getAlbumById(id: String): AlbumEntity? = performSuspending(__db, true, false) { _connection ->
        _connection.prepare("SELECT * FROM albums WHERE id = ?").use { _stmt ->
            _stmt.bindText(1, id)
            // A missing id gives null rather than an error.
            if (_stmt.step()) readAlbum(_stmt) else null
        }
    }

    override suspend fun getAlbumByNameAndArtist(name: String, artist: String): AlbumEntity? =
        performSuspending(__db, true, false, DaoQueryFunction(0, name, artist)) as AlbumEntity?

    override suspend fun deleteAlbumById(id: String) {
        // Deletes by key alone, without loading the entity. An unknown id changes nothing and
        // raises no error.
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare("DELETE FROM albums WHERE id = ?").use { _stmt ->
                _stmt.bindText(1, id)
                _stmt.step()
            }
        }
    }

    /**
     * Counts albums whose coverUri equals the path exactly, with no normalising of the path. The
     * result is 0 when none match.
     */
    override suspend fun countCoverReferences(coverPath: String): Int =
        count(__db, "SELECT COUNT(*) FROM albums WHERE coverUri = ?", coverPath)

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        @JvmStatic
        fun insertAlbumAction(dao: AlbumDao_Impl, album: AlbumEntity, connection: SQLiteConnection): Any =
            dao.__insertAdapterOfAlbumEntity.insert(connection, album)

        @JvmStatic
        fun updateAlbumAction(dao: AlbumDao_Impl, album: AlbumEntity, connection: SQLiteConnection) =
            dao.__updateAdapterOfAlbumEntity.handle(connection, album)

        @JvmStatic
        fun deleteAlbumAction(dao: AlbumDao_Impl, album: AlbumEntity, connection: SQLiteConnection) =
            dao.__deleteAdapterOfAlbumEntity.handle(connection, album)

        // Because of LIMIT 1, when several albums share a name and artist only the first row
        // SQLite returns is used.
        @JvmStatic
        fun getAlbumByNameAndArtistAction(name: String, artist: String, connection: SQLiteConnection): AlbumEntity? =
            connection.prepare("SELECT * FROM albums WHERE name = ? AND artist = ? LIMIT 1").use { _stmt ->
                bindAll(_stmt, name, artist)
                if (_stmt.step()) readAlbum(_stmt) else null
            }

        private fun readAlbum(_stmt: SQLiteStatement): AlbumEntity {
            return with(_stmt) {
                // id, name and artist are forced non-null with !!, so a NULL in any of them
                // throws. coverUri may be null.
                AlbumEntity(
                    id = text("id")!!, name = text("name")!!, artist = text("artist")!!, coverUri = text("coverUri"),
                    createdAt = long("createdAt")
                )
            }
        }
    }
}
