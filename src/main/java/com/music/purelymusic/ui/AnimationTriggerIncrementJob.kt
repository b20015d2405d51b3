package com.music.purelymusic.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/** Increments the animation trigger once. */
internal fun animationTriggerIncrementJob(animationTrigger: MutableIntState): suspend CoroutineScope.() -> Unit = {
    animationTrigger.intValue = animationTrigger.intValue + 1
}
