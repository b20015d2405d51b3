/*
 * Builds and checks the SQLite schema behind AppDatabase, and hands out its three DAOs.
 * createOpenDelegate returns a delegate for the database lifecycle. The delegate creates the
 * songs, playlists, playlist_song_cross_ref and albums tables with their indices, and can drop
 * them again. Before migrations it removes certain leftover triggers, and it verifies that the
 * live schema matches the expected one. When a connection opens, the delegate turns on foreign
 * keys and starts the invalidation tracker, which createInvalidationTracker sets up over the same
 * four tables. Each DAO is created lazily on first access and then reused.
 */
package com.music.purelymusic.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The four table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, and every one of these lists must agree. Adding or
 * renaming a table means updating all five places.
 */
@Suppress("UNCHECKED_CAST", "ktlint:standard:property-naming")
internal class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is built on the first call to its accessor, and that same instance is returned
     * afterwards. Kotlin's default lazy is synchronized, so concurrent first calls still yield one
     * instance.
     */
    private val _songDao by lazy(DatabaseCallFunction(this, 0) as () -> SongDao)
    private val _playlistDao by lazy(DatabaseCallFunction(this, 1) as () -> PlaylistDao)
    private val _albumDao by lazy(DatabaseCallFunction(this, 2) as () -> AlbumDao)

    public override fun createOpenDelegate(): RoomOpenDelegate {
        // The first argument is the schema version. The second must equal the identity hash that
        // createAllTables writes into room_master_table, because the stored value is compared on
        // later opens to tell whether the file's schema matches this code.
        val _openDelegate = object : RoomOpenDelegate(10, "6d9c9dc0b09ac8e9b881c8417da641bd", "36b99ac6ef2045f97fcf5d2eced188de") {
            override fun createAllTables(connection: SQLiteConnection) {
                // The AUTOINCREMENT on id means SQLite never reuses the id of a deleted song. The
                // NOT NULL DEFAULT 0 columns let rows inserted without those values start at zero
                // instead of failing.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `coverUri` TEXT, `musicUri` TEXT, `lrcPath` TEXT DEFAULT null, `lastPlayedTime` INTEGER NOT NULL DEFAULT 0, `playCount` INTEGER NOT NULL DEFAULT 0, `createdTime` INTEGER NOT NULL DEFAULT 0, `isFavorite` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, `album` TEXT DEFAULT null, `albumId` TEXT DEFAULT null)")
                // These single-column indices speed lookups and sorts on their columns. Each one
                // must also appear in the index set checked by onValidateSchema, or validation
                // fails.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_lastPlayedTime` ON `songs` (`lastPlayedTime`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_isFavorite` ON `songs` (`isFavorite`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_createdTime` ON `songs` (`createdTime`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_albumId` ON `songs` (`albumId`)")
                // playlists and albums use TEXT keys with no generated value, so callers must
                // supply a unique id. Inserting an id that already exists violates the primary
                // key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `coverUri` TEXT, `description` TEXT, `createdAt` INTEGER NOT NULL DEFAULT 0, `updatedAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
                // The composite key allows a song at most once per playlist, while position has no
                // constraint, so ordering values may repeat or skip. Both foreign keys cascade on
                // delete, so removing a playlist or a song removes its membership rows. SQLite
                // enforces this only on connections where foreign_keys is ON, as onOpen sets it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `playlist_song_cross_ref` (`playlistId` TEXT NOT NULL, `songId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `songId`), FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`songId`) REFERENCES `songs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // The primary key leads with playlistId, so it cannot serve lookups by songId
                // alone. This index covers those lookups, including the cascade search that runs
                // when a song is deleted.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_playlist_song_cross_ref_songId` ON `playlist_song_cross_ref` (`songId`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `albums` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `artist` TEXT NOT NULL, `coverUri` TEXT, `createdAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
                // room_master_table keeps a single row whose identity_hash is read back on later
                // opens. INSERT OR REPLACE keeps it at one row if this runs again.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d9c9dc0b09ac8e9b881c8417da641bd')")
            }

            // This leaves room_master_table in place. Each DROP uses IF EXISTS, so a partly
            // created schema can still be cleared without error.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `songs`")
                connection.execSQL("DROP TABLE IF EXISTS `playlists`")
                connection.execSQL("DROP TABLE IF EXISTS `playlist_song_cross_ref`")
                connection.execSQL("DROP TABLE IF EXISTS `albums`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                connection.execSQL("PRAGMA foreign_keys = ON")
                // Hands the freshly opened connection to the invalidation tracker built by
                // createInvalidationTracker.
                this@AppDatabase_Impl.internalInitInvalidationTracker(connection)
            }

            // Runs before migrations. It collects every trigger name first and only then drops the
            // matching ones, so no statement alters sqlite_master while the SELECT is still
            // stepping through it.
            override fun onPreMigrate(connection: SQLiteConnection) {
                // Drop FTS content sync triggers left over from the previous schema
                val _triggerNames = buildList {
                    connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { _statement ->
                        while (_statement.step()) {
                            add(_statement.getText(0))
                        }
                    }
                }
                for (_triggerName in _triggerNames) {
                    // Only triggers whose name carries this prefix are dropped; every other
                    // trigger is kept.
                    if (_triggerName.startsWith("room_fts_content_sync_")) {
                        connection.execSQL("DROP TRIGGER IF EXISTS " + _triggerName)
                    }
                }
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Checks the four tables in a fixed order and returns at the first mismatch, with the
            // expected and found descriptions in the message. It reports success only when all
            // four tables match.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsSongs = mutableMapOf<String, TableInfo.Column>()
                // The first five Column arguments are name, type, not-null, position in the
                // primary key (0 when not part of it) and default value. A null default means no
                // DEFAULT clause, while the string "null" matches a literal DEFAULT null. For
                // example, coverUri is declared with no default and gets null here, whereas
                // lrcPath is declared DEFAULT null and gets "null".
                _columnsSongs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsSongs.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
                _columnsSongs.put("artist", TableInfo.Column("artist", "TEXT", true, 0, null, 1))
                _columnsSongs.put("coverUri", TableInfo.Column("coverUri", "TEXT", false, 0, null, 1))
                _columnsSongs.put("musicUri", TableInfo.Column("musicUri", "TEXT", false, 0, null, 1))
                _columnsSongs.put("lrcPath", TableInfo.Column("lrcPath", "TEXT", false, 0, "null", 1))
                _columnsSongs.put("lastPlayedTime", TableInfo.Column("lastPlayedTime", "INTEGER", true, 0, "0", 1))
                _columnsSongs.put("playCount", TableInfo.Column("playCount", "INTEGER", true, 0, "0", 1))
                _columnsSongs.put("createdTime", TableInfo.Column("createdTime", "INTEGER", true, 0, "0", 1))
                _columnsSongs.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, "0", 1))
                _columnsSongs.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, "0", 1))
                _columnsSongs.put("album", TableInfo.Column("album", "TEXT", false, 0, "null", 1))
                _columnsSongs.put("albumId", TableInfo.Column("albumId", "TEXT", false, 0, "null", 1))
                val _foreignKeysSongs = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesSongs = mutableSetOf<TableInfo.Index>()
                // In each Index, false marks a non-unique index and ASC gives the column order.
                // These must match the CREATE INDEX statements exactly, or equals fails.
                _indicesSongs.add(TableInfo.Index("index_songs_lastPlayedTime", false, listOf("lastPlayedTime"), listOf("ASC")))
                _indicesSongs.add(TableInfo.Index("index_songs_isFavorite", false, listOf("isFavorite"), listOf("ASC")))
                _indicesSongs.add(TableInfo.Index("index_songs_createdTime", false, listOf("createdTime"), listOf("ASC")))
                _indicesSongs.add(TableInfo.Index("index_songs_albumId", false, listOf("albumId"), listOf("ASC")))
                val _infoSongs = TableInfo("songs", _columnsSongs, _foreignKeysSongs, _indicesSongs)
                // TableInfo.read loads the live table's columns, foreign keys and indices from
                // this connection, so they can be compared with the expected description.
                val _existingSongs = TableInfo.read(connection, "songs")
                if (!_infoSongs.equals(_existingSongs)) {
                    return RoomOpenDelegate.ValidationResult(false, "songs(com.music.purelymusic.data.SongEntity).\n Expected:\n" + _infoSongs + "\n Found:\n" + _existingSongs)
                }
                val _columnsPlaylists = mutableMapOf<String, TableInfo.Column>()
                _columnsPlaylists.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                _columnsPlaylists.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                _columnsPlaylists.put("coverUri", TableInfo.Column("coverUri", "TEXT", false, 0, null, 1))
                _columnsPlaylists.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
                _columnsPlaylists.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, "0", 1))
                _columnsPlaylists.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, "0", 1))
                val _foreignKeysPlaylists = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesPlaylists = mutableSetOf<TableInfo.Index>()
                val _infoPlaylists = TableInfo("playlists", _columnsPlaylists, _foreignKeysPlaylists, _indicesPlaylists)
                val _existingPlaylists = TableInfo.read(connection, "playlists")
                if (!_infoPlaylists.equals(_existingPlaylists)) {
                    return RoomOpenDelegate.ValidationResult(false, "playlists(com.music.purelymusic.data.PlaylistEntity).\n Expected:\n" + _infoPlaylists + "\n Found:\n" + _existingPlaylists)
                }
                val _columnsPlaylistSongCrossRef = mutableMapOf<String, TableInfo.Column>()
                // Primary-key positions 1 and 2 record the order of the composite key, with
                // playlistId first as in the CREATE TABLE.
                _columnsPlaylistSongCrossRef.put("playlistId", TableInfo.Column("playlistId", "TEXT", true, 1, null, 1))
                _columnsPlaylistSongCrossRef.put("songId", TableInfo.Column("songId", "INTEGER", true, 2, null, 1))
                _columnsPlaylistSongCrossRef.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
                val _foreignKeysPlaylistSongCrossRef = mutableSetOf<TableInfo.ForeignKey>()
                // The ForeignKey arguments are referenced table, on-delete action, on-update
                // action, local columns and referenced columns. They mirror the ON DELETE CASCADE
                // and ON UPDATE NO ACTION clauses in createAllTables.
                _foreignKeysPlaylistSongCrossRef.add(TableInfo.ForeignKey("playlists", "CASCADE", "NO ACTION", listOf("playlistId"), listOf("id")))
                _foreignKeysPlaylistSongCrossRef.add(TableInfo.ForeignKey("songs", "CASCADE", "NO ACTION", listOf("songId"), listOf("id")))
                val _indicesPlaylistSongCrossRef = mutableSetOf<TableInfo.Index>()
                _indicesPlaylistSongCrossRef.add(TableInfo.Index("index_playlist_song_cross_ref_songId", false, listOf("songId"), listOf("ASC")))
                val _infoPlaylistSongCrossRef = TableInfo("playlist_song_cross_ref", _columnsPlaylistSongCrossRef, _foreignKeysPlaylistSongCrossRef, _indicesPlaylistSongCrossRef)
                val _existingPlaylistSongCrossRef = TableInfo.read(connection, "playlist_song_cross_ref")
                if (!_infoPlaylistSongCrossRef.equals(_existingPlaylistSongCrossRef)) {
                    return RoomOpenDelegate.ValidationResult(false, "playlist_song_cross_ref(com.music.purelymusic.data.PlaylistSongCrossRef).\n Expected:\n" + _infoPlaylistSongCrossRef + "\n Found:\n" + _existingPlaylistSongCrossRef)
                }
                val _columnsAlbums = mutableMapOf<String, TableInfo.Column>()
                _columnsAlbums.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                _columnsAlbums.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                _columnsAlbums.put("artist", TableInfo.Column("artist", "TEXT", true, 0, null, 1))
                _columnsAlbums.put("coverUri", TableInfo.Column("coverUri", "TEXT", false, 0, null, 1))
                _columnsAlbums.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, "0", 1))
                val _foreignKeysAlbums = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesAlbums = mutableSetOf<TableInfo.Index>()
                val _infoAlbums = TableInfo("albums", _columnsAlbums, _foreignKeysAlbums, _indicesAlbums)
                val _existingAlbums = TableInfo.read(connection, "albums")
                if (!_infoAlbums.equals(_existingAlbums)) {
                    return RoomOpenDelegate.ValidationResult(false, "albums(com.music.purelymusic.data.AlbumEntity).\n Expected:\n" + _infoAlbums + "\n Found:\n" + _existingAlbums)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        // There are no shadow tables or views, so both maps stay empty and only the four named
        // tables are watched.
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, MutableSet<String>>()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "songs", "playlists", "playlist_song_cross_ref", "albums")
    }

    public override fun clearAllTables() {
        // This list must name the same tables as createAllTables, or any table left out keeps its
        // rows.
        super.performClear(true, "songs", "playlists", "playlist_song_cross_ref", "albums")
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // Maps each DAO interface to the converter classes its implementation reports needing.
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap.put(SongDao::class, SongDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(PlaylistDao::class, PlaylistDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AlbumDao::class, AlbumDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // No auto-migration specs are declared, so this set is always empty, and
        // createAutoMigrations likewise returns an empty list.
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        return _autoMigrations
    }

    /**
     * Returns the lazily built instance, so repeated calls give the same SongDao; playlistDao and
     * albumDao behave the same way.
     */
    public override fun songDao(): SongDao = _songDao

    public override fun playlistDao(): PlaylistDao = _playlistDao

    public override fun albumDao(): AlbumDao = _albumDao

    companion object {
        @JvmStatic
        fun createSongDao(database: AppDatabase_Impl): SongDao = SongDao_Impl(database)

        @JvmStatic
        fun createPlaylistDao(database: AppDatabase_Impl): PlaylistDao = PlaylistDao_Impl(database)

        @JvmStatic
        fun createAlbumDao(database: AppDatabase_Impl): AlbumDao = AlbumDao_Impl(database)
    }
}
