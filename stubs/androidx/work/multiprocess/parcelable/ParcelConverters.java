// Stand-in for WorkManager's ParcelConverters: bytes back into a Parcelable.
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Returns Object, not T; unlike WorkManager's, no marshall.
 */
public final class ParcelConverters {
    public static Object unmarshall(byte[] bytes, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
