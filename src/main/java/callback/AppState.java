package callback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Traffic figures a service sends with a traffic update: current rates and totals, in bytes.
 */
public final class AppState implements Parcelable {
    public long txRate;
    public long rxRate;
    public long txTotal;
    public long rxTotal;

    public AppState(long txRate, long rxRate, long txTotal, long rxTotal) {
        this.txRate = txRate;
        this.rxRate = rxRate;
        this.txTotal = txTotal;
        this.rxTotal = rxTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The fields go out in the order CREATOR reads them back.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(txRate);
        parcel.writeLong(rxRate);
        parcel.writeLong(txTotal);
        parcel.writeLong(rxTotal);
    }

    public static final Creator<AppState> CREATOR = new Creator<AppState>() {
        @Override
        public AppState createFromParcel(Parcel parcel) {
            return new AppState(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
        }

        @Override
        public AppState[] newArray(int size) {
            return new AppState[size];
        }
    };
}
