// Stand-in for R8's merged Parcelable creator in this package: kind 11 is MaterialButton.SavedState's (app.button.CheckedState).
package androidx.compose.runtime.snapshots;

import android.os.Parcel;
import android.os.Parcelable;
import app.button.CheckedState;

/**
 * Builds CheckedState from parcels; this class never reads kind.
 */
public final class q_2 implements Parcelable.ClassLoaderCreator<CheckedState> {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override public CheckedState createFromParcel(Parcel parcel, ClassLoader loader) { return new CheckedState(parcel, loader); }
    @Override public CheckedState createFromParcel(Parcel parcel) { return new CheckedState(parcel, null); }
    @Override public CheckedState[] newArray(int size) { return new CheckedState[size]; }
}
