package com.music.purelymusic.viewmodel

/** The order is the cycle of the mode button and the index of its icon. */
enum class PlayMode { SEQUENTIAL, REPEAT_ONE, SHUFFLE }
