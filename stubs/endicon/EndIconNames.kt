// Stand-in for Material's end-icon delegates (package-private): ClearIconDelegate is ClearTextEndIconDelegate,
// DropdownIconDelegate DropdownMenuEndIconDelegate.
package endicon

import android.widget.AutoCompleteTextView

abstract class ClearIconDelegate {
	abstract fun animateIcon(show: Boolean)
}

abstract class DropdownIconDelegate(@JvmField val autoCompleteTextView: AutoCompleteTextView) {
	@JvmField var popupShowing = false

	abstract fun setEndIconChecked(checked: Boolean)
}
