/*
 * Describes one batch-import entry: its source Uri, index, and optional music path, title and
 * artist.
 */
package com.music.purelymusic.viewmodel

import android.net.Uri

data class BatchImportItem(
    val uri: Uri,
    val index: Int,
    val musicPath: String? = null,
    val title: String? = null,
    val artist: String? = null,
)
