package com.music.purelymusic.data

import android.view.View
import androidx.activity.compose.k
import androidx.compose.animation.core.h0_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.q
import androidx.compose.material3.a4_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.draw.c
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.a
import androidx.compose.ui.graphics.a0_2
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.c1_2
import androidx.compose.ui.layout.Placeable
import androidx.navigation.NavHostController
import com.music.purelymusic.model.Song
import com.music.purelymusic.ui.LibraryItemContent
import com.music.purelymusic.ui.LibraryItemKey
import com.music.purelymusic.viewmodel.PlayerViewModel
import f1.x_2
import q1.a
import u.a1
import u.k0_2
import u.l0_2
import u.m0_2
import java.lang.reflect.Field

// Shared body of several one-argument lambdas; caseId selects which one runs.
class DispatchLambda(val caseId: Int, capturedA: Any?, capturedB: Any?) : (Any?) -> Any? {
    val capturedA: Any?
    val capturedB: Any?

    init {
        this.capturedA = capturedA
        this.capturedB = capturedB
    }

    /**
     * This fixes caseId at 2. The view model goes to capturedA and the list to capturedB, which is
     * the order branch 2 reads them in.
     */
    constructor(viewModel: PlayerViewModel, items: List<*>?) : this(2, viewModel, items)

    /**
     * caseId alone picks the branch, and any value outside 0 to 10 runs the route branch. Each
     * branch casts the captures to its own types, so captures that don't match throw
     * ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        val unit = Unit
        when (caseId) {
            0 -> return PlaylistDao_Impl.runBatch(capturedA as PlaylistDao_Impl, capturedB as List<*>?, argument as androidx.sqlite.SQLiteConnection)
            1 -> {
                val viewModel = capturedA as PlayerViewModel
                val playCounts = capturedB as SnapshotStateList<*>
                val listScope = argument as LazyListScope
                // libraryList is read once here. The count, the keys and the content all come from
                // this one read, so they stay consistent.
                val items = viewModel.libraryList
                val size = items.size
                val keyLambda = LibraryItemKey(2, items)
                val contentLambda = LibraryItemContent(items, playCounts, 3)
                listScope.q(size, null, keyLambda, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, contentLambda))
                return unit
            }

            2 -> {
                // Here the list comes from the capture, not from the view model, so it is whatever
                // list was passed in at construction.
                val items = capturedB as List<Song>
                val viewModel = capturedA as PlayerViewModel
                val listScope = argument as LazyListScope
                val size = items.size
                val keyLambda = LibraryItemKey(3, items)
                val contentLambda = LibraryItemContent(items, viewModel, 1)
                listScope.q(size, null, keyLambda, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, contentLambda))
                return unit
            }
            3 -> {
                val onChange = capturedA as h0_2
                val layer = capturedB as androidx.compose.ui.graphics.layer.GraphicsLayer
                val scope = argument as androidx.compose.ui.graphics.drawscope.DrawScope
                onChange.invoke(scope, layer)
                return unit

            }
            4 -> {
                val block = capturedA as Shape
                val brush = capturedB as a4_2
                val scope = argument as CacheDrawScope
                val paint = block.createOutline(scope.c.size, scope.c.layoutDirection, scope)
                // Branch 5 reuses the paint computed here, so this computation runs only when
                // branch 4 runs, not on every branch 5 call.
                val lambda = DispatchLambda(5, paint, brush)
                return scope.onDrawWithContent(androidx.compose.ui.draw.e_2(lambda))

            }

            5 -> {
                val paint = capturedA as a0_2
                val brush = capturedB as a4_2
                val scope = argument as androidx.compose.ui.graphics.drawscope.DrawScope
                a0_2.l(scope, paint, brush.a())
                return unit

            }

            6 -> {
                val buffer = capturedA as e9.d_2
                val runnable = capturedB as Runnable
                // The cause is never read. The runnable is removed on every completion, including
                // when the cause is null.
                val cause = argument as Throwable?
                buffer.q.removeCallbacks(runnable)
                return unit

            }

            7 -> {
                val cd = capturedA as k0_2
                val placeable = capturedB as Placeable
                val scope = argument as c1_2

                // Both calls take the same offsets converted by R. The flag only chooses which
                // placement call is used.
                if (cd.E) {
                    c1_2.o(
                        scope,
                        placeable,
                        scope.R(cd.C),
                        scope.R(cd.D)
                    )
                } else {
                    scope.h(
                        placeable,
                        scope.R(cd.C),
                        scope.R(cd.D),
                        0f
                    )
                }
                return unit

            }

            8 -> {
                val node = capturedA as l0_2
                val placeable = capturedB as Placeable
                val scope = argument as c1_2
                val offset = node.C.invoke(scope) as androidx.compose.ui.unit.IntOffset
                // The high 32 bits hold x and the low 32 bits hold y. For example,
                // 0x0000000A00000014 gives x = 10 and y = 20.
                val x = (offset.packedValue shr 32).toInt()
                val y = (offset.packedValue and 0xFFFFFFFFL).toInt()
                if (node.D) {
                    c1_2.q(scope, placeable, x, y)
                } else {
                    c1_2.v(scope, placeable, x, y, null, 12)
                }
                return unit

            }

            9 -> {
                val node = capturedA as m0_2
                val placeable = capturedB as Placeable
                val scope = argument as c1_2
                if (node.G) {
                    c1_2.o(
                        scope,
                        placeable,
                        scope.R(node.C),
                        scope.R(node.D)
                    )
                } else {
                    scope.h(
                        placeable,
                        scope.R(node.C),
                        scope.R(node.D),
                        0f
                    )
                }
                return unit

            }

            10 -> {
                val node = capturedA as a1
                val view = capturedB as View
                val effect = argument as DisposableEffectScope

                val listener = node.t
                // Only the first user attaches the insets listener to the view
                if (node.s == 0) {
                    val field: Field? = androidx.core.view.p0_2.a
                    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener)
                    // A view that is not attached gets insets when it attaches. One that is
                    // already attached has to be asked again.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, listener)
                }
                node.s = node.s + 1

                return k(14, node, view)

            }
            else -> {
                val currentRoute = capturedA as String?
                val controller = capturedB as NavHostController
                val newRoute = argument as String
                // Selecting the current route does nothing. A null currentRoute always navigates.
                if (currentRoute != newRoute) {
                    val className = x_2(29)
                    controller.navigate(
                        newRoute,
                        androidx.navigation.navOptions(className)
                    )
                }
                return unit
            }
        }
    }
}
