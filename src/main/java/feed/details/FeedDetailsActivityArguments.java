/*
 * Parcelable holder for the list of feed ids and the current feed id given to the details
 * activity, with value equality over both fields. writeToParcel writes the list size, then each
 * id, then the current id. ParcelCreator reads them back in that same order, so the two must
 * always change together.
 */
package feed.details;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FeedDetailsActivityArguments implements Parcelable {

    public static final Creator<FeedDetailsActivityArguments> CREATOR = new ParcelCreator();

    public final long currentFeedId;
    public final List<Long> feedIds;

    public FeedDetailsActivityArguments(long currentFeedId, List<Long> feedIds) {
        this.feedIds = feedIds;
        this.currentFeedId = currentFeedId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedDetailsActivityArguments)) return false;
        FeedDetailsActivityArguments that = (FeedDetailsActivityArguments) other;
        // List equality is element by element and in order, so the same ids in a different order
        // are not equal.
        if (!Intrinsics.areEqual(feedIds, that.feedIds)) return false;
        return currentFeedId == that.currentFeedId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Example: ids [1] with current id 2 give a list hash of 32, then 32*31+2 = 994.
        return feedIds.hashCode() * 31 + Long.valueOf(currentFeedId).hashCode();
    }

    @Override
    public final String toString() {
        return "FeedDetailsActivityArguments(" +
                "feedIds=" + feedIds + ", " +
                "currentFeedId=" + currentFeedId +
                ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(feedIds.size());
        for (Long feedId : feedIds) {
            // Each Long is unboxed to write it, so a null id in the list throws here.
            out.writeLong(feedId);
        }
        out.writeLong(currentFeedId);
    }

    public static final class ParcelCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int count = parcel.readInt();
            List list = new ArrayList(count);

            // Reads as many longs as the count written first, then the current id, which
            // writeToParcel placed last.
            for (int i = 0; i != count; ++i) {
                list.add(parcel.readLong());
            }

            long currentFeedId = parcel.readLong();
            return new FeedDetailsActivityArguments(currentFeedId, list);
        }

        @Override
        public final Object[] newArray(int size) {
            return new FeedDetailsActivityArguments[size];
        }

    }
}
