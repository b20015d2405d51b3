/*
 * Saves a checked flag alongside the superclass's view state, written to the Parcel as one int
 * after the superclass data and read back in that same order.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.q_2;
import androidx.customview.view.AbsSavedState;

public final class CheckedState extends AbsSavedState {
    public static final Parcelable.Creator<CheckedState> CREATOR = new q_2(11);

    public boolean checked;

    public CheckedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            CheckedState.class.getClassLoader();
        }
        // Any int other than 1, including 0, restores as unchecked.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public CheckedState(Parcelable parcelable) {
        super(parcelable);
    }
}
