/*
 * Serves as the user observer in SettingsActivity. On each user value, including null, it
 * invalidates the options menu so the logout item is rebuilt.
 */
package com.news.settings;

import com.news.data.user.local.User;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class UserChangeObserver extends Lambda<Unit> implements Function1<User, Unit> {
    public final SettingsActivity activity;

    public UserChangeObserver(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(User user) {
        this.activity.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
