package com.news.settings;

import com.news.data.user.local.User;

import functions.Function1;

import lang.Unit;

import runtime.LambdaBase;

public final class UserChangeObserver extends LambdaBase implements Function1<User, Unit> {
    public final SettingsActivity activity;

    public UserChangeObserver(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(User user) {
        // Rebuilds the options menu on every user emission, so the logout item follows the
        // anonymous flag.
        this.activity.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
