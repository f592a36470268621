/*
 * Function object for an avatar click event; the Unit argument carries nothing, and every call
 * starts SettingsActivity.
 */
package feedui;

import android.content.Intent;

import com.news.main.feed.FeedMainFragment;
import com.news.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The avatar click: opens the settings screen for MainActivity's result (request 12, which
 * recreates the main screen after a language or subscription change).
 */
public final class OpenSettingsHandler implements Function1<Unit, Unit> {
    public final FeedMainFragment fragment;

    public OpenSettingsHandler(FeedMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Unit event) {
        Intent intent = new Intent(fragment.requireContext(), SettingsActivity.class);
        // Started from the host activity rather than the fragment, so the result with request code
        // 12 reaches the activity's onActivityResult, not the fragment's.
        fragment.requireActivity().startActivityForResult(intent, 12);
        return Unit.INSTANCE;
    }
}
