/*
 * Composes the player screen as one layout node whose content is stacked in layers. When invoked
 * with a Composer, it either skips to the group end or runs a fixed sequence: start a reusable
 * node, create or reuse it, write its measure policy, composition locals, key hash and modifier,
 * compose the children, then end the node. The first child is MainContent, which receives the
 * navigation, view-model, launchers, title, lyrics flag and animation state. A lyrics layer is
 * added only when showLyrics is true, and a final layer always gets lyricsScrollState. Both
 * GlassLocal layers see hazeState as that local's value.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.nav.routes

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.gestures.h0_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.l0_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.*
import androidx.compose.material3.n
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.d0
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.music.purelymusic.ui.CurrentItemHolder
import com.music.purelymusic.ui.GlassLocal
import com.music.purelymusic.viewmodel.PlayerViewModel

import dev.chrisbanes.haze.p_2

import u.m_2
import androidx.compose.ui.materialize

/**
 * Holds the values composed into the screen; each is forwarded unchanged to one or more child
 * layers.
 */
class PlayerScreen(
    val showLyrics: Boolean,
    val hazeState: p_2,
    val navController: NavHostController,
    val viewModel: PlayerViewModel,
    val primaryLauncher: ManagedActivityResultLauncher<*, *>,
    val secondaryLauncher: ManagedActivityResultLauncher<*, *>,
    val tertiaryLauncher: ManagedActivityResultLauncher<*, *>,
    val quaternaryLauncher: ManagedActivityResultLauncher<*, *>,
    val quinaryLauncher: ManagedActivityResultLauncher<*, *>,
    val title: String?,
    val animationState: MutableState<Any?>,
    val lyricsScrollState: CurrentItemHolder
) : kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    override fun invoke(
        o: Composer,
        intValue: Int
    ) {
        // The parameter is already typed as Composer, so this cast only gives it a clearer name.
        val composer = o as androidx.compose.runtime.Composer
        // Only the low two bits of intValue are passed to shouldExecute; when it returns false, the whole body
        // is replaced by skipToGroupEnd.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            val fill: FillElement = androidx.compose.foundation.layout.d_2.c
            val measurePolicy: MeasurePolicy = m_2.d(androidx.compose.ui.Alignment.TopStart, false)
            // Reduced with hashCode() so it can be compared with rememberedValue() and passed to
            // the key-hash setter.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            // Materialized before the node is started, but written into the node last, after the
            // key hash.
            val modifier: Modifier = composer.materialize(fill)
            val nodeFactory: d0 = androidx.compose.ui.node.k.b
            // Opens the node that endNode() closes at the end of this branch; every property write
            // and child below must stay between the two calls.
            composer.startReusableNode()
            // Create the layout node when inserting, otherwise reuse the existing one
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.y(composer, measurePolicy, androidx.compose.ui.node.k.e)
            androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
            val setKeyHash: androidx.compose.ui.node.j_2 = androidx.compose.ui.node.k.f
            // The key hash is written only on insert or when it differs from rememberedValue(), so a
            // recomposition with an unchanged hash skips the write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.y(composer, modifier, androidx.compose.ui.node.k.c)
            // Apart from the composer and the trailing integer arguments, the only non-null,
            // non-zero values are a color from the current ColorScheme and the MainContent lambda;
            // lyricsScrollState is not handed to this layer.
            o2_2.a(
                null,
                null,
                null,
                null,
                null,
                0,
                (composer.consume(l0_2.a) as ColorScheme).n,
                0L,
                null,
                m0.i_2.d(2119485769, MainContent(
                    navController,
                    hazeState,
                    viewModel,
                    primaryLauncher,
                    secondaryLauncher,
                    tertiaryLauncher,
                    quaternaryLauncher,
                    quinaryLauncher,
                    title,
                    showLyrics,
                    animationState), composer),
                composer,
                805306368,
                447)
            // Both branches call startReplaceGroup, each with its own key, so the endReplaceGroup() below pairs with either
            // one.
            if (showLyrics) {
                composer.startReplaceGroup(1983429117)
                // The lyrics layer is built from title, viewModel and navController, with
                // hazeState provided through GlassLocal.
                androidx.compose.runtime.b_2.a(
                    GlassLocal.provides(hazeState),
                    m0.i_2.d(-489264555, h0_2(title, viewModel, navController, 12), composer),
                    composer,
                    56)
            } else composer.startReplaceGroup(1969457448)
            composer.endReplaceGroup()
            // This layer is composed whether or not showLyrics is set, and also receives hazeState
            // through GlassLocal.
            androidx.compose.runtime.b_2.a(
                GlassLocal.provides(hazeState),
                m0.i_2.d(504218234, androidx.compose.animation.core.h0_2(20, lyricsScrollState), composer),
                composer,
                56)
            composer.endNode()
        } else {
            // Leaves the previously composed node and its children as they are.
            composer.skipToGroupEnd()
        }
    }
}
