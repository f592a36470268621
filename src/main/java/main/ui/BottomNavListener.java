/*
 * Selection listener on the bottom navigation view. Each selected item is matched by its menu
 * position against five fragments held by MainActivity, and the match is shown through
 * showFragment.
 */
package main.ui;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.news.main.MainActivity;

/**
 * Switches MainActivity's tab fragment when a bottom item is selected: the item's place in the menu
 * (0 feed, 1 categories, 2 search, 3 comments, 4 bookmarks) is the fragment's tag.
 */
public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BottomNavigationView navigationView;
    public final MainActivity activity;

    public BottomNavListener(BottomNavigationView navigationView, MainActivity activity) {
        this.navigationView = navigationView;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // This order must follow the menu's item order, since menu item i is paired with tabs[i].
        Fragment[] tabs = {activity.feedFragment, activity.categoriesFragment, activity.searchFragment,
                activity.commentsFragment, activity.bookmarksFragment};
        for (int index = 0; index < tabs.length; index++) {
            // Matched by item id, so an item past the fifth position is never matched and the
            // selection is refused.
            if (navigationView.getMenu().getItem(index).getItemId() == item.getItemId()) {
                // The tag is the index as text, e.g. the third item gives "2".
                activity.showFragment(tabs[index], String.valueOf(index));
                return true;
            }
        }
        // Returning false tells the view not to mark the item as selected.
        return false;
    }
}
