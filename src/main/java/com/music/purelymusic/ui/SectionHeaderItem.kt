/*
 * Acts as a three-argument composable function for one lazy grid item, receiving a
 * LazyGridItemScope, a Composer and a changed mask, and emitting a column node with a bold
 * heading, a horizontal list and a final u.c_2.b call. Index 0 shows the playlist heading and any
 * other index shows the album heading. Both branches remember a LazyRowItemsContent with the
 * opposite index (1 for playlists, 0 for albums) and pass it to c_2.e as its item content. Apart
 * from that index, the two branches differ only in title text and in which q1.o_2 call feeds the
 * last modifier.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.ui.text.font.FontWeight
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.ui.materialize

class SectionHeaderItem(
    @JvmField val viewModel: PlayerViewModel,
    @JvmField val onClick: (Any?) -> Any?,
    @JvmField val index: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * All three casts run before index is checked, so a wrong scope, composer or mask type throws
     * ClassCastException in either branch.
     */
    override fun invoke(obj1: Any?, obj2: Any?, obj3: Any?): Any {
        val scope = obj1 as androidx.compose.foundation.lazy.grid.LazyGridItemScope
        val composer = obj2 as androidx.compose.runtime.Composer
        val changed = obj3 as Int
        return when (index) {
            0 -> {
                // With changed = 16, changed and 17 is 16, so the first argument is false and the
                // composer may skip. With changed = 17, bit 0 is set, the result is 17, and the
                // body runs.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // Column node holding the section title and its horizontal list
                    val column_policy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val key_hash = composer.compositeKeyHashCode.hashCode()
                    val local_map = composer.currentCompositionLocalMap
                    val base_modifier = androidx.compose.ui.Modifier
                    val materialized = composer.materialize(base_modifier)
                    val node_factory = androidx.compose.ui.node.k.b
                    // On first composition inserting is true and createNode builds the node from
                    // node_factory; on recomposition useNode reuses the node already in place.
                    // Either way the endNode below must close it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(node_factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, column_policy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, local_map, androidx.compose.ui.node.k.d)
                    val set_hash = androidx.compose.ui.node.k.f
                    // The hash is written only when the node is new or the remembered value
                    // differs from key_hash, so an unchanged key causes no write.
                    if (composer.inserting || composer.rememberedValue() != key_hash) {
                        android.support.v4.media.session.a_2.v(key_hash, composer, key_hash, set_hash)
                    }
                    androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                    val title_text = if (viewModel.currentLanguage == "zh") "播放列表" else "Playlists"
                    // The three sizes and the composer go to selectByWindowSize, whose result is
                    // passed with the constant to q1.u_2.m; both branches use the same values.
                    val title_size = q1.u_2.m(app.ui.support.selectByWindowSize(18, 20, 22, composer), 4294967296L)
                    val title_weight = FontWeight.Bold
                    androidx.compose.material3.l4_2.b(
                        title_text,
                        androidx.compose.foundation.layout.a_2.o(base_modifier, 0.0f, 0.0f, 0.0f, q1.o_2.q(composer), 7),
                        0L, title_size, title_weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 262060
                    )
                    val inline_horizontal_start = q1.o_2.x(composer)
                    val horizontal_arrangement = u.i_2.g(inline_horizontal_start)
                    val content_padding = androidx.compose.foundation.layout.a_2.c(0.0f, q1.o_2.q(composer), 0.0f, 11)
                    val is_changed_viewmodel = composer.changedInstance(viewModel)
                    val is_changed_onclick = composer.changed(onClick)
                    // Kotlin's or on Booleans does not short-circuit, so changed(onClick) still runs
                    // when changedInstance(viewModel) already returned true. Both calls happen on every pass, in
                    // this order.
                    val invalid = is_changed_viewmodel or is_changed_onclick

                    // rememberedValue reads the next slot by position, so the slot-using calls
                    // before it, changedInstance and changed included, must run in the same order
                    // on every pass; adding or removing one shifts which slot this read sees.
                    var item_content = composer.rememberedValue()
                    // A new LazyRowItemsContent is built and stored through updateRememberedValue only when either
                    // check returns true or the slot read by rememberedValue() holds Composer.Empty. Otherwise the stored
                    // instance is reused.
                    if (invalid || item_content == androidx.compose.runtime.Composer.Empty) {
                        // Index 1 is passed under the playlist heading; the album branch passes 0.
                        item_content = LazyRowItemsContent(viewModel, onClick, 1)
                        composer.updateRememberedValue(item_content)
                    }

                    android.support.v4.media.session.c_2.e(
                        null, null, content_padding, horizontal_arrangement, null, null, false, null,
                        item_content as (Any?) -> Any?, composer, 0, 491
                    )

                    u.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(base_modifier, q1.o_2.y(composer)))
                    // Closes the node opened by startReusableNode; everything emitted from the
                    // column_policy update down to u.c_2.b becomes its content.
                    composer.endNode()
                } else {
                    // Reached when shouldExecute returns false; the node and its remembered
                    // LazyRowItemsContent stay as they were.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Runs for every index other than 0, negative ones included.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // Column node holding the section title and its horizontal list
                    val column_policy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val key_hash = composer.compositeKeyHashCode.hashCode()
                    val local_map = composer.currentCompositionLocalMap
                    val base_modifier = androidx.compose.ui.Modifier
                    val materialized = composer.materialize(base_modifier)
                    val node_factory = androidx.compose.ui.node.k.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(node_factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, column_policy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, local_map, androidx.compose.ui.node.k.d)
                    val set_hash = androidx.compose.ui.node.k.f
                    if (composer.inserting || composer.rememberedValue() != key_hash) {
                        android.support.v4.media.session.a_2.v(key_hash, composer, key_hash, set_hash)
                    }
                    androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                    val title_text = if (viewModel.currentLanguage == "zh") "专辑" else "Albums"
                    val title_size = q1.u_2.m(app.ui.support.selectByWindowSize(18, 20, 22, composer), 4294967296L)
                    val title_weight = FontWeight.Bold
                    androidx.compose.material3.l4_2.b(
                        title_text,
                        androidx.compose.foundation.layout.a_2.o(base_modifier, 0.0f, 0.0f, 0.0f, q1.o_2.q(composer), 7),
                        0L, title_size, title_weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 262060
                    )
                    val inline_horizontal_start = q1.o_2.x(composer)
                    val horizontal_arrangement = u.i_2.g(inline_horizontal_start)
                    val content_padding = androidx.compose.foundation.layout.a_2.c(0.0f, q1.o_2.q(composer), 0.0f, 11)
                    val is_changed_viewmodel = composer.changedInstance(viewModel)
                    val is_changed_onclick = composer.changed(onClick)
                    val invalid = is_changed_viewmodel or is_changed_onclick

                    var item_content = composer.rememberedValue()
                    if (invalid || item_content == androidx.compose.runtime.Composer.Empty) {
                        // Index 0 here, the reverse of the playlist branch. A new instance is
                        // stored only under the same conditions as there.
                        item_content = LazyRowItemsContent(viewModel, onClick, 0)
                        composer.updateRememberedValue(item_content)
                    }

                    android.support.v4.media.session.c_2.e(
                        null, null, content_padding, horizontal_arrangement, null, null, false, null,
                        item_content as (Any?) -> Any?, composer, 0, 491
                    )

                    // q1.o_2.r is used here where the playlist branch uses q1.o_2.y.
                    u.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(base_modifier, q1.o_2.r(composer)))
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
