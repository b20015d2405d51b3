// Stand-in for foundation's ToggleableNode (internal): value Z and onValueChange a0.
package w

class ToggleableNode(@JvmField var Z: Boolean, @JvmField val a0: (Boolean) -> Unit)
