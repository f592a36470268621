/*
 * A Parcelable carrying MainActivity's start arguments. writeToParcel writes the nullable feed id
 * and then the flag as an int, and CREATOR reads them back in that same order.
 */
package arguments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What MainActivity reads under MAIN_ACTIVITY_ARGS_KEY: the article to open first, if any, and
 * whether an interstitial is shown with it.
 */
public final class MainActivityArgs implements Parcelable {
    public final Long feedId;
    public final boolean showAd;

    public MainActivityArgs(Long feedId, boolean showAd) {
        this.feedId = feedId;
        this.showAd = showAd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue records a type marker with the value, so a null feedId comes back as null.
        parcel.writeValue(feedId);
        parcel.writeInt(showAd ? 1 : 0);
    }

    public static final Creator<MainActivityArgs> CREATOR = new Creator<MainActivityArgs>() {
        @Override
        public MainActivityArgs createFromParcel(Parcel parcel) {
            // The reads must follow the write order; any non-zero int reads back as true.
            return new MainActivityArgs((Long) parcel.readValue(Long.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override
        public MainActivityArgs[] newArray(int size) {
            return new MainActivityArgs[size];
        }
    };
}
