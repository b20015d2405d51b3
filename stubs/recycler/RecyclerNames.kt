// Stand-in for RecyclerView's LayoutManager and State as R8 merged them into AppUi's scrollbar
// helpers (RecyclerView is not a dependency here): only the members those helpers read.
package recycler

import android.view.View
import android.view.ViewGroup

interface RecyclerState {
    fun itemCount(): Int
}

interface RecyclerLayoutManager {
    fun childCount(): Int

    /** A child's layout params carry its adapter position. */
    class LayoutParams(width: Int, height: Int, @JvmField var viewLayoutPosition: Int) : ViewGroup.LayoutParams(width, height)

    companion object {
        fun position(view: View) = (view.layoutParams as LayoutParams).viewLayoutPosition
    }
}
