package com.music.purelymusic.viewmodel

import java.io.File

/** Imported files are copied into one folder; only files there are the app's to delete. */
class FileStore(private val dir: File) {
    fun owns(path: String?) = path != null && File(path.removePrefix("file://")).parentFile == dir

    fun deleteOwnedFile(path: String) {
        if (owns(path)) File(path.removePrefix("file://")).delete()
    }
}
