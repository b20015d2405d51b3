/*
 * Acts as a two-argument composable function receiving a Composer and a changed mask, and emits
 * one text, or a column of texts, chosen by index. text plays two roles. Indexes 0, 2, 3 and 4
 * treat it as a language code and show a fixed Chinese label only when it equals "zh", while index
 * 1 and every index outside 0 to 4 show it as the text itself. Indexes 0 and 3 add bold weight and
 * a color read from the ColorScheme through composer.consume. The last branch places the text
 * above a fixed hint block inside a column node.
 */
package com.music.purelymusic.ui

import androidx.compose.material3.q
import androidx.compose.runtime.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.materialize

class TitleTextContent(
    @JvmField val text: String,
    @JvmField val index: Int
) : (Any?, Any?) -> Any? {

    /**
     * Each branch casts obj1 and obj2 itself, so an argument of the wrong type throws
     * ClassCastException only after index has chosen a branch.
     */
    override fun invoke(obj1: Any?, obj2: Any?): Any {
        return when (index) {
            0 -> {
                val composer = obj1 as androidx.compose.runtime.Composer
                val changed = obj2 as Int
                // With changed = 2, changed and 3 equals 2, so the first argument is false and the
                // composer may skip. With changed = 3 or 0, the result is not 2 and the label is
                // drawn.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The comparison is exact, so "zh-CN" or "ZH" gives the English label.
                    androidx.compose.material3.l4_2.b(
                        if (text == "zh") "批量导入中" else "Batch Importing",
                        null,
                        (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q,
                        0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 262074
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = obj1 as androidx.compose.runtime.Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Index 1 passes text through unchanged, with no color, size or weight set
                    // here.
                    androidx.compose.material3.l4_2.b(
                        text,
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = obj1 as androidx.compose.runtime.Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    androidx.compose.material3.l4_2.b(
                        if (text == "zh") "歌名" else "Title",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = obj1 as androidx.compose.runtime.Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses the same color lookup, weight and trailing arguments as index 0; only
                    // the labels differ.
                    androidx.compose.material3.l4_2.b(
                        if (text == "zh") "补充歌曲信息" else "Add Song Info",
                        null,
                        (composer.consume(androidx.compose.material3.l0_2.a) as androidx.compose.material3.ColorScheme).q,
                        0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 262074
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = obj1 as androidx.compose.runtime.Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    androidx.compose.material3.l4_2.b(
                        if (text == "zh") "歌手" else "Artist",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every index other than 0 to 4, negatives included, lands here and treats text as
                // the message to show, not as a language code.
                val composer = obj1 as androidx.compose.runtime.Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column node holding the message and the hints below it
                    val column_policy = u.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val key_hash = composer.compositeKeyHashCode.hashCode()
                    val local_map = composer.currentCompositionLocalMap
                    val base_modifier = androidx.compose.ui.Modifier
                    val materialized = composer.materialize(base_modifier)
                    val node_factory = androidx.compose.ui.node.k.b
                    // Every child of this column is emitted between startReusableNode() and the closing endNode().
                    // Anything drawn after endNode() falls outside the column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(node_factory)
                    } else {
                        composer.useNode()
                    }
                    // Setting column_policy and local_map right after the node is created or
                    // reused applies them to this column rather than to a child.
                    androidx.compose.runtime.b_2.y(composer, column_policy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, local_map, androidx.compose.ui.node.k.d)
                    val set_hash = androidx.compose.ui.node.k.f
                    // The stored hash is rewritten only when inserting is set or the value from rememberedValue()
                    // differs from key_hash. Otherwise the earlier value stays.
                    if (composer.inserting || composer.rememberedValue() != key_hash) {
                        android.support.v4.media.session.a_2.v(key_hash, composer, key_hash, set_hash)
                    }
                    androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                    // base_color is shared by both texts; 0.8f is passed with it for the message
                    // and 0.5f for the hints below.
                    val base_color = androidx.compose.ui.graphics.v_2.d
                    val text_color = androidx.compose.ui.graphics.v_2.c(0.8f, base_color)
                    val text_size = q1.u_2.k(14)
                    androidx.compose.material3.l4_2.b(
                        text,
                        null, text_color, text_size, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24960, 0, 262122
                    )
                    // The value 8 goes to d_2.g between the two texts, so this call sits between
                    // them in the column.
                    u.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(base_modifier, 8))
                    val details_color = androidx.compose.ui.graphics.v_2.c(0.5f, base_color)
                    val details_size = q1.u_2.k(12)
                    // The hint block is a fixed Chinese string, shown whatever language text might
                    // stand for, since this branch never compares text with "zh".
                    androidx.compose.material3.l4_2.b(
                        "提示：\n1. 请检查网络连接\n2. 可能翻译服务暂时不可用\n3. 可以查看Logcat日志获取详细信息",
                        null, details_color, details_size, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24966, 0, 262122
                    )
                    composer.endNode()
                } else {
                    // On skip, the column and both texts are left as they were last composed.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
