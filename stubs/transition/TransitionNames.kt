// Stand-in for a holder R8 named DetachedViewHolder: the view a task removes from its parent.
package transition

class DetachedViewHolder(@JvmField val view: android.view.View)
