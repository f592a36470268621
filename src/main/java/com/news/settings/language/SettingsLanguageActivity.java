/*
 * Shows the language list, saves the picked language and rebuilds the screen in it. onCreate
 * inflates the layout, resolves the SettingsLanguageViewModel, passes each list from its languages
 * LiveData to a LanguageAdapter, and observes languageSelectedEvent. A selection stores the id in
 * AppSettings, applies it through LocaleManager and calls recreate(). onCreate then runs again
 * against the same ViewModel and compares that event with selectedLanguage to decide the activity
 * result.
 */
package com.news.settings.language;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import com.devapprove.a.ua.news.R;
import com.news.intro.lang.LanguageAdapter;

import kotlin.Unit;

import app.databinding.LanguageListBindingBase;

import app.subscription.Event;
import app.subscription.EventObserver;

import kotlin.jvm.functions.Function1;

import language.LanguageItem;
import language.LanguageItemDecoration;

import locale.LocaleManager;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.SettingsLanguageBaseActivity;

import utils.AppSettings;

public final class SettingsLanguageActivity extends SettingsLanguageBaseActivity {
    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 0;
    }

    // After onCreate binding is guaranteed to be not-null
    public LanguageListBindingBase binding;

    /**
     * Resolves the ViewModel lazily from this activity's ViewModelStore, default factory and
     * creation extras; the instance lives in the store, which is why its state survives
     * recreate().
     */
    public final ViewModelLazy<SettingsLanguageViewModel> viewModelDelegate =
            new ViewModelLazy<>(
                    Reflection.getOrCreateKotlinClass(SettingsLanguageViewModel.class),
                    new ViewModelStoreProvider(this),
                    new ViewModelFactoryProvider(this),
                    new ViewModelCreationExtrasProvider(this)
            );

    /**
     * After the first call, the delegate returns the cached instance, so repeated calls are cheap.
     */
    public final SettingsLanguageViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = (LanguageListBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_language_settings);
        LanguageListBindingBase binding = this.binding;

        // The returned instance is unused; the call makes the lazy delegate resolve the ViewModel
        // before the binding is configured.
        getViewModel();
        binding.bindState();
        binding.setLifecycleOwner((androidx.lifecycle.LifecycleOwner) SettingsLanguageActivity.this);

        this.setupToolbarRes(binding.toolbarBinding.toolbar, R.string.language_settings_title);

        final int languageItemMargin = binding.languageList.getResources()
                .getDimensionPixelSize(R.dimen.languageItemMarginBottom);
        binding.languageList.addItemDecoration(new LanguageItemDecoration(languageItemMargin));

        // The ViewModel implements LanguageAdapter.LanguageSelectContract and is handed to the
        // adapter; every list the languages LiveData emits, including the refresh after a
        // selection, goes to setItems.
        final LanguageAdapter languageAdapter = new LanguageAdapter(getViewModel());
        getViewModel().languages.observe(this, languageAdapter::setItems);
        binding.languageList.setAdapter(languageAdapter);


        final SettingsLanguageViewModel viewModel = getViewModel();
        this.observeViewModel(viewModel);

        final class LanguageSelectedHandler extends Lambda implements Function1 {
            LanguageSelectedHandler() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                final LanguageItem languageItem = (LanguageItem) o;
                // Throws if the event carries no LanguageItem, so a null id never reaches
                // AppSettings.
                Intrinsics.checkNotNullParameter(languageItem, "language");

                final String language = languageItem.id;
                // Stored before the locale is applied, so any SettingsLanguageViewModel built
                // later marks this id as checked.
                AppSettings.setLanguage(language);

                final LocaleManager localeManager = LocaleManager.Companion.getInstance();
                LocaleManager.setLocale(localeManager, SettingsLanguageActivity.this, language);

                // Rebuilds the activity so its resources load under the new locale, while the
                // retained ViewModel keeps the event and the changed list.
                recreate();
                return Unit.INSTANCE;
            }
        }

        viewModel.languageSelectedEvent.observe(this, new EventObserver<>(new LanguageSelectedHandler()));

        SettingsLanguageViewModel currentViewModel = getViewModel();

        // The ViewModel outlives recreate(). After a selection, this event still holds the new
        // choice, while selectedLanguage keeps the language set at creation. Before any selection
        // there is no event, and nothing is reported.
        Event<LanguageItem> selectedEvent = currentViewModel.languageSelectedEvent.getValue();
        LanguageItem eventLanguage = selectedEvent != null ? (LanguageItem) selectedEvent.content : null;
        // Report a language that differs from the initially selected one
        if (eventLanguage != null && !Intrinsics.areEqual((Object) eventLanguage, (Object) getViewModel().selectedLanguage.getValue())) {
            // A caller that started this screen for a result gets -2 only when the chosen item
            // differs from the one checked at ViewModel creation. For example, open on "uk" and
            // pick "ru": every later onCreate sets it.
            this.setResult(-2);
        }
    }

    @Override
    public final void setupContent() {
    }
}
