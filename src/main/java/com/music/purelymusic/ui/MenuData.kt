/*
 * Holds one popup menu's key, packed anchor and offset, dismiss callback and content, with
 * equality and hashing over all five fields.
 */
package com.music.purelymusic.ui

import p0.b
import p0.g
import q1.a
import q1.d

class MenuData(
    @JvmField val key: Any,
    @JvmField val anchor: Long,
    @JvmField val offset: Long,
    @JvmField val onDismissRequest: () -> Any?,
    @JvmField val content: (Any?, Any?, Any?) -> Any?
) {

    /** The anchor and offset unpacked, as SelectionOverlay reads them. */
    val position get() = androidx.compose.ui.geometry.Offset(Float.fromBits((anchor shr 32).toInt()), Float.fromBits(anchor.toInt()))
    /**
     * Takes x from the high 32 bits and y from the low 32 bits of offset, so (5L shl 32) or 7L
     * gives IntOffset(5, 7).
     */
    val intOffset get() = androidx.compose.ui.unit.IntOffset((offset shr 32).toInt(), offset.toInt())
    /**
     * Wraps onDismissRequest so its result is dropped; each read builds a new lambda.
     */
    val onDismiss: () -> Unit get() = { onDismissRequest() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuData) return false
        return key == other.key &&
            androidx.compose.ui.geometry.Offset.b(anchor, other.anchor) &&
            androidx.compose.ui.unit.IntOffset.a(offset, other.offset) &&
            onDismissRequest == other.onDismissRequest &&
            content == other.content
    }

    override fun hashCode(): Int {
        val base = android.support.v4.media.session.a_2.d(
            android.support.v4.media.session.a_2.d(key.hashCode() * 31, 31, anchor),
            31,
            offset
        )
        // The dismiss hash is added and multiplied by 31 before the content hash is added, so
        // swapping the two lambdas changes the result.
        val withDismiss = (onDismissRequest.hashCode() + base) * 31
        return content.hashCode() + withDismiss
    }

    override fun toString(): String {
        val anchorText = androidx.compose.ui.geometry.Offset.g(anchor)
        val offsetText = androidx.compose.ui.unit.IntOffset.d(offset)
        // The text starts with "Menu(", not the class name.
        return "Menu(key=" + key + ", anchor=" + anchorText + ", offset=" + offsetText +
            ", onDismissRequest=" + onDismissRequest + ", content=" + content + ")"
    }
}
