/*
 * Parcelable filter object that each feed list page receives as a fragment argument. writeToParcel
 * and CREATOR must keep the same order of the six values. Reading back uses this class's loader so
 * that the boxed numbers and lists are rebuilt.
 */
package rc

import android.os.Parcel
import android.os.Parcelable

/**
 * Filters of one feed list, read by both feed data sources: source ids, tag ids, hot flag,
 * category id, content type and search text. A null field sets no filter.
 */
data class FeedPageSource(
    @JvmField var sources: List<Int>? = null,
    @JvmField var tags: List<Int>? = null,
    @JvmField var hot: Boolean? = null,
    @JvmField var categories: Int? = null,
    @JvmField var contentType: String? = null,
    @JvmField var searchQuery: String? = null
) : Parcelable {

    /**
     * Java callers pass all six fields and the default-argument mask; every default is null, so the
     * mask changes nothing.
     */
    constructor(
        sources: List<Int>?, tags: List<Int>?, hot: Boolean?, categories: Int?, contentType: String?,
        searchQuery: String?, @Suppress("UNUSED_PARAMETER") defaultMask: Int
    ) : this(sources, tags, hot, categories, contentType, searchQuery)

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each value with its type, so a null list, flag or number comes back as
        // null.
        parcel.writeValue(sources)
        parcel.writeValue(tags)
        parcel.writeValue(hot)
        parcel.writeValue(categories)
        // The strings use writeString, which also carries null.
        parcel.writeString(contentType)
        parcel.writeString(searchQuery)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedPageSource> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): FeedPageSource {
                // readValue needs a class loader to rebuild the typed values it reads.
                val loader = FeedPageSource::class.java.classLoader
                // Read in write order (sources, tags, hot, categories, contentType, searchQuery);
                // swapping any two would mismatch the casts.
                return FeedPageSource(
                    parcel.readValue(loader) as List<Int>?,
                    parcel.readValue(loader) as List<Int>?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Every slot starts null and is filled by the caller.
            override fun newArray(size: Int) = arrayOfNulls<FeedPageSource>(size)
        }
    }
}
