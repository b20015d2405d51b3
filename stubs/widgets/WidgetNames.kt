// Stand-in for the renamed widget helpers: selectedIcon is Icons.Default.Check, VerticalGrid is
// LazyVerticalGrid (a null state or fling behaviour takes the default).
package widgets

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun selectedIcon() = Icons.Default.Check

@Composable
fun VerticalGrid(
    columns: GridCells, modifier: Modifier, state: LazyGridState?, contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal, flingBehavior: FlingBehavior?,
    reverseLayout: Boolean, overscrollEffect: Any?, content: LazyGridScope.() -> Unit,
) = LazyVerticalGrid(
    columns, modifier, state ?: rememberLazyGridState(), contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
    flingBehavior ?: ScrollableDefaults.flingBehavior(), content = content,
)
