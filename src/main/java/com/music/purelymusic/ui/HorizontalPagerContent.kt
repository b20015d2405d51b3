/*
 * Fills one pager page at a time with a full-size BoxWithConstraints. The page index, flags and
 * page list are passed to IntroductionPageContent, which is invoked with the box scope, the
 * current composer and 0.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Composable lambda for the HorizontalPager content block.
 */
class HorizontalPagerContent(
    private val onComplete: Boolean,
    private val showInstructions: Boolean,
    private val pages: List<*>
) {
    @Composable
    operator fun invoke(
        pagerState: PagerScope,
        pageIndex: Int
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // The cast does not check elements, so a wrong element type only fails when
            // IntroductionPageContent reads it.
            @Suppress("UNCHECKED_CAST")
            IntroductionPageContent(pageIndex, onComplete, showInstructions, pages as List<IntroductionPage>)(this, currentComposer, 0)
        }
    }
}
