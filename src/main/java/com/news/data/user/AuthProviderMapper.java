package com.news.data.user;

import com.news.data.Mapper;
import com.news.data.user.local.AuthUserProviderType;

import java.util.List;

import coroutines.context.d_2;

import z9.y_2;

/**
 * Picks an AuthUserProviderType value from the user's sign-in providers.
 */
public final class AuthProviderMapper implements Mapper<String> {
    private final List<y_2> providers;

    public AuthProviderMapper(List<? extends y_2> providers) {
        this.providers = (List<y_2>) providers;
    }


    @Override
    public Object map(d_2<? super String> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }

    @Override
    public String getMapping() {
        // Providers are checked in list order, and the first Google or Facebook id found wins.
        for (y_2 provider : this.providers) {
            String providerId = provider.E();
            // The hash only narrows the choice; the equals check decides the match.
            switch (providerId.hashCode()) {
                case -1536293812:
                    if (providerId.equals("google.com")) {
                        return AuthUserProviderType.GOOGLE;
                    }
                case -364826023:
                    if (providerId.equals("facebook.com")) {
                        return AuthUserProviderType.FACEBOOK;
                    }
                default:
                    break;
            }
        }
        // null when no provider matches, and also for an empty list.
        return null;
    }
}
