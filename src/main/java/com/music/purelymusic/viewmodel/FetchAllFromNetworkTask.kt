package com.music.purelymusic.viewmodel

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lyrics.LyricTextCleaner
import java.io.File

/** What one source found for a song: where its cover is, its LRC text and its album. */
private class NetworkMatch(val coverUrl: String?, val lyric: String?, val album: String?, val albumArtist: String?)

private fun sameTitle(a: String, b: String) =
    LyricTextCleaner.cleanTitle(a)?.equals(LyricTextCleaner.cleanTitle(b), ignoreCase = true) == true

/** The first result with the title and the artist, else the first with the title; none is a miss. */
private fun <T> bestMatch(results: List<T>, title: String, artist: String, name: (T) -> String, singers: (T) -> String): T? {
    val titled = results.filter { sameTitle(name(it), title) }
    return titled.firstOrNull { singers(it).contains(artist, ignoreCase = true) } ?: titled.firstOrNull()
}

/** The "netease" source: search, then the chosen song's lyric by its id. */
private suspend fun MusicApi.fromSearch(title: String, artist: String): NetworkMatch? {
    val song = bestMatch(search("$title $artist").result.songs, title, artist, { it.name }, { s -> s.ar.joinToString("/") { it.name } })
        ?: return null
    return NetworkMatch(song.al.picUrl, lyric(song.id).data?.lyric, song.al.name, song.ar.firstOrNull()?.name)
}

/** The second source: search, then the chosen song's detail, whose LRC is a file by URL. */
private suspend fun MusicApi.fromSongs(title: String, artist: String): NetworkMatch? {
    val song = bestMatch(searchSongs("$title $artist").data, title, artist, { it.songName }, { it.singer }) ?: return null
    val detail = songDetail(song.songId)
    return NetworkMatch(detail.data.cover, download(detail.data.lrc_url).string(), song.album, song.singer)
}

/** The third source: one best song for the words, with no album. */
private suspend fun MusicApi.fromLookup(title: String, artist: String): NetworkMatch? {
    val found = lookup("$title $artist")
    if (found.code != 200 || !sameTitle(found.data.songname, title)) return null
    return NetworkMatch(found.data.picture, download(found.data.viplrc).string(), null, null)
}

/** "mixed" asks each source in turn until one has the song; an error is kept only when none has it. */
private suspend fun PlayerViewModel.findOnNetwork(title: String, artist: String): NetworkMatch? {
    val sources = listOf(MusicApi::fromSearch, MusicApi::fromSongs, MusicApi::fromLookup)
    var failure: Exception? = null
    for (source in if (autoFetchSource == "mixed") sources else sources.take(1)) {
        try {
            source(musicApi, title, artist)?.let { return it }
        } catch (e: Exception) {
            Log.e("FetchAll", "来源查询失败: ${e.message}", e)
            failure = e
        }
    }
    failure?.let { throw it }
    return null
}

/**
 * Finds the song online, downloads its cover and writes its lyric as an .lrc file in app storage,
 * and sets tempAlbumName/tempAlbumArtist. Returns the two paths; a miss gives nulls and an error
 * message, a failure sets the message and throws.
 */
suspend fun PlayerViewModel.fetchAllFromNetworkTask(title: String, artist: String): Pair<String?, String?> {
    tempAlbumName = null
    tempAlbumArtist = null
    setFetchAllError(null)
    try {
        val match = findOnNetwork(title, artist)
        if (match == null) {
            setFetchAllError(if (currentLanguage == "zh") "未找到“$title”的封面和歌词" else "No cover or lyrics found for \"$title\"")
            return Pair(null, null)
        }
        val time = System.currentTimeMillis()
        val cover = match.coverUrl?.takeIf { it.isNotBlank() }?.let { url ->
            val bytes = musicApi.download(url).bytes()
            withContext(Dispatchers.IO) { File(context.filesDir, "cov_$time.jpg").apply { writeBytes(bytes) }.absolutePath }
        }
        val lrc = match.lyric?.takeIf { it.isNotBlank() }?.let { text ->
            withContext(Dispatchers.IO) { File(context.filesDir, "lrc_$time.lrc").apply { writeText(LyricTextCleaner.unescapeHtml(text)) }.absolutePath }
        }
        tempAlbumName = match.album?.let(LyricTextCleaner::cleanTitle)
        tempAlbumArtist = match.albumArtist
        return Pair(cover, lrc)
    } catch (e: Exception) {
        setFetchAllError(if (currentLanguage == "zh") "获取封面和歌词失败: ${e.message}" else "Failed to fetch cover and lyrics: ${e.message}")
        throw e
    }
}
