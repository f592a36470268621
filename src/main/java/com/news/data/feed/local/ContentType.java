/*
 * Source-retained annotation grouping the two content-type strings "story" and "video", dropped
 * after compilation; a Companion singleton repeats the same values as ordinary constants.
 */
package com.news.data.feed.local;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ContentType {

    String STORY = "story";

    String VIDEO = "video";

    public static final Companion Companion = ContentType.Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        public static final String STORY = "story";

        public static final String VIDEO = "video";

        private Companion() {}
    }
}
