// Plain stand-in for Facebook Login, a sign-in service that can't be reached here.
package com.facebook;

public final class AccessToken {
    private final String token;

    /**
     * This token holds only the string. The real token also holds app and user ids.
     */
    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
