package com.music.purelymusic.ui

// The content-type lambda of items(list): the default, null for every item; kind tells which list it serves.
class LibraryItemKey(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
