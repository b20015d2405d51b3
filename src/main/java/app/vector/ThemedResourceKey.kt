/*
 * Key made of a theme and a resource id; equality and hashing use both.
 */
package app.vector

import android.content.res.Resources

internal data class ThemedResourceKey(
    val theme: Resources.Theme,
    val id: Int
) {
    override fun toString(): String = "Key(theme=$theme, id=$id)"
}
