// Stand-in for androidx.core.view.insets ProtectionLayout (EdgeView) and ColorProtection (EdgeSpec), which
// core 1.15 does not have: a layout over the content that holds one colour per side.
package edges

import android.content.Context
import android.widget.FrameLayout

class EdgeSpec(val side: Int, val color: Int)

class EdgeView(context: Context, val protections: List<EdgeSpec>) : FrameLayout(context)
