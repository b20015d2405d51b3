/*
 * Serves two different lambdas from one class, chosen by index: index 0 runs a search for each new
 * query string, and any other index fills a lazy list with one item per entry of libraryList. Both
 * share the view model and stateHolder, which the search reads as a Boolean and which is passed on
 * to each item's content.
 */
package com.music.purelymusic.ui

import com.music.purelymusic.viewmodel.PlayerViewModel
import app.nav.routes.ScreenRouteContent
import androidx.compose.foundation.lazy.q

class SearchContentLambda(val viewModel: PlayerViewModel, val stateHolder: androidx.compose.runtime.MutableState<Any?>, val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            // Search query changed
            0 -> {
                val value = p1 as String
                // stateHolder.value must be a non-null Boolean when a query arrives, or the cast
                // throws.
                viewModel.performSearch(value, stateHolder.value as Boolean)
            }
            // Library list content
            else -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val songs = viewModel.libraryList
                // count is read once per call, so the list's item count follows libraryList only
                // when this lambda runs again.
                val count = songs.size
                val composableItem = ScreenRouteContent(viewModel, stateHolder, 6)
                val contentWrapper = androidx.compose.runtime.internal.composableLambdaInstance(1757019601, true, composableItem)
                scope.q(count, null, androidx.compose.foundation.lazy.s_2.c, contentWrapper)
            }
        }
        return Unit
    }
}
