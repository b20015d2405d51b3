/*
 * Trims the name, rejects blank results and runs the rename in a transaction. Data is refreshed
 * only after a successful rename, and any exception is logged and returned as false.
 */
package com.music.purelymusic.viewmodel

import android.util.Log
import androidx.room.withTransaction

suspend fun PlayerViewModel.renameAlbumTask(albumId: String, newName: String): Boolean {
    val trimmedName = newName.trim()
    if (trimmedName.isEmpty()) return false

    return try {
        val renamed = database.withTransaction {
            renameAlbumSuspend(albumId, trimmedName)
        }
        if (renamed) refreshData()
        renamed
    } catch (e: Exception) {
        Log.e("Album", "重命名专辑失败", e)
        false
    }
}
