/*
 * Builds a two-entry language list, marks the saved language as checked, and updates checked and
 * disabled flags when a language is picked. The constructor creates a "uk" and a "ru" item and
 * stores in selectedLanguage either the item matching AppSettings.getLanguage() or, failing that,
 * the "ru" item. onLanguageSelected publishes an Event for the activity and then rewrites the
 * flags on every item in place.
 */
package com.news.settings.language;

import androidx.lifecycle.MutableLiveData;

import com.devapprove.a.ua.news.R;
import com.news.base.BaseViewModel;
import com.news.intro.lang.LanguageAdapter;

import app.subscription.Event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import language.LanguageItem;

import app.repository.coroutines.SessionRepository;

import kotlin.jvm.internal.Intrinsics;

import utils.AppSettings;
import app.feedback.LiveDataUtilsKt;
import app.feedback.StringResourcesKt;

/**
 * Settings language page ViewModel.
 * <p>Provides a holder for UI actions.</p>
 */
public final class SettingsLanguageViewModel extends BaseViewModel implements LanguageAdapter.LanguageSelectContract {

    /**
     * A list of available languages
     */
    public final MutableLiveData<List<LanguageItem>> languages = new MutableLiveData<>();
    /**
     * Carries each pick to the activity, which saves the locale from it and, after recreate,
     * compares its content with selectedLanguage.
     */
    public final MutableLiveData<Event<LanguageItem>> languageSelectedEvent = new MutableLiveData<>();

    /**
     * Currently selected language
     */
    public final MutableLiveData<LanguageItem> selectedLanguage = new MutableLiveData<>();


    @Override
    public final void onLanguageSelected(final LanguageItem language) {
        // With an active observer, setValue dispatches at once, so the activity's handler runs
        // before the item flags below change.
        languageSelectedEvent.setValue(new Event(language));

        final List<LanguageItem> languageItems = languages.getValue();
        if (languageItems != null) {
            for (LanguageItem languageItem : languageItems) {
                // An item becomes non-selectable if it was checked or is the new pick. For
                // example, with uk checked, picking ru gives uk disabled true and checked false,
                // and ru disabled true and checked true.
                languageItem.selectionDisabled =
                        languageItem.checked || Intrinsics.areEqual(languageItem.id, language.id);
                languageItem.checked = Intrinsics.areEqual(languageItem.id, language.id);
            }
        }
        // The items were changed in place, which LiveData cannot detect, so the list is refreshed
        // for its observers.
        LiveDataUtilsKt.refresh(this.languages);
    }

    public SettingsLanguageViewModel(SessionRepository authService) {
        super(authService);
        Intrinsics.checkNotNullParameter(authService, "authService");
        ArrayList<LanguageItem> initializedList = new ArrayList<>();
        // areEqual("uk", "ru") is false, so this item gets the language_settings_ua label and the
        // flag_icon_ua icon.
        LanguageItem ukrainianItem = new LanguageItem(
                "uk", StringResourcesKt.getString(Intrinsics.areEqual("uk", "ru") ?
                R.string.language_settings_ru :
                R.string.language_settings_ua
        ),
                StringResourcesKt.getString(Intrinsics.areEqual("uk", "ru") ?
                        R.string.flag_icon_ru :
                        R.string.flag_icon_ua
                ),
                false,
                false
        );
        // !areEqual("ru", "ru") is false, so this item gets the ru label and icon; it is also the
        // fallback selection.
        LanguageItem languageItem = new LanguageItem(
                "ru", StringResourcesKt.getString(!Intrinsics.areEqual("ru", "ru") ?
                R.string.language_settings_ua :
                R.string.language_settings_ru
        ),
                StringResourcesKt.getString(!Intrinsics.areEqual("ru", "ru") ?
                        R.string.flag_icon_ua :
                        R.string.flag_icon_ru
                ),
                false,
                false
        );
        initializedList.add(ukrainianItem);
        initializedList.add(languageItem);

        List<LanguageItem> languageList = initializedList;
        Iterator<LanguageItem> iterator = languageList.iterator();

        LanguageItem savedLanguage;
        // Finds the first item whose id equals the saved language, else null; areEqual also
        // accepts a null saved value, which matches nothing here.
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                LanguageItem it = (LanguageItem) element;
                if (!Intrinsics.areEqual(it.id, AppSettings.getLanguage())) {
                    continue;
                }

                savedLanguage = (LanguageItem) element;
                break;
            }

            savedLanguage = null;
            break;
        }

        if (savedLanguage != null) {
            this.selectedLanguage.setValue(savedLanguage);
            savedLanguage.checked = true;
        } else {
            // No match, for example a saved "en" or nothing saved, falls back to checking "ru".
            this.selectedLanguage.setValue(languageItem);
            languageItem.checked = true;
        }

        this.languages.setValue(languageList);
    }
}
