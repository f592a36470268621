/*
 * Builds the data-binding object for each of the app's 30 layouts from a layout resource id and an
 * inflated root view, and converts root-view tags and variable ids back to ids and names. A static
 * SparseIntArray maps each layout resource id to a local index from 1 to 30. getDataBinder uses
 * that index to choose a case, checks the root view's tag against the expected "layout/<name>_0"
 * string, and constructs the matching binding class. getLayoutId works the other way, rebuilding
 * each expected tag from LAYOUT_NAMES to find the resource id. convertBrIdToString reads BR_NAMES,
 * and collectDependencies returns the base-adapters mapper as the only dependency.
 */
package com.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddTagsBindingImpl;
import app.databinding.AuthLayoutBindingImpl;
import app.databinding.BottomNavBindingImpl;
import app.databinding.BookmarksBindingImpl;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.EmptyViewBindingImpl;
import app.databinding.FeedDetailsBindingImpl;
import app.databinding.FeedItemBinding;
import app.databinding.FeedListBinding;
import app.databinding.FeedMainBindingImpl;
import app.databinding.FeedSettingsBinding;
import app.databinding.FeedsBinding;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.IconTextItemBinding;
import app.databinding.IntroAuthBindingImpl;
import app.databinding.IntroLangBindingImpl;
import app.databinding.IntroTagsBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LanguageListBindingImpl;
import app.databinding.NotificationSettingsBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SettingsSubscriptionBinding;
import app.databinding.ItemSourceBindingImpl;
import app.databinding.SourceItemBindingImpl;
import app.databinding.SourcesFragmentBinding;
import app.databinding.SplashFragmentBinding;
import app.databinding.SubscriptionBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.TopKeywordItemBindingImpl;

import com.devapprove.a.ua.news.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is static tables, filled once when the class loads and only read afterwards, so
 * every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats only values above 0 as known layouts, so no constant may be 0. Each
     * constant is also an index into LAYOUT_NAMES, whose slot 0 is null, so the constants and that
     * array must stay in the same order.
     */
    private static final int LAYOUT_ACTIVITYADDTAGS = 1;
    private static final int LAYOUT_ACTIVITYFEEDDETAILS = 2;
    private static final int LAYOUT_ACTIVITYFEEDLIST = 3;
    private static final int LAYOUT_ACTIVITYINTROAUTH = 4;
    private static final int LAYOUT_ACTIVITYINTROLANG = 5;
    private static final int LAYOUT_ACTIVITYINTROTAGS = 6;
    private static final int LAYOUT_ACTIVITYLANGUAGESETTINGS = 7;
    private static final int LAYOUT_ACTIVITYMAIN = 8;
    private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 9;
    private static final int LAYOUT_ACTIVITYSETTINGS = 10;
    private static final int LAYOUT_ACTIVITYSOURCES = 11;
    private static final int LAYOUT_ACTIVITYSPLASH = 12;
    private static final int LAYOUT_ACTIVITYSUBSCRIPTIONSETTINGS = 13;
    private static final int LAYOUT_AUTHBOTTOMSHEET = 14;
    private static final int LAYOUT_FRAGMENTBOOKMARKS = 15;
    private static final int LAYOUT_FRAGMENTCATEGORIES = 16;
    private static final int LAYOUT_FRAGMENTCOMMENTS = 17;
    private static final int LAYOUT_FRAGMENTFEEDDETAILS = 18;
    private static final int LAYOUT_FRAGMENTFEEDLIST = 19;
    private static final int LAYOUT_FRAGMENTFEEDMAIN = 20;
    private static final int LAYOUT_FRAGMENTSEARCH = 21;
    private static final int LAYOUT_ITEMCATEGORY = 22;
    private static final int LAYOUT_ITEMFEED = 23;
    private static final int LAYOUT_ITEMFEEDSOURCE = 24;
    private static final int LAYOUT_ITEMLANGUAGE = 25;
    private static final int LAYOUT_ITEMSETTING = 26;
    private static final int LAYOUT_ITEMSOURCE = 27;
    private static final int LAYOUT_ITEMTAGPOPULARLAYOUT = 28;
    private static final int LAYOUT_SUBSCRIPTIONBOTTOMSHEET = 29;
    private static final int LAYOUT_TOOLBAR = 30;

    // Maps layout resource ids to the local layout indexes used below
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(30);

    static {
        // Each put must pair a layout with the constant whose LAYOUT_NAMES entry names that same
        // layout, because getLayoutId rebuilds tags from this pairing. For example,
        // activity_add_tags maps to 1, and LAYOUT_NAMES[1] is "activity_add_tags", which gives
        // "layout/activity_add_tags_0". The table's initial capacity of 30 matches these 30 puts,
        // so it never has to grow.
        layoutIdLookup.put(R.layout.activity_add_tags, LAYOUT_ACTIVITYADDTAGS);
        layoutIdLookup.put(R.layout.activity_feed_details, LAYOUT_ACTIVITYFEEDDETAILS);
        layoutIdLookup.put(R.layout.activity_feed_list, LAYOUT_ACTIVITYFEEDLIST);
        layoutIdLookup.put(R.layout.activity_intro_auth, LAYOUT_ACTIVITYINTROAUTH);
        layoutIdLookup.put(R.layout.activity_intro_lang, LAYOUT_ACTIVITYINTROLANG);
        layoutIdLookup.put(R.layout.activity_intro_tags, LAYOUT_ACTIVITYINTROTAGS);
        layoutIdLookup.put(R.layout.activity_language_settings, LAYOUT_ACTIVITYLANGUAGESETTINGS);
        layoutIdLookup.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdLookup.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
        layoutIdLookup.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        layoutIdLookup.put(R.layout.activity_sources, LAYOUT_ACTIVITYSOURCES);
        layoutIdLookup.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIdLookup.put(R.layout.activity_subscription_settings, LAYOUT_ACTIVITYSUBSCRIPTIONSETTINGS);
        layoutIdLookup.put(R.layout.auth_bottom_sheet, LAYOUT_AUTHBOTTOMSHEET);
        layoutIdLookup.put(R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
        layoutIdLookup.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
        layoutIdLookup.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
        layoutIdLookup.put(R.layout.fragment_feed_details, LAYOUT_FRAGMENTFEEDDETAILS);
        layoutIdLookup.put(R.layout.fragment_feed_list, LAYOUT_FRAGMENTFEEDLIST);
        layoutIdLookup.put(R.layout.fragment_feed_main, LAYOUT_FRAGMENTFEEDMAIN);
        layoutIdLookup.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        layoutIdLookup.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
        layoutIdLookup.put(R.layout.item_feed, LAYOUT_ITEMFEED);
        layoutIdLookup.put(R.layout.item_feed_source, LAYOUT_ITEMFEEDSOURCE);
        layoutIdLookup.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        layoutIdLookup.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
        layoutIdLookup.put(R.layout.item_source, LAYOUT_ITEMSOURCE);
        layoutIdLookup.put(R.layout.item_tag_popular_layout, LAYOUT_ITEMTAGPOPULARLAYOUT);
        layoutIdLookup.put(R.layout.subscription_bottom_sheet, LAYOUT_SUBSCRIPTIONBOTTOMSHEET);
        layoutIdLookup.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    }

    /**
     * Returns null for a resource id that is not in the table. For a known id, a view with no tag
     * raises RuntimeException. A tag that is not exactly that layout's "layout/<name>_0" string
     * raises IllegalArgumentException naming the layout and the tag received.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int bindingResId) {
        // For example, a view inflated from R.layout.item_feed yields 23 here, which selects the
        // LAYOUT_ITEMFEED case below. An unknown id yields 0 and skips straight to the final
        // return null.
        int localizedLayoutId = layoutIdLookup.get(bindingResId);
        if (localizedLayoutId > 0) {
            // The tag is checked once before the switch, so every known layout reports a missing
            // tag with the same RuntimeException.
            final Object tagObj = view.getTag();
            if (tagObj == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the string literal, so a tag of another type simply fails
            // the comparison instead of throwing ClassCastException. Only the _0 form is accepted,
            // so each layout resolves to exactly one binding class here.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYADDTAGS: {
                    if ("layout/activity_add_tags_0".equals(tagObj)) {
                        return new AddTagsBindingImpl(bindingComponent, view);
                    }
                    // The message includes the tag that was received, so a mismatch, such as the
                    // tag of a different layout, can be identified from the exception alone.
                    throw new IllegalArgumentException("The tag for activity_add_tags is invalid. Received: " + tagObj);
                }
                case LAYOUT_ACTIVITYFEEDDETAILS: {
                    if ("layout/activity_feed_details_0".equals(tagObj)) {
                        // The binding class built in each case comes from the imports and does not
                        // always follow the layout name. Changing a mapping means editing both the
                        // case and its import.
                        return new FeedsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feed_details is invalid. Received: " + tagObj);
                }
                case LAYOUT_ACTIVITYFEEDLIST: {
                    if ("layout/activity_feed_list_0".equals(tagObj)) {
                        return new FragmentContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feed_list is invalid. Received: " + tagObj);
                }
                case LAYOUT_ACTIVITYINTROAUTH: {
                    if ("layout/activity_intro_auth_0".equals(tagObj)) {
                        return new IntroAuthBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intro_auth is invalid. Received: " + tagObj);
                }
                case LAYOUT_ACTIVITYINTROLANG: {
                    if ("layout/activity_intro_lang_0".equals(tagObj)) {
                        return new IntroLangBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intro_lang is invalid. Received: " + tagObj);
                }
                case LAYOUT_ACTIVITYINTROTAGS: {
                    if ("layout/activity_intro_tags_0".equals(tagObj)) {
                        return new IntroTagsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intro_tags is invalid. Received: " + tagObj);
                }
                case LAYOUT_ACTIVITYLANGUAGESETTINGS: {
                    if ("layout/activity_language_settings_0".equals(tagObj)) {
                        return new LanguageListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language_settings is invalid. Received: " + tagObj);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tagObj)) {
                        return new BottomNavBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tagObj);
                }
                case LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
                    if ("layout/activity_notification_settings_0".equals(tagObj)) {
                        return new NotificationSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tagObj);
                }
                case LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tagObj)) {
                        return new SettingsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tagObj);
                }
                case LAYOUT_ACTIVITYSOURCES: {
                    if ("layout/activity_sources_0".equals(tagObj)) {
                        return new SourcesFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sources is invalid. Received: " + tagObj);
                }
                case LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tagObj)) {
                        return new SplashFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tagObj);
                }
                case LAYOUT_ACTIVITYSUBSCRIPTIONSETTINGS: {
                    if ("layout/activity_subscription_settings_0".equals(tagObj)) {
                        return new SettingsSubscriptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subscription_settings is invalid. Received: " + tagObj);
                }
                case LAYOUT_AUTHBOTTOMSHEET: {
                    if ("layout/auth_bottom_sheet_0".equals(tagObj)) {
                        return new AuthLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for auth_bottom_sheet is invalid. Received: " + tagObj);
                }
                case LAYOUT_FRAGMENTBOOKMARKS: {
                    if ("layout/fragment_bookmarks_0".equals(tagObj)) {
                        return new BookmarksBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tagObj);
                }
                case LAYOUT_FRAGMENTCATEGORIES: {
                    if ("layout/fragment_categories_0".equals(tagObj)) {
                        return new FeedSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tagObj);
                }
                case LAYOUT_FRAGMENTCOMMENTS: {
                    if ("layout/fragment_comments_0".equals(tagObj)) {
                        return new EmptyViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tagObj);
                }
                case LAYOUT_FRAGMENTFEEDDETAILS: {
                    if ("layout/fragment_feed_details_0".equals(tagObj)) {
                        return new FeedDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feed_details is invalid. Received: " + tagObj);
                }
                case LAYOUT_FRAGMENTFEEDLIST: {
                    if ("layout/fragment_feed_list_0".equals(tagObj)) {
                        return new FeedListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feed_list is invalid. Received: " + tagObj);
                }
                case LAYOUT_FRAGMENTFEEDMAIN: {
                    if ("layout/fragment_feed_main_0".equals(tagObj)) {
                        return new FeedMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feed_main is invalid. Received: " + tagObj);
                }
                case LAYOUT_FRAGMENTSEARCH: {
                    if ("layout/fragment_search_0".equals(tagObj)) {
                        return new SearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tagObj);
                }
                case LAYOUT_ITEMCATEGORY: {
                    if ("layout/item_category_0".equals(tagObj)) {
                        return new CategoryItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tagObj);
                }
                case LAYOUT_ITEMFEED: {
                    if ("layout/item_feed_0".equals(tagObj)) {
                        return new FeedItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tagObj);
                }
                case LAYOUT_ITEMFEEDSOURCE: {
                    if ("layout/item_feed_source_0".equals(tagObj)) {
                        return new ItemSourceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_source is invalid. Received: " + tagObj);
                }
                case LAYOUT_ITEMLANGUAGE: {
                    if ("layout/item_language_0".equals(tagObj)) {
                        return new LanguageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tagObj);
                }
                case LAYOUT_ITEMSETTING: {
                    if ("layout/item_setting_0".equals(tagObj)) {
                        return new IconTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tagObj);
                }
                case LAYOUT_ITEMSOURCE: {
                    if ("layout/item_source_0".equals(tagObj)) {
                        return new SourceItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_source is invalid. Received: " + tagObj);
                }
                case LAYOUT_ITEMTAGPOPULARLAYOUT: {
                    if ("layout/item_tag_popular_layout_0".equals(tagObj)) {
                        return new TopKeywordItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tag_popular_layout is invalid. Received: " + tagObj);
                }
                case LAYOUT_SUBSCRIPTIONBOTTOMSHEET: {
                    if ("layout/subscription_bottom_sheet_0".equals(tagObj)) {
                        return new SubscriptionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for subscription_bottom_sheet is invalid. Received: " + tagObj);
                }
                case LAYOUT_TOOLBAR: {
                    if ("layout/toolbar_0".equals(tagObj)) {
                        return new ToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tagObj);
                }
            }
        }
        // Reached only for ids that are not in layoutIdLookup: each of the 30 known indexes has a
        // case that either returns a binding or throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before any lookup, so views[0] below is never read out of
        // bounds.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns a new list on each call, holding one newly created base-adapters mapper. The initial
     * capacity of 1 matches that single entry.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Layout names by local layout index, for the "layout/<name>_0" root tags.
     */
    private static final String[] LAYOUT_NAMES = {null, "activity_add_tags", "activity_feed_details",
            "activity_feed_list", "activity_intro_auth", "activity_intro_lang", "activity_intro_tags",
            "activity_language_settings", "activity_main", "activity_notification_settings", "activity_settings",
            "activity_sources", "activity_splash", "activity_subscription_settings", "auth_bottom_sheet",
            "fragment_bookmarks", "fragment_categories", "fragment_comments", "fragment_feed_details",
            "fragment_feed_list", "fragment_feed_main", "fragment_search", "item_category", "item_feed",
            "item_feed_source", "item_language", "item_setting", "item_source", "item_tag_popular_layout",
            "subscription_bottom_sheet", "toolbar"};

    /**
     * Variable names by BR id.
     */
    private static final String[] BR_NAMES = {"_all", "category", "subtitle", "item", "icon", "feed", "title",
            "caption", "keyword", "viewModel", "language", "source", "sourceItemModel"};

    /**
     * Scans all 30 entries, builds "layout/" + name + "_0" for each, and returns the resource id
     * whose tag equals the argument. For example, the tag "layout/toolbar_0" matches index 30,
     * LAYOUT_NAMES[30] is "toolbar", and R.layout.toolbar is returned. Returns 0 when nothing
     * matches, including for a null tag, since equals(null) is false.
     */
    @Override
    public int getLayoutId(String tag) {
        // SparseIntArray keeps its keys sorted by resource id, so the scan follows resource-id
        // order rather than the LAYOUT_ constants. It still finds the one match because every
        // layout name, and so every tag string, is distinct.
        for (int i = 0; i < layoutIdLookup.size(); i++) {
            if (("layout/" + LAYOUT_NAMES[layoutIdLookup.valueAt(i)] + "_0").equals(tag)) {
                return layoutIdLookup.keyAt(i);
            }
        }
        return 0;
    }

    /**
     * The bounds check returns null instead of throwing for negative ids or ids of 13 or more, the
     * length of BR_NAMES. For example, 9 gives "viewModel" and 0 gives "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
