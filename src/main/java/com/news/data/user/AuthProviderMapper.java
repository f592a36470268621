/*
 * Maps a Firebase user's provider entries to an AuthUserProviderType label; getMapping scans the
 * list in order and the first Google or Facebook entry decides the result.
 */
package com.news.data.user;

import com.news.data.Mapper;
import com.news.data.user.local.AuthUserProviderType;

import java.util.List;

import kotlin.coroutines.Continuation;

import com.google.firebase.auth.UserInfo;

public final class AuthProviderMapper implements Mapper<String> {
    private final List<UserInfo> providers;

    public AuthProviderMapper(List<? extends UserInfo> providers) {
        this.providers = (List<UserInfo>) providers;
    }


    @Override
    public Object map(Continuation<? super String> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }

    @Override
    public String getMapping() {
        // First match wins: for provider ids [password, facebook.com, google.com] the result is
        // FACEBOOK; with no match, including an empty list, null is returned.
        for (UserInfo provider : this.providers) {
            String providerId = provider.getProviderId();
            switch (providerId) {
                case "google.com":
                    return AuthUserProviderType.GOOGLE;
                case "facebook.com":
                    return AuthUserProviderType.FACEBOOK;
                default:
                    break;
            }
        }
        return null;
    }
}
