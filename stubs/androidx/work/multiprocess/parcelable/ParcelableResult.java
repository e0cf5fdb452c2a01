// Stand-in for WorkManager's ParcelableResult: the worker's output data across processes.
package androidx.work.multiprocess.parcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult implements Parcelable {
    public final Bundle data;

    public ParcelableResult(Bundle data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the data; WorkManager's ParcelableResult also writes whether work succeeded,
        // failed or retries.
        dest.writeBundle(data);
    }

    public static final Creator<ParcelableResult> CREATOR = new Creator<ParcelableResult>() {
        @Override
        public ParcelableResult createFromParcel(Parcel in) {
            return new ParcelableResult(in.readBundle(ParcelableResult.class.getClassLoader()));
        }

        @Override
        public ParcelableResult[] newArray(int size) {
            return new ParcelableResult[size];
        }
    };
}
