/*
 * Parcels the feed list screen arguments. writeToParcel and CREATOR handle the three fields in one
 * fixed order: source, then title, then the nullable flag.
 */
package feedlist;

import android.os.Parcel;
import android.os.Parcelable;

import rc.FeedPageSource;

/**
 * What FeedListActivity reads under FEED_LIST_ARGS_KEY: the feeds to list, the screen title and
 * whether the list is a tag's (then the follow item is offered).
 */
public final class FeedListArguments implements Parcelable {
    public final FeedPageSource source;
    public final String title;
    /**
     * Boxed, so it may be null, and writeValue keeps that null across the parcel.
     */
    public final Boolean checkTagExists;

    public FeedListArguments(FeedPageSource source, String title, Boolean checkTagExists) {
        this.source = source;
        this.title = title;
        this.checkTagExists = checkTagExists;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(source, flags);
        parcel.writeString(title);
        parcel.writeValue(checkTagExists);
    }

    public static final Creator<FeedListArguments> CREATOR = new Creator<FeedListArguments>() {
        @Override
        public FeedListArguments createFromParcel(Parcel parcel) {
            // The class's own loader is used to rebuild the nested Parcelable and the Boolean.
            ClassLoader loader = FeedListArguments.class.getClassLoader();
            // The reads must follow the write order exactly, or each field would get another
            // field's data.
            return new FeedListArguments(parcel.readParcelable(loader), parcel.readString(), (Boolean) parcel.readValue(loader));
        }

        @Override
        public FeedListArguments[] newArray(int size) {
            return new FeedListArguments[size];
        }
    };
}
