// Stand-in for WorkManager's ParcelableResult: the worker's output data across processes.
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class WorkResult implements Parcelable {
    public final Bundle data;

    public WorkResult(Bundle data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }

    public static final Creator<WorkResult> CREATOR = new Creator<WorkResult>() {
        @Override
        public WorkResult createFromParcel(Parcel in) {
            return new WorkResult(in.readBundle(WorkResult.class.getClassLoader()));
        }

        @Override
        public WorkResult[] newArray(int size) {
            return new WorkResult[size];
        }
    };
}
