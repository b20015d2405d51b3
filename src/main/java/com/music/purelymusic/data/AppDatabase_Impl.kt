package com.music.purelymusic.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.q0_2
import androidx.room.util.TableInfo
import androidx.room.util.a_2
import androidx.room.util.p_2
import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec
import migration.DbMigration
import sqlite.SqlConnection
import app.ui.support.MetadataReader

@Suppress("UNCHECKED_CAST", "ktlint:standard:property-naming")
internal class AppDatabase_Impl : AppDatabase() {
    /**
     * lazy creates each DAO on first use and then returns that same instance for the life of this
     * database object. The default lazy mode is synchronized, so threads that race on first access
     * still share one instance.
     */
    private val _songDao by lazy(DatabaseCallFunction(this, 0) as () -> SongDao)
    private val _playlistDao by lazy(DatabaseCallFunction(this, 1) as () -> PlaylistDao)
    private val _albumDao by lazy(DatabaseCallFunction(this, 2) as () -> AlbumDao)

    public override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate = object : RoomOpenDelegate(10, "6d9c9dc0b09ac8e9b881c8417da641bd", "364a7bed1edb3f88daf676811aa377e8") {
            override fun createAllTables(connection: SqlConnection) {
                // With AUTOINCREMENT, SQLite never reuses the id of a deleted song, so ids held by
                // old cross-ref rows are not handed to new songs.
                MetadataReader.execSql("CREATE TABLE IF NOT EXISTS `songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `coverUri` TEXT, `musicUri` TEXT, `lrcPath` TEXT DEFAULT null, `lastPlayedTime` INTEGER NOT NULL DEFAULT 0, `playCount` INTEGER NOT NULL DEFAULT 0, `createdTime` INTEGER NOT NULL DEFAULT 0, `isFavorite` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, `album` TEXT DEFAULT null, `albumId` TEXT DEFAULT null)", connection)
                MetadataReader.execSql("CREATE INDEX IF NOT EXISTS `index_songs_lastPlayedTime` ON `songs` (`lastPlayedTime`)", connection)
                MetadataReader.execSql("CREATE INDEX IF NOT EXISTS `index_songs_isFavorite` ON `songs` (`isFavorite`)", connection)
                MetadataReader.execSql("CREATE INDEX IF NOT EXISTS `index_songs_createdTime` ON `songs` (`createdTime`)", connection)
                MetadataReader.execSql("CREATE INDEX IF NOT EXISTS `index_songs_albumId` ON `songs` (`albumId`)", connection)
                MetadataReader.execSql("CREATE TABLE IF NOT EXISTS `playlists` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `coverUri` TEXT, `description` TEXT, `createdAt` INTEGER NOT NULL DEFAULT 0, `updatedAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))", connection)
                // The composite primary key lets a song appear at most once per playlist; position
                // is a plain column, so its uniqueness and ordering are not enforced here.
                // Deleting a playlist or a song removes its cross-ref rows.
                MetadataReader.execSql("CREATE TABLE IF NOT EXISTS `playlist_song_cross_ref` (`playlistId` TEXT NOT NULL, `songId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `songId`), FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`songId`) REFERENCES `songs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
                // The primary key index leads with playlistId, so lookups by songId alone,
                // including the cascade from songs, need this separate index.
                MetadataReader.execSql("CREATE INDEX IF NOT EXISTS `index_playlist_song_cross_ref_songId` ON `playlist_song_cross_ref` (`songId`)", connection)
                MetadataReader.execSql("CREATE TABLE IF NOT EXISTS `albums` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `artist` TEXT NOT NULL, `coverUri` TEXT, `createdAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))", connection)
                MetadataReader.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
                // Writes the same hash literal that is passed first to the delegate constructor,
                // in a single row with the fixed id 42. OR REPLACE keeps it as one row if this
                // runs again.
                MetadataReader.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d9c9dc0b09ac8e9b881c8417da641bd')", connection)
            }

            // room_master_table is not dropped here. Indices go with their tables.
            override fun dropAllTables(connection: SqlConnection) {
                MetadataReader.execSql("DROP TABLE IF EXISTS `songs`", connection)
                MetadataReader.execSql("DROP TABLE IF EXISTS `playlists`", connection)
                MetadataReader.execSql("DROP TABLE IF EXISTS `playlist_song_cross_ref`", connection)
                MetadataReader.execSql("DROP TABLE IF EXISTS `albums`", connection)
            }

            override fun onCreate(connection: SqlConnection) {
            }

            override fun onOpen(connection: SqlConnection) {
                // SQLite leaves foreign keys off on every new connection, so this runs on each
                // open; without it the ON DELETE CASCADE rules on playlist_song_cross_ref never
                // fire and orphan rows stay behind.
                MetadataReader.execSql("PRAGMA foreign_keys = ON", connection)
                this@AppDatabase_Impl.internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SqlConnection) {
                // Drop FTS content sync triggers left over from the previous schema
                val _triggerNames = buildList {
                    connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { _statement ->
                        while (_statement.step()) {
                            add(_statement.getText(0))
                        }
                    }
                }
                // Names are collected first and dropped afterwards, once the statement over
                // sqlite_master has been closed by use. Only triggers starting with
                // room_fts_content_sync_ are dropped; all others stay.
                for (_triggerName in _triggerNames) {
                    if (_triggerName.startsWith("room_fts_content_sync_")) {
                        MetadataReader.execSql("DROP TRIGGER IF EXISTS " + _triggerName, connection)
                    }
                }
            }

            override fun onPostMigrate(connection: SqlConnection) {
            }

            // Each expected entry here must agree with the CREATE statements in createAllTables,
            // with the same column types, NOT NULL flags, defaults and indices. Changing one
            // without the other makes this check fail against freshly created tables.
            override fun onValidateSchema(connection: SqlConnection): q0_2 {
                val _columnsSongs = mutableMapOf<String, p_2>()
                _columnsSongs.put("id", p_2(1, 1, "id", "INTEGER", null, true))
                _columnsSongs.put("title", p_2(0, 1, "title", "TEXT", null, true))
                _columnsSongs.put("artist", p_2(0, 1, "artist", "TEXT", null, true))
                _columnsSongs.put("coverUri", p_2(0, 1, "coverUri", "TEXT", null, false))
                _columnsSongs.put("musicUri", p_2(0, 1, "musicUri", "TEXT", null, false))
                // Defaults are compared as text: "null" stands for DEFAULT null and "0" for
                // DEFAULT 0, while a Kotlin null marks a column with no DEFAULT clause.
                _columnsSongs.put("lrcPath", p_2(0, 1, "lrcPath", "TEXT", "null", false))
                _columnsSongs.put("lastPlayedTime", p_2(0, 1, "lastPlayedTime", "INTEGER", "0", true))
                _columnsSongs.put("playCount", p_2(0, 1, "playCount", "INTEGER", "0", true))
                _columnsSongs.put("createdTime", p_2(0, 1, "createdTime", "INTEGER", "0", true))
                _columnsSongs.put("isFavorite", p_2(0, 1, "isFavorite", "INTEGER", "0", true))
                _columnsSongs.put("duration", p_2(0, 1, "duration", "INTEGER", "0", true))
                _columnsSongs.put("album", p_2(0, 1, "album", "TEXT", "null", false))
                _columnsSongs.put("albumId", p_2(0, 1, "albumId", "TEXT", "null", false))
                val _foreignKeysSongs = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesSongs = mutableSetOf<TableInfo.Index>()
                _indicesSongs.add(TableInfo.Index("index_songs_lastPlayedTime", false, listOf("lastPlayedTime"), listOf("ASC")))
                _indicesSongs.add(TableInfo.Index("index_songs_isFavorite", false, listOf("isFavorite"), listOf("ASC")))
                _indicesSongs.add(TableInfo.Index("index_songs_createdTime", false, listOf("createdTime"), listOf("ASC")))
                _indicesSongs.add(TableInfo.Index("index_songs_albumId", false, listOf("albumId"), listOf("ASC")))
                val _infoSongs = TableInfo("songs", _columnsSongs, _foreignKeysSongs, _indicesSongs)
                val _existingSongs = a_2.j("songs", connection)
                // Tables are checked in order and the method returns on the first mismatch, so the
                // message names only one table and later tables go unchecked.
                if (!_infoSongs.equals(_existingSongs)) {
                    return q0_2("songs(com.music.purelymusic.data.SongEntity).\n Expected:\n" + _infoSongs + "\n Found:\n" + _existingSongs, false)
                }
                val _columnsPlaylists = mutableMapOf<String, p_2>()
                _columnsPlaylists.put("id", p_2(1, 1, "id", "TEXT", null, true))
                _columnsPlaylists.put("name", p_2(0, 1, "name", "TEXT", null, true))
                _columnsPlaylists.put("coverUri", p_2(0, 1, "coverUri", "TEXT", null, false))
                _columnsPlaylists.put("description", p_2(0, 1, "description", "TEXT", null, false))
                _columnsPlaylists.put("createdAt", p_2(0, 1, "createdAt", "INTEGER", "0", true))
                _columnsPlaylists.put("updatedAt", p_2(0, 1, "updatedAt", "INTEGER", "0", true))
                val _foreignKeysPlaylists = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesPlaylists = mutableSetOf<TableInfo.Index>()
                val _infoPlaylists = TableInfo("playlists", _columnsPlaylists, _foreignKeysPlaylists, _indicesPlaylists)
                val _existingPlaylists = a_2.j("playlists", connection)
                if (!_infoPlaylists.equals(_existingPlaylists)) {
                    return q0_2("playlists(com.music.purelymusic.data.PlaylistEntity).\n Expected:\n" + _infoPlaylists + "\n Found:\n" + _existingPlaylists, false)
                }
                val _columnsPlaylistSongCrossRef = mutableMapOf<String, p_2>()
                // playlistId gets 1 and songId gets 2, following the order in PRIMARY
                // KEY(playlistId, songId); non-key columns get 0.
                _columnsPlaylistSongCrossRef.put("playlistId", p_2(1, 1, "playlistId", "TEXT", null, true))
                _columnsPlaylistSongCrossRef.put("songId", p_2(2, 1, "songId", "INTEGER", null, true))
                _columnsPlaylistSongCrossRef.put("position", p_2(0, 1, "position", "INTEGER", null, true))
                val _foreignKeysPlaylistSongCrossRef = mutableSetOf<TableInfo.ForeignKey>()
                // "CASCADE" and "NO ACTION" mirror ON DELETE CASCADE ON UPDATE NO ACTION in the
                // table definition.
                _foreignKeysPlaylistSongCrossRef.add(TableInfo.ForeignKey("playlists", "CASCADE", "NO ACTION", listOf("playlistId"), listOf("id")))
                _foreignKeysPlaylistSongCrossRef.add(TableInfo.ForeignKey("songs", "CASCADE", "NO ACTION", listOf("songId"), listOf("id")))
                val _indicesPlaylistSongCrossRef = mutableSetOf<TableInfo.Index>()
                _indicesPlaylistSongCrossRef.add(TableInfo.Index("index_playlist_song_cross_ref_songId", false, listOf("songId"), listOf("ASC")))
                val _infoPlaylistSongCrossRef = TableInfo("playlist_song_cross_ref", _columnsPlaylistSongCrossRef, _foreignKeysPlaylistSongCrossRef, _indicesPlaylistSongCrossRef)
                val _existingPlaylistSongCrossRef = a_2.j("playlist_song_cross_ref", connection)
                if (!_infoPlaylistSongCrossRef.equals(_existingPlaylistSongCrossRef)) {
                    return q0_2("playlist_song_cross_ref(com.music.purelymusic.data.PlaylistSongCrossRef).\n Expected:\n" + _infoPlaylistSongCrossRef + "\n Found:\n" + _existingPlaylistSongCrossRef, false)
                }
                val _columnsAlbums = mutableMapOf<String, p_2>()
                _columnsAlbums.put("id", p_2(1, 1, "id", "TEXT", null, true))
                _columnsAlbums.put("name", p_2(0, 1, "name", "TEXT", null, true))
                _columnsAlbums.put("artist", p_2(0, 1, "artist", "TEXT", null, true))
                _columnsAlbums.put("coverUri", p_2(0, 1, "coverUri", "TEXT", null, false))
                _columnsAlbums.put("createdAt", p_2(0, 1, "createdAt", "INTEGER", "0", true))
                val _foreignKeysAlbums = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesAlbums = mutableSetOf<TableInfo.Index>()
                val _infoAlbums = TableInfo("albums", _columnsAlbums, _foreignKeysAlbums, _indicesAlbums)
                val _existingAlbums = a_2.j("albums", connection)
                if (!_infoAlbums.equals(_existingAlbums)) {
                    return q0_2("albums(com.music.purelymusic.data.AlbumEntity).\n Expected:\n" + _infoAlbums + "\n Found:\n" + _existingAlbums, false)
                }
                return q0_2(null, true)
            }
        }
        return _openDelegate
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty because no table here is an FTS table and no view is defined; only
        // the four listed tables are tracked.
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, MutableSet<String>>()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "songs", "playlists", "playlist_song_cross_ref", "albums")
    }

    public override fun clearAllTables() {
        // true is passed because playlist_song_cross_ref holds foreign keys into songs and
        // playlists.
        super.performClear(true, "songs", "playlists", "playlist_song_cross_ref", "albums")
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Keyed by DAO interface; each value lists the converter classes that the DAO's
        // implementation requires.
        _typeConvertersMap.put(SongDao::class, SongDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(PlaylistDao::class, PlaylistDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AlbumDao::class, AlbumDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * No auto-migrations exist, so schema changes depend on migrations supplied elsewhere or on
     * dropping and recreating the tables.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<DbMigration> {
        val _autoMigrations = mutableListOf<DbMigration>()
        return _autoMigrations
    }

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
