/*
 * Wraps a second call to the view model's login click as a no-argument Kotlin function, for
 * callers that take a retry action.
 */
package com.news.intro.lang;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Retry action that calls onLoginClick on the view model again.
 */
public final class RetryLoginAction extends Lambda<Unit> implements Function0<Unit> {
    public final IntroLangViewModel viewModel;

    public RetryLoginAction(IntroLangViewModel viewModel) {
        // Arity 0, matching Function0.
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        viewModel.onLoginClick();
        // Called from Kotlin, a Unit function still returns the Unit singleton.
        return Unit.INSTANCE;
    }
}
