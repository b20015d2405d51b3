/*
 * Keeps one Room database per process, built lazily from the application context, with DAOs for
 * songs, playlists and albums.
 */
package com.music.purelymusic.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [SongEntity::class, PlaylistEntity::class, PlaylistSongCrossRef::class, AlbumEntity::class], version = 10)
abstract class AppDatabase : RoomDatabase() {
    abstract fun songDao(): SongDao
    abstract fun playlistDao(): PlaylistDao
    abstract fun albumDao(): AlbumDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database exists, and
         * the second check stops two threads from both building it.
         */
        fun getDatabase(context: Context): AppDatabase = instance ?: synchronized(this) {
            // If no migration reaches version 10, Room drops and recreates every table, and the
            // stored data is lost.
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "am_player_db")
                .fallbackToDestructiveMigration(true)
                .build().also { instance = it }
        }
    }
}
