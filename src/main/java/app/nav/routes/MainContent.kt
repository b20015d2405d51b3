/*
 * Lays out the main screen for one composition pass. It reads the padding, Composer and change
 * flags from its arguments, then emits a single layout node with top-start alignment and the
 * padding applied. Inside that node it places TypefaceHolder.host on navController with the route
 * "home" and a remembered HomeNavigationBuilder. Below that sits an animated bottom-center section
 * showing ComposeSectionsLambda while a song plays. When showOverlay holds true, it adds an
 * overlay of PlayerActionsContent. Remembered callbacks live in the Composer's slots, so the order
 * of rememberedValue calls must stay fixed between passes.
 */
package app.nav.routes

import androidx.compose.animation.f2_2
import androidx.compose.animation.g1_2
import androidx.compose.animation.h1_2
import androidx.compose.animation.h2
import androidx.compose.animation.i0_2
import androidx.compose.animation.v1_2
import androidx.compose.runtime.*
import androidx.navigation.NavHostController
import androidx.compose.ui.unit.IntOffset
import app.ui.support.selectByWindowSize
import callbacks.IndexedLambda
import com.music.purelymusic.ui.ComposeSectionsLambda
import com.music.purelymusic.ui.FlagSetterCallback
import com.music.purelymusic.ui.PlayerActionsContent
import com.music.purelymusic.ui.HomeNavigationBuilder
import com.music.purelymusic.ui.ThemedComponents
import com.music.purelymusic.viewmodel.PlayerViewModel
import composition.ComposableLambdas
import dev.chrisbanes.haze.p_2
import layouts.Boxes
import androidx.compose.foundation.layout.PaddingValues
import navigation.TypefaceHolder
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding

class MainContent(
    @JvmField val navController: NavHostController,
    @JvmField val hazeState: p_2,
    @JvmField val playerViewModel: PlayerViewModel,
    @JvmField val sheetState: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    @JvmField val drawerState: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    @JvmField val snackbarState: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    @JvmField val listState: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    @JvmField val scrollState: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    @JvmField val currentRoute: String?,
    @JvmField val compact: Boolean,
    @JvmField val showOverlay: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p0 must be Padding, p1 a Composer and p2 an Int. Any other type throws ClassCastException.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any {
        val paddingValues = p0 as PaddingValues
        val mainViewModel = p1 as androidx.compose.runtime.Composer
        var composer = p2 as Int
        // If neither bit 2 nor bit 4 of p2 is set, one of them is set from changed(paddingValues): 4
        // when it returns true, 2 when it returns false.
        if (composer and 6 ==
            0
        ) {
            composer = composer or (if (mainViewModel.changed(paddingValues)) 4 else 2)
        }
        // The mask 19 covers bits 0, 1 and 4, and the test is false only when those bits are
        // exactly 18. For example, 18 skips, while 20, where bit 2 was set by a changed padding,
        // executes.
        val isOverlayVisible = mainViewModel.shouldExecute(composer and 19 !=
                                                                        18, composer and 1)
        if (isOverlayVisible) {
            // The padding from p0 is applied to the box node's own modifier, which is then
            // materialized against the Composer at navHostModifier.
            val paddingModifier =
                androidx.compose.foundation.layout.d_2.c
                    .padding(
                        paddingValues,
                    )
            val boxMeasurePolicy =
                Boxes.measurePolicy(
                    androidx.compose.ui.Alignment.TopStart,
                    false,
                )
            val currentCompositeKeyHash = mainViewModel.compositeKeyHashCode.hashCode()
            val currentComposer = mainViewModel.currentCompositionLocalMap
            val navHostModifier = mainViewModel.materialize(paddingModifier)
            val composedSetter = androidx.compose.ui.node.k.b
            // inserting chooses between createNode(composedSetter) and useNode(). Either call runs before the b_2.y
            // writes below.
            mainViewModel.startReusableNode()
            if (mainViewModel.inserting) {
                mainViewModel.createNode(composedSetter)
            } else {
                mainViewModel.useNode()
            }
            androidx.compose.runtime.b_2.y(mainViewModel, boxMeasurePolicy, androidx.compose.ui.node.k.e)
            androidx.compose.runtime.b_2.y(mainViewModel, currentComposer, androidx.compose.ui.node.k.d)
            val hashSetter = androidx.compose.ui.node.k.f
            // The key hash is written only for a new node (inserting) or when rememberedValue() differs from it. An
            // unchanged node keeps its stored value.
            if (mainViewModel.inserting ||
                mainViewModel.rememberedValue() != currentCompositeKeyHash
            ) {
                android.support.v4.media.session.a_2.v(
                    currentCompositeKeyHash,
                    mainViewModel,
                    currentCompositeKeyHash,
                    hashSetter,
                )
            }
            androidx.compose.runtime.b_2.y(mainViewModel, navHostModifier, androidx.compose.ui.node.k.c)
            val navHostMod =
                dev.chrisbanes.haze.d_2.g(
                    androidx.compose.ui.Modifier,
                    hazeState,
                )
            // The Boolean or does not short-circuit, so all seven changedInstance calls run on
            // every pass. Stopping early would skip change checks and shift the Composer's slots
            // between passes.
            val homeChanged =
                mainViewModel.changedInstance(playerViewModel) or
                    mainViewModel.changedInstance(navController) or
                    mainViewModel.changedInstance(sheetState) or
                    mainViewModel.changedInstance(drawerState) or
                    mainViewModel.changedInstance(snackbarState) or
                    mainViewModel.changedInstance(listState) or
                    mainViewModel.changedInstance(scrollState)
            // The builder is rebuilt only when one of those instances changed or the slot is still
            // Composer.Empty. Otherwise the cached one is reused. The 1 passed last is a fixed
            // argument.
            val homeAction =
                mainViewModel.rememberedValue()
                    .let { cachedAction ->
                        if (!homeChanged && cachedAction !== Composer.Empty) {
                            cachedAction
                        } else {
                            val createdAction =
                                HomeNavigationBuilder(
                                    playerViewModel,
                                    navController,
                                    sheetState,
                                    drawerState,
                                    snackbarState,
                                    listState,
                                    scrollState,
                                    1,
                                )
                            mainViewModel.updateRememberedValue(createdAction)
                            createdAction
                        }
                    }
            // homeAction is cast to a one-argument function here. The builder is handed over
            // together with the route string "home" and the haze modifier.
            TypefaceHolder.host(
                navController,
                "home",
                navHostMod,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                homeAction as (Any?) -> Any?,
                mainViewModel,
                432,
                0,
                1016,
            )
            // A null currentRoute counts as a different route. For example, with a song set and a
            // null route the section is visible, while with the route "player" it is hidden.
            val isMiniPlayerVisible =
                playerViewModel.currentSong.let { currentSong ->
                    currentSong != null && currentRoute != "player" && currentRoute != "equalizer"
                }
            // This slot and the one at onSwipeProgress each hold their own IndexedLambda(28). Each
            // is created on the first pass and reused afterwards, and neither depends on change
            // flags.
            val onFinish =
                mainViewModel.rememberedValue()
                    .let { cornerSizeCallback ->
                        if (cornerSizeCallback !==
                            Composer.Empty
                        ) {
                            cornerSizeCallback
                        } else {
                            val cornerSizeCallback = IndexedLambda(28)
                            mainViewModel.updateRememberedValue(cornerSizeCallback)
                            cornerSizeCallback
                        }
                    }
            // Packs the offset (1, 1) into a single long.
            val offsetThreshold = 1L
            // 1 and 0xffffffff gives 1, and 1 shl 32 gives 4294967296. Combined with or, they give
            // 4294967297.
            val packedThreshold = offsetThreshold and 0xffffffffL or (offsetThreshold shl 32)
            // The enter transition wraps onFinish with the spring spec built from 0.0f, 400.0f and
            // the packed offset, then adds fadeIn.
            val enter =
                androidx.compose.animation.t1_2(
                    h2(
                        null,
                        f2_2(
                            g1_2(onFinish as (Any?) -> Any?),
                            androidx.compose.animation.core.e_2.o(
                                0.0f,
                                400.0f,
                                IntOffset(packedThreshold),
                                1,
                            ),
                        ),
                        null,
                        null,
                        null,
                        61,
                    ),
                ).plus(androidx.compose.animation.fadeIn())
            val onSwipeProgress =
                mainViewModel.rememberedValue()
                    .let { cornerSizeCallback ->
                        if (cornerSizeCallback !==
                            Composer.Empty
                        ) {
                            cornerSizeCallback
                        } else {
                            val cornerSizeCallback = IndexedLambda(28)
                            mainViewModel.updateRememberedValue(cornerSizeCallback)
                            cornerSizeCallback
                        }
                    }
            // The exit spec is built from the same arguments as the one used in enter.
            val exitSpring =
                androidx.compose.animation.core.e_2.o(
                    0.0f,
                    400.0f,
                    IntOffset(packedThreshold),
                    1,
                )
            // Despite its name, this value is the exit transition: onSwipeProgress and exitSpring,
            // plus fadeOut. It is passed as the exit argument below.
            val navBarPadding =
                v1_2(
                    h2(
                        null,
                        f2_2(
                            h1_2(onSwipeProgress as (Any?) -> Any?),
                            exitSpring,
                        ),
                        null,
                        null,
                        null,
                        61,
                    ),
                ).plus(androidx.compose.animation.fadeOut())
            // The section is anchored to the bottom center of the box created above.
            val alignedModifier =
                with(androidx.compose.foundation.layout.b_2.a) {
                    androidx.compose.ui.Modifier.align(
                        androidx.compose.ui.Alignment.BottomCenter,
                    )
                }
            // The bottom gap is 76 when compact. Otherwise selectByWindowSize picks 8, 12 or 16.
            // Each branch calls startReplaceGroup with its own key, followed by endReplaceGroup().
            val miniPlayerBottomPadding =
                if (compact) {
                    mainViewModel.startReplaceGroup(1631105573)
                    76.0f.also { mainViewModel.endReplaceGroup() }
                } else {
                    mainViewModel.startReplaceGroup(1631106289)
                    selectByWindowSize(
                        8,
                        12,
                        16,
                        mainViewModel,
                    ).also { mainViewModel.endReplaceGroup() }
                }
            // isMiniPlayerVisible drives the enter and exit animations. The computed bottom gap is
            // passed as the fourth float after three zeros. The content is ComposeSectionsLambda,
            // sharing hazeState, playerViewModel and navController with the rest of the screen.
            i0_2.b(
                isMiniPlayerVisible,
                androidx.compose.foundation.layout.a_2
                    .o(
                        alignedModifier,
                        0.0f,
                        0.0f,
                        0.0f,
                        miniPlayerBottomPadding,
                        7,
                    ),
                enter,
                navBarPadding,
                null,
                ComposableLambdas.rememberLambda(
                    -960655957,
                    ComposeSectionsLambda(hazeState, playerViewModel, navController),
                    mainViewModel,
                ),
                mainViewModel,
                200064,
                16,
            )
            // The cast below throws if showOverlay holds anything but a Boolean, including null.
            val showPlaybackOverlay = showOverlay.value
            if (showPlaybackOverlay as Boolean) {
                mainViewModel.startReplaceGroup(-974931074)
                // This callback is created once from showOverlay and then reused from its slot.
                // The slot exists only while this branch runs.
                val onDismiss =
                    mainViewModel.rememberedValue()
                        .let { setFalse ->
                            if (setFalse !== Composer.Empty) {
                                setFalse
                            } else {
                                val setFalse = FlagSetterCallback(showOverlay, 17)
                                mainViewModel.updateRememberedValue(setFalse)
                                setFalse
                            }
                        }
                // PlayerActionsContent receives the same showOverlay state as the dismiss
                // callback, so both act on one flag.
                ThemedComponents.overlay(
                    onDismiss as () -> Any?,
                    null,
                    ComposableLambdas.rememberLambda(
                        -1339974031,
                        PlayerActionsContent(playerViewModel, showOverlay, 17),
                        mainViewModel,
                    ),
                    mainViewModel,
                    390,
                    2,
                )
            } else {
                // This branch also calls startReplaceGroup with a distinct key, so both branches end at the shared
                // endReplaceGroup() below.
                mainViewModel.startReplaceGroup(-988255649)
            }
            // endReplaceGroup() ends the branch begun by startReplaceGroup, and endNode() follows it in this order.
            mainViewModel.endReplaceGroup()
            // endNode closes the node opened by startReusableNode, so each pass that executes
            // opens and closes exactly one node.
            mainViewModel.endNode()
        } else {
            // When shouldExecute returns false, nothing is laid out and only skipToGroupEnd is called.
            mainViewModel.skipToGroupEnd()
        }
        return Unit
    }
}
