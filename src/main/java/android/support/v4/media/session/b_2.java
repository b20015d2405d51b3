/*
 * Serves as one Parcelable.Creator for five parcelable types. The kind in a is fixed at
 * construction: 0 is ResultReceiverWrapper, 1 is QueueItem, 2 is Token, 3 is ParcelableVolumeInfo,
 * and any other value is PlaybackStateCompat. newArray and createFromParcel switch on the same
 * kind, so the arrays and the instances always have the same type.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

public final class b_2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        switch (this.a) {
            case 0:
                return new MediaSessionCompat.ResultReceiverWrapper[size];
            case 1:
                return new MediaSessionCompat.QueueItem[size];
            case 2:
                return new MediaSessionCompat.Token[size];
            case 3:
                return new ParcelableVolumeInfo[size];
            default:
                return new PlaybackStateCompat[size];
        }
    }

    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 0:
                MediaSessionCompat.ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat.ResultReceiverWrapper((ResultReceiver) null);
                // The wrapper is built with a null receiver, and then its receiver field is read
                // from the parcel with the platform ResultReceiver creator.
                mediaSessionCompat$ResultReceiverWrapper.mResultReceiver = ResultReceiver.CREATOR.createFromParcel(parcel);
                return mediaSessionCompat$ResultReceiverWrapper;
            case 1:
                return new MediaSessionCompat.QueueItem(parcel);
            case 2:
                return new MediaSessionCompat.Token(parcel.readParcelable(null));
            case 3:
                // The placeholder zeros are overwritten by five ints read in a fixed order. The
                // order is volume type, control type, max volume, current volume and audio stream,
                // so the writer must use the same order or the fields come out swapped.
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo(0, 0, 0, 0, 0);
                parcelableVolumeInfo.volumeType = parcel.readInt();
                parcelableVolumeInfo.controlType = parcel.readInt();
                parcelableVolumeInfo.maxVolume = parcel.readInt();
                parcelableVolumeInfo.currentVolume = parcel.readInt();
                parcelableVolumeInfo.audioStream = parcel.readInt();
                return parcelableVolumeInfo;
            default:
                return new PlaybackStateCompat(parcel);
        }
    }
}
