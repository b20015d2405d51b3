/*
 * Clears every pending import choice (music, cover, lyrics, album name, album artist) and then
 * reloads data.
 */
package com.music.purelymusic.viewmodel

import android.util.Log

fun com.music.purelymusic.viewmodel.PlayerViewModel.resetTempStateAction() {
    Log.d("purelymusic", "重置临时状态并刷新数据")
    tempMusicUri = null
    tempCoverUri = null
    tempLrcUri = null
    tempAlbumName = null
    tempAlbumArtist = null
    refreshData()
}
