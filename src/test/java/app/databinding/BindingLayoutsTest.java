/*
 * Robolectric tests that inflate each layout through DataBindingUtil and check which binding class
 * it yields. The first test walks a table of 30 layout-to-class pairs, then checks a few views
 * inside the main screen's binding. The second builds the settings row binding directly over an
 * inflated view. It then drives its variables and pending bindings by hand.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Layouts against their bindings: DataBindingUtil finds each layout's binding class through the
 * generated mapper and com.news.DataBinderMapperImpl.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {
    /**
     * The themed wrapper lets the layouts resolve attributes from AppTheme, which the application
     * context alone may not carry.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));

    /**
     * No parent and no attach, so the inflated root keeps its own layout params.
     */
    private View inflate(int layout) {
        return inflater.inflate(layout, null, false);
    }

    @Test
    public void everyLayoutInflatesIntoItsBindingClass() {
        // Each row pairs a layout id with the exact binding class DataBindingUtil must return for
        // it. Some expected classes are the Impl types, others the plain binding types.
        Object[][] layouts = {
                {R.layout.activity_add_tags, AddTagsBindingImpl.class},
                {R.layout.activity_feed_details, FeedsBinding.class},
                {R.layout.activity_feed_list, FragmentContainerBindingImpl.class},
                {R.layout.activity_intro_auth, IntroAuthBindingImpl.class},
                {R.layout.activity_intro_lang, IntroLangBindingImpl.class},
                {R.layout.activity_intro_tags, IntroTagsBinding.class},
                {R.layout.activity_language_settings, LanguageListBindingImpl.class},
                {R.layout.activity_main, BottomNavBindingImpl.class},
                {R.layout.activity_notification_settings, NotificationSettingsBinding.class},
                {R.layout.activity_settings, SettingsFragmentBinding.class},
                {R.layout.activity_sources, SourcesFragmentBinding.class},
                {R.layout.activity_splash, SplashFragmentBinding.class},
                {R.layout.activity_subscription_settings, SettingsSubscriptionBinding.class},
                {R.layout.auth_bottom_sheet, AuthLayoutBindingImpl.class},
                {R.layout.fragment_bookmarks, BookmarksBindingImpl.class},
                {R.layout.fragment_categories, FeedSettingsBinding.class},
                {R.layout.fragment_comments, EmptyViewBindingImpl.class},
                {R.layout.fragment_feed_details, FeedDetailsBindingImpl.class},
                {R.layout.fragment_feed_list, FeedListBinding.class},
                {R.layout.fragment_feed_main, FeedMainBindingImpl.class},
                {R.layout.fragment_search, SearchBindingImpl.class},
                {R.layout.item_category, CategoryItemBindingImpl.class},
                {R.layout.item_feed, FeedItemBinding.class},
                {R.layout.item_feed_source, ItemSourceBindingImpl.class},
                {R.layout.item_language, LanguageItemBinding.class},
                {R.layout.item_setting, IconTextItemBinding.class},
                {R.layout.item_source, SourceItemBindingImpl.class},
                {R.layout.item_tag_popular_layout, TopKeywordItemBindingImpl.class},
                {R.layout.subscription_bottom_sheet, SubscriptionBindingImpl.class},
                {R.layout.toolbar, ToolbarBindingImpl.class}
        };
        // Pins the table size, so a dropped row fails here instead of silently testing fewer
        // layouts.
        assertEquals(30, layouts.length);
        for (Object[] layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], null, false);
            // Compares classes exactly, so returning a subclass or the abstract parent instead of
            // the listed class fails.
            assertEquals(layout[1], binding.getClass());
        }
        // The generic type makes the compiler check that activity_main's binding is
        // BottomNavBindingImpl before its fields are read.
        BottomNavBindingImpl main = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        // The bottom navigation menu must have 5 items after inflation.
        assertEquals(5, main.bottomNavigation.getMenu().size());
        assertNotNull(main.root.findViewById(R.id.container));
    }

    @Test
    public void settingRowShowsItsVariables() {
        // The null binding component and a plain inflated view bypass DataBindingUtil, exercising
        // the constructor that binds to an existing root.
        IconTextItemBinding row = new IconTextItemBinding(null, inflate(R.layout.item_setting));
        // setVariable returns true only for variables the layout declares.
        assertTrue(row.setVariable(BR.title, "Language"));
        assertTrue(row.setVariable(BR.caption, "English"));
        // viewModel is not one of this layout's variables, so setting it reports false.
        assertFalse(row.setVariable(BR.viewModel, null));
        // Applies the queued variable changes synchronously, so the following view checks see
        // them.
        row.executePendingBindings();
        assertEquals("Language", row.titleView.getText().toString());
        assertEquals("English", row.captionView.getText().toString());
        // No subtitle was set, so the subtitle view stays GONE.
        assertEquals(View.GONE, row.subtitleView.getVisibility());

        // The typed setter only queues a change; the view updates on the next
        // executePendingBindings.
        row.setSubtitle("Premium");
        row.executePendingBindings();
        assertEquals(View.VISIBLE, row.subtitleView.getVisibility());
        assertFalse(row.hasPendingBindings());
    }
}
