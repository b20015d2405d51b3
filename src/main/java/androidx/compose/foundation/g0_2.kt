/*
 * Implements a two-argument function type whose captured integer c selects one branch, each branch
 * casting the captured values p and q and the call arguments p1 and p2 to the types it expects.
 * Many branches forward to a composable with p1 as the Composer, and some of those read p2 as the
 * changed mask to choose between running the body and skipToGroupEnd. Other branches compute grid
 * slot sizes and positions, run a subcomposed measure, scroll a list toward a target, build a text
 * selection menu, handle removed slot values, or fill a coroutine context array. Nothing is kept
 * between calls beyond the captured values, so each c must be paired with p and q of the matching
 * types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation

import app.nav.routes.NavigateAction
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.material3.l4_2
import androidx.compose.material3.t2_2
import androidx.compose.runtime.b_2
import androidx.compose.ui.Modifier
import com.music.purelymusic.model.Song
import com.music.purelymusic.ui.AlbumHeader
import com.music.purelymusic.ui.CurrentItemHolder
import com.music.purelymusic.ui.GlassLocal
import com.music.purelymusic.ui.SelectionOverlay
import com.music.purelymusic.viewmodel.PlayerViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.*
import androidx.compose.material3.F
import androidx.compose.material3.q
import androidx.compose.ui.layout.c
import androidx.compose.ui.layout.n0
import androidx.compose.foundation.lazy.layout.a
import f1.a
import f1.b
import q1.R
import q1.a
import q1.h
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize

/**
 * Two-argument function whose behaviour is selected by [c], working on the captured values [p] and [q].
 */
class g0_2(
    @JvmField val c: Int,
    @JvmField val p: Any?,
    @JvmField val q: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The captured value comes first and the Modifier second, yet the Modifier is stored in p and
     * the value in q, which is the layout branches 12 and 14 read; the third argument is ignored.
     */
    constructor(q: Any?, modifier: Modifier, unused: Int, c: Int) : this(c, modifier, q)

    /**
     * Keeps p and q in the order given; the third argument is ignored and the fourth becomes the
     * selector c.
     */
    constructor(p: Any?, q: Any?, unused: Int, c: Int) : this(c, p, q)

    /**
     * p1 is a Composer in the composable branches and a density, measure scope, float or menu
     * builder elsewhere; any c outside 0 to 19, including negative values, takes the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (c) {
            0 -> {
                // p2 is not read here; every input travels in p, q and the Composer.
                y_2.a(p as Modifier, q as (Any?) -> Any?, p1 as Composer, b_2.B(1))
                return Unit
            }

            1 -> {
                val gridCells = p as androidx.compose.foundation.lazy.grid.GridCells
                val arrangement = q as androidx.compose.foundation.layout.Arrangement.Horizontal
                val density = p1 as androidx.compose.ui.unit.Density
                val constraints = p2 as androidx.compose.ui.unit.Constraints

                // An unbounded width of Int.MAX_VALUE cannot be split among cells, so it is
                // reported with this message before any sizes are computed.
                if (androidx.compose.ui.unit.Constraints.h(constraints.a) == Int.MAX_VALUE) {
                    t.a_2.a("LazyVerticalGrid's width should be bound by parent.")
                }

                val gridWidth = androidx.compose.ui.unit.Constraints.h(constraints.a)
                // The dp spacing goes through density.R before the cells split gridWidth, so the
                // returned sizes already leave room for the gaps between slots.
                val slotSizes = with(gridCells) { density.calculateCrossAxisCellSizes(gridWidth, density.R(arrangement.spacing.value)) }.toIntArray()
                // Positions are filled by arrange, one per slot size, always laid out left
                // to right.
                val slotPositions = IntArray(slotSizes.size)
                // For example, three slots of 100 with no spacing and a start arrangement give
                // positions 0, 100 and 200.
                with(arrangement) { density.arrange(gridWidth, slotSizes, androidx.compose.ui.unit.LayoutDirection.Ltr, slotPositions) }

                // Sizes and positions are handed on together and match index for index.
                return androidx.compose.foundation.gestures.r1_2(2, slotSizes, slotPositions)
            }

            2 -> {
                val itemProvider = p as androidx.compose.foundation.lazy.layout.z_2
                val measurePolicy = q as androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
                val subcomposeScope = p1 as androidx.compose.ui.layout.SubcomposeMeasureScope
                val constraints = p2 as androidx.compose.ui.unit.Constraints

                // This lazy.layout.g0_2 is a different class from the one in this file; it pairs
                // the item provider with the subcompose scope for measurePolicy.a.
                return measurePolicy.a(
                    androidx.compose.foundation.lazy.layout.g0_2(itemProvider, subcomposeScope),
                    constraints.a
                )
            }

            3 -> {
                val consumed = p as Ref.FloatRef
                val listState = q as androidx.compose.foundation.lazy.u_2

                // p1 is the target value and consumed records how much has already been scrolled
                // toward it across calls.
                val value = p1 as Float

                // For example, with consumed at 10 and a target of 25 the delta is 15; if only 12
                // is scrolled, consumed becomes 22 and a next target of 30 asks for 8.
                val delta = value - consumed.element
                val scrolled = listState.b.scrollBy(delta)

                // Adding what was actually scrolled, not the delta, keeps any shortfall in the
                // next call's delta when the list stops early.
                consumed.element += scrolled
                return Unit
            }

            4 -> {
                androidx.compose.foundation.text.contextmenu.internal.p_2.a(
                    p as androidx.compose.foundation.text.contextmenu.provider.b_2,
                    q as @Composable () -> Unit,
                    p1 as Composer,
                    b_2.B(1)
                )
                return Unit
            }

            5 -> {
                val item = p as androidx.compose.foundation.text.contextmenu.internal.w_2
                val drawable = q as Drawable

                // Here p1 is the Composer and p2 is not read.
                item.a(drawable, p1 as Composer, b_2.B(49))
                return Unit
            }

            6 -> {
                androidx.compose.foundation.text.selection.l0_2.d(
                    p as Modifier,
                    q as androidx.compose.runtime.internal.ComposableLambda,
                    p1 as Composer,
                    b_2.B(49)
                )
                return Unit
            }

            7 -> {
                val selectionState = p as androidx.compose.foundation.text.selection.j1_2
                val scope = q as CoroutineScope

                val menuBuilder = p1 as z.a_2
                val context = p2 as Context

                val enabled = selectionState.l.value as Boolean
                val annotatedString = selectionState.l()
                var classification: TextClassification? = null
                val text: String? = annotatedString?.text

                val selection = selectionState.v
                val transformedSelection: androidx.compose.ui.text.TextRange? = if (selection != null) {
                    // The packed long holds the start in its high 32 bits and the end in its low
                    // 32 bits, so start 3 and end 7 arrive as (3 shl 32) or 7; each half is mapped
                    // through offsetMapping.b on its own.
                    val packed = selection.a
                    val offsetMapping = selectionState.b
                    androidx.compose.ui.text.TextRange(
                        f1.c0.b(
                            offsetMapping.b((packed shr 32).toInt()),
                            offsetMapping.b((packed and 0xffffffffL).toInt())
                        )
                    )
                } else null

                val selectionManager = selectionState.i
                // The default items are built once and added on every path, so their position
                // relative to the classifier items is the only thing that varies.
                val defaultItems = androidx.compose.foundation.gestures.h_2(selectionState, scope, context, 9)

                androidx.compose.foundation.text.selection.z_2.a

                // Classifier items are considered only on API 28 and above, with text, a selection
                // and a selection manager of type x_2 all present.
                if (
                    Build.VERSION.SDK_INT >= 28 &&
                    text != null &&
                    transformedSelection != null &&
                    selectionManager is androidx.compose.foundation.text.selection.x_2
                ) {
                    val range = transformedSelection.a
                    val textClassifierHost = selectionManager.h
                    val lock = selectionManager.e

                    // The cached value is read only when lock.g() returns true, and lock.b(null)
                    // follows that read; otherwise classification stays null.
                    if (lock.g()) {
                        // reuse the cached classification when it belongs to this text and range
                        val cached = selectionManager.g.value as androidx.compose.foundation.text.selection.v0_2?

                        classification = if (
                            cached != null &&
                            androidx.compose.ui.text.TextRange.b(range, cached.b) &&
                            text == cached.a
                        ) {
                            cached.c
                        } else null

                        lock.b(null)
                    }

                    // Without a classification the menu gets only the default items.
                    if (classification == null) {
                        defaultItems.invoke(menuBuilder)
                    } else {
                        var index = 0

                        // the primary action goes before the default items
                        if (classification.actions.isNotEmpty()) {
                            // Action 0 becomes the leading item whenever the classification has
                            // any actions.
                            menuBuilder.a.g(a0.h_2(textClassifierHost, classification, 0))
                        } else if (
                            (classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            // With no actions, -1 is passed when the classification has an icon or
                            // non-empty label and also an intent or click listener; otherwise
                            // nothing precedes the default items.
                            menuBuilder.a.g(a0.h_2(textClassifierHost, classification, -1))
                        }

                        defaultItems.invoke(menuBuilder)

                        // the secondary actions follow the default items
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // For three actions, index 0 was already placed before the defaults, so
                        // this loop adds 1 and 2 after them; with no actions it adds nothing.
                        while (index < size) {
                            actions[index]
                            if (index > 0) {
                                menuBuilder.a.g(a0.h_2(textClassifierHost, classification, index))
                            }
                            index++
                        }
                    }

                    // Runs after the menu items on this path; on the other path it runs only when
                    // both text and a selection exist.
                    y.c_2.a(menuBuilder, context, enabled, text, transformedSelection.a)
                } else {
                    // Below API 28, or when the text, the selection or the x_2 manager is missing,
                    // the default items are added with no classifier items.
                    defaultItems.invoke(menuBuilder)

                    if (text != null && transformedSelection != null) {
                        y.c_2.a(menuBuilder, context, enabled, text, transformedSelection.a)
                    }
                }

                return Unit
            }

            8 -> {
                val content = p as androidx.compose.material3.r0_2
                val argument = q as a2.j_2
                // Branches 8, 9 and 18 share this shape: the captured content's a receives the
                // captured argument and the Composer.
                content.a(argument, p1 as Composer, b_2.B(1))
                return Unit
            }

            9 -> {
                val content = p as androidx.compose.material3.w0_2
                val argument = q as t2_2
                content.a(argument, p1 as Composer, b_2.B(1))
                return Unit
            }

            10 -> {
                l4_2.a(p as androidx.compose.ui.text.TextStyle, q as androidx.compose.runtime.internal.ComposableLambda, p1 as Composer, b_2.B(1))
                return Unit
            }

            11 -> {
                val rememberManager = p as m0.j_2
                val slots = q as androidx.compose.runtime.o2_2
                val slotIndex = p1 as Int

                // The slot value's type picks the handling; a value of any other type, including
                // null, is left alone.
                when (p2) {
                    is androidx.compose.runtime.ComposeNodeLifecycleCallback -> {
                        rememberManager.f.b(p2)
                    }

                    is androidx.compose.runtime.h2 -> {
                        // An h2 whose a is a q_2 is skipped; only other h2 values go through u_2.f
                        // and the remember manager.
                        if (p2.a !is androidx.compose.runtime.q_2) {
                            androidx.compose.runtime.u_2.f(slots, slotIndex, p2)
                            rememberManager.e(p2)
                        }
                    }

                    is androidx.compose.runtime.x1_2 -> {
                        androidx.compose.runtime.u_2.f(slots, slotIndex, p2)
                        p2.d()
                    }
                }

                return Unit
            }

            12 -> {
                AlbumHeader.Header(q, p as Modifier, p1 as Composer, b_2.B(49))
                return Unit
            }

            13 -> {
                val hazeState = p as dev.chrisbanes.haze.p_2
                val content = q as androidx.compose.runtime.internal.ComposableLambda
                val changed = p2 as Int
                // When the low two bits of changed equal 2, shouldCompose is false and shouldExecute decides
                // from bit 0. When shouldExecute returns false, skipToGroupEnd skips the body.
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as Composer
                // For changed = 6 the low two bits are 2, so shouldCompose is false and bit 0 is
                // 0; for changed = 1 shouldCompose is true.
                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    // hazeState is provided through GlassLocal for everything content composes.
                    b_2.a(GlassLocal.provides(hazeState), content, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            14 -> {
                // q is the holder and p the Modifier, the order set by the first secondary
                // constructor.
                val holder = q as CurrentItemHolder
                val modifier = p as Modifier
                SelectionOverlay(holder, modifier, p1 as Composer, b_2.B(7))
                return Unit
            }

            15 -> {
                val song = p as Song
                val onPlay = q as () -> Any?
                AlbumHeader.SongRow(song, onPlay, p1 as Composer, b_2.B(1))
                return Unit
            }

            16 -> {
                val scrollState = p as ScrollState
                val viewModel = q as PlayerViewModel
                val changed = p2 as Int
                // The same skip check as branch 13, reading p2 as the changed mask.
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as Composer

                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    val modifier = androidx.compose.ui.Modifier
                    val boxSize = androidx.compose.foundation.layout.d_2.g(modifier, 400f).fillMaxWidth(
                        1.0f
                    )
                    val colorSchemeLocal = androidx.compose.material3.l0_2.a
                    val boxModifier = y_2.f(
                        boxSize,
                        (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).F,
                        androidx.compose.ui.graphics.RectangleShape
                    )

                    // box node
                    val boxPolicy = u.m_2.d(androidx.compose.ui.Alignment.TopStart, false)
                    // Each node is emitted in a fixed order: capture the key hash, locals and
                    // modifier, start with startReusableNode, create the node through createNode when inserting is set and
                    // otherwise reuse it with useNode, then set the policy, locals, key hash and
                    // modifier.
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = androidx.compose.ui.node.k.e
                    b_2.y(composer, boxPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.k.d
                    b_2.y(composer, boxLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.k.f
                    // The key hash is written only on insert or when the remembered value differs,
                    // so an unchanged hash causes no write.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        android.support.v4.media.session.a_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.k.c
                    b_2.y(composer, boxMaterialized, setModifier)

                    // scrolling column node
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(
                        modifier.verticalScroll(scrollState).then(androidx.compose.foundation.layout.d_2.c),
                        8f
                    )
                    // The column reuses the box's nodeFactory and setter lambdas, so both nodes
                    // are created and updated the same way.
                    val columnPolicy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b_2.y(composer, columnPolicy, setPolicy)
                    b_2.y(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        android.support.v4.media.session.a_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    b_2.y(composer, columnMaterialized, setModifier)

                    // A blank log, empty or only whitespace, shows a placeholder: the first string
                    // when currentLanguage is exactly "zh", otherwise "No logs".
                    l4_2.b(
                        if (viewModel.translateLogs.isBlank()) {
                            if (viewModel.currentLanguage == "zh") "暂无日志" else "No logs"
                        } else {
                            viewModel.translateLogs
                        },
                        null,
                        androidx.compose.ui.graphics.v_2.c(
                            0.9f,
                            (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).q
                        ),
                        q1.u_2.k(12),
                        null,
                        androidx.compose.ui.text.font.FontFamily.Monospace,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24576,
                        0,
                        261994
                    )
                    // Each endNode() closes one startReusableNode: the first closes the column and the second
                    // closes the box. Changing the number of nodes means changing these in step.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            17 -> {
                val elements = p as Array<kotlin.coroutines.CoroutineContext>
                val index = q as Ref.IntRef
                // The post-increment writes the first element to slot 0 and leaves index at the
                // next free slot, so the array must hold at least as many slots as elements passed
                // in.
                elements[index.element++] = p2 as kotlin.coroutines.CoroutineContext.Element
                return Unit
            }

            18 -> {
                val content = p as s.e_2
                val argument = q as s.c_2
                content.a(argument, p1 as Composer, b_2.B(1))
                return Unit
            }

            19 -> {
                val measurePolicy = p as androidx.compose.ui.layout.MeasurePolicy
                val content = q as androidx.compose.runtime.internal.ComposableLambda
                val subcomposeScope = p1 as androidx.compose.ui.layout.SubcomposeMeasureScope
                val constraints = p2 as androidx.compose.ui.unit.Constraints

                val contentScope = androidx.compose.foundation.layout.c_2(subcomposeScope, constraints.a)
                // The content and the scope built from the measure constraints are wrapped into
                // one slot lambda before subcomposition.
                val slotContent = androidx.compose.foundation.lazy.layout.x_2(7, content, contentScope)

                // The wrapped lambda uses a fixed key with tracking enabled, is passed to
                // subcomposeScope.n0 with Unit as the first argument, and that result goes to
                // measurePolicy.c with the constraints.
                return measurePolicy.c(
                    subcomposeScope,
                    subcomposeScope.n0(Unit, androidx.compose.runtime.internal.composableLambdaInstance(-431986394, true, slotContent)),
                    constraints.a
                )
            }

            else -> {
                val model = p as PlayerViewModel
                val navController = q as androidx.navigation.NavHostController
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as Composer
                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    // remembered callback, recreated when the controller changes
                    val controllerChanged = composer.changedInstance(navController)
                    // On first composition rememberedValue returns Composer.Empty, so the callback
                    // is created then and again whenever changedInstance reports a different
                    // controller; otherwise the same instance is reused across recompositions.
                    var onNavigateBack = composer.rememberedValue()
                    if (controllerChanged || onNavigateBack === androidx.compose.runtime.Composer.Empty) {
                        onNavigateBack = NavigateAction(navController, 11)
                        composer.updateRememberedValue(onNavigateBack)
                    }
                    AlbumHeader.ShowTranslateLogs(model, onNavigateBack as () -> Any?, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
