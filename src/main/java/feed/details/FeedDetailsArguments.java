/*
 * Parcelable holder for a single feed id, with equality, hashing and text form based only on that
 * id. The parcel carries just that one long: writeToParcel writes it and ParcelCreator reads it
 * back.
 */
package feed.details;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FeedDetailsArguments implements Parcelable {

    public static final Creator<FeedDetailsArguments> CREATOR = new ParcelCreator();

    public final long feedId;

    public FeedDetailsArguments(long feedId) {
        this.feedId = feedId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedDetailsArguments)) return false;
        FeedDetailsArguments that = (FeedDetailsArguments) other;
        return feedId == that.feedId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Uses Long's hash, which combines the high and low 32 bits of the id with XOR.
        return Long.valueOf(feedId).hashCode();
    }

    @Override
    public final String toString() {
        return "FeedDetailsArguments(" +
                "feedId=" + feedId +
                ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(feedId);
    }

    public static final class ParcelCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the single long written by writeToParcel. Any field added to the parcel must
            // be written and read in the same order.
            return new FeedDetailsArguments(parcel.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new FeedDetailsArguments[size];
        }

    }
}
