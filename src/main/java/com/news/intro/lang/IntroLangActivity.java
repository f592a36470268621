/*
 * Runs the intro language-choice screen. onCreate binds the layout to a lazily created
 * IntroLangViewModel, hands the view model to observeViewModel, sets the toolbar title and fills
 * the language list from the view model's languages LiveData. setupContent reacts to two view
 * model events. A user result stores the user's API token in shared preferences and opens the
 * sources screen, marked as started from the intro. A language result saves the chosen language
 * code and applies it as this activity's locale.
 */
package com.news.intro.lang;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.devapprove.a.ua.news.R;
import com.news.data.user.remote.UserData;
import com.news.sources.SourcesActivity;

import app.databinding.IntroLangBinding;

import app.subscription.EventObserver;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import language.BaseLanguageActivity;
import language.LanguageItem;
import language.LanguageItemDecoration;

import locale.LocaleManager;

import utils.AppSettings;

public final class IntroLangActivity extends BaseLanguageActivity {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public IntroLangBinding binding;
    public final ViewModelLazy<IntroLangViewModel> viewModelLazy = new ViewModelLazy<IntroLangViewModel>(
            Reflection.getOrCreateKotlinClass(IntroLangViewModel.class), new ViewModelStoreProducer(this),
            new ViewModelFactoryProducer(this), new CreationExtrasProducer(this));

    /**
     * Returns the same instance on every call, because ViewModelLazy caches the view model after
     * the first lookup.
     */
    public final IntroLangViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntroLangBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_intro_lang);
        this.binding = binding;
        if (binding != null) {
            binding.setViewModel(getViewModel());
        }
        if (this.binding != null) {
            // Without a lifecycle owner, LiveData-backed expressions in the layout would not
            // update.
            this.binding.setLifecycleOwner(this);
        }
        observeViewModel(getViewModel());
        Toolbar toolbar;
        // The toolbar may be absent, in which case setupToolbarRes receives null.
        if (this.binding != null && this.binding.toolbarBinding != null) {
            toolbar = this.binding.toolbarBinding.toolbar;
        } else {
            toolbar = null;
        }
        // Called after the binding exists, so the toolbar reference has already been resolved or
        // set to null.
        setupToolbarRes(toolbar, R.string.intro_lang_title);
        setupRecycler();
    }

    private void setupRecycler() {
        if (binding == null) {
            return;
        }
        RecyclerView languageList = binding.languageList;
        if (languageList != null) {
            // Spaces the rows using the languageItemMarginBottom dimension, converted to whole
            // pixels.
            languageList.addItemDecoration(new LanguageItemDecoration(
                    languageList.getResources().getDimensionPixelSize(R.dimen.languageItemMarginBottom)));
            // The view model serves as the adapter's LanguageSelectContract, so it receives the
            // onLanguageSelected calls.
            LanguageAdapter adapter = new LanguageAdapter(getViewModel());
            // Each new language list is passed to the adapter's setItems while this
            // activity is active.
            getViewModel().languages.observe(this, adapter::setItems);
            languageList.setAdapter(adapter);
        }
    }

    @Override
    public final void setupContent() {
        getViewModel().userResult.observe(this, new EventObserver<UserData>((UserData user) -> {
            // The token comes from the user delivered by the event.
            String apiToken = user.getApi_token();
            SharedPreferences.Editor editor = AppSettings.preferences.edit();
            editor.putString("KEY_USER_TOKEN", apiToken);
            // apply writes asynchronously, so the token is saved without blocking before the next
            // screen starts.
            editor.apply();
            Context context = IntroLangActivity.this;
            Intent intent = new Intent(context, SourcesActivity.class);
            // Boolean extra that marks this launch of SourcesActivity as coming from the intro
            // flow.
            intent.putExtra("START_FROM_INTRO_KEY", true);
            context.startActivity(intent);
            return Unit.INSTANCE;
        }));
        getViewModel().languageResult.observe(this, new EventObserver<LanguageItem>((LanguageItem lang) -> {
            String code = lang.id;
            // The code is stored in the app settings first, and then the locale is changed for
            // this activity.
            AppSettings.setLanguage(code);
            LocaleManager.setLocale(LocaleManager.Companion.getInstance(), IntroLangActivity.this, code);
            return Unit.INSTANCE;
        }));
    }
}
