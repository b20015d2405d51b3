// Stand-in for androidx.core 1.16's SystemBarStateMonitor (InsetsTracker) and its callback (InsetsListener); core here is 1.15.
package insets

import androidx.core.graphics.Insets

open class InsetsListener {
    @JvmField var systemInsets: Insets = Insets.NONE
    @JvmField var ignoringInsets: Insets = Insets.NONE

    open fun onChanged() {}
}

class InsetsTracker {
    @JvmField val listeners = ArrayList<InsetsListener>()
    @JvmField var systemInsets: Insets = Insets.NONE
    @JvmField var ignoringInsets: Insets = Insets.NONE
}
