/*
 * Shows the intro authentication screen, with its layout bound to a lazily created
 * IntroAuthViewModel. onCreate inflates the data-bound layout and gives it the view model and this
 * activity as lifecycle owner. It then routes the view model's snackbar events to a long snackbar
 * on the root view. setupContent listens for the view model's navigation event and opens the
 * language intro screen.
 */
package com.news.intro.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import base.IntroAuthBaseActivity;

import com.devapprove.a.ua.news.R;
import com.news.intro.lang.IntroLangActivity;

import app.databinding.IntroAuthBinding;

import app.subscription.Event;
import app.subscription.EventObserver;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import app.feedback.SnackbarObserver;
import com.google.android.material.snackbar.Snackbar;

public final class IntroAuthActivity extends IntroAuthBaseActivity {
    public IntroAuthBinding binding;
    /**
     * Resolves the view model on the first getValue from this activity's store, default factory
     * and default extras, so the same instance survives configuration changes.
     */
    public final ViewModelLazy<IntroAuthViewModel> viewModelLazy = new ViewModelLazy<IntroAuthViewModel>(
            Reflection.getOrCreateKotlinClass(IntroAuthViewModel.class), new ViewModelStoreProducer(this),
            new ViewModelFactoryProducer(this), new CreationExtrasProducer(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntroAuthBinding binding = this.binding = DataBindingUtil.setContentView(this, R.layout.activity_intro_auth);
        binding.setViewModel(viewModelLazy.getValue());
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        this.binding.setLifecycleOwner(this);
        View root = this.binding.getRoot();
        LiveData<Event<Integer>> snackbarEvent = viewModelLazy.getValue().snackbarEvent;
        snackbarEvent.observe(this, new SnackbarObserver(root, Snackbar.LENGTH_LONG));
    }

    @Override
    public final void setupContent() {
        viewModelLazy.getValue().navigateToLang.observe(this, new EventObserver<Unit>((Unit it) -> {
            Context context = IntroAuthActivity.this;
            context.startActivity(new Intent(context, IntroLangActivity.class));
            return Unit.INSTANCE;
        }));
    }
}
