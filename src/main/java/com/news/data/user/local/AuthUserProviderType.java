/*
 * Source-only annotation naming the login provider labels "Facebook" and "Google", defined in a
 * nested Companion and re-exposed as interface constants.
 */
package com.news.data.user.local;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AuthUserProviderType {

    String FACEBOOK = Companion.FACEBOOK;

    String GOOGLE = Companion.GOOGLE;

    final class Companion {
        public static final String FACEBOOK = "Facebook";

        public static final String GOOGLE = "Google";

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
