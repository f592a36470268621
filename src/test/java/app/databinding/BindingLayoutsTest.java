package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Layouts against their bindings. Each binding is built the way com.news.DataBinderMapperImpl
 * builds it from the layout's tagged root; DataBindingUtil takes over once that mapper compiles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));

    private View inflate(int layout) {
        return inflater.inflate(layout, null, false);
    }

    @Test
    public void layoutsMapOntoTheirBindingViews() {
        assertEquals(R.id.toolbar, new ToolbarBindingImpl(null, inflate(R.layout.toolbar)).toolbar.getId());
        BottomNavBindingImpl main = new BottomNavBindingImpl(null, inflate(R.layout.activity_main));
        assertEquals(5, main.bottomNavigation.getMenu().size());
        assertNotNull(main.root.findViewById(R.id.container));
        AuthLayoutBindingImpl auth = new AuthLayoutBindingImpl(null, inflate(R.layout.auth_bottom_sheet));
        assertEquals(R.id.iv_auth_google, auth.ivAuthGoogle.getId());
        SubscriptionBindingImpl subscription = new SubscriptionBindingImpl(null, inflate(R.layout.subscription_bottom_sheet));
        assertEquals(R.id.btn_subscription_buy, subscription.buyButton.getId());
        assertNotNull(new SplashFragmentBinding(null, inflate(R.layout.activity_splash)).topFlagBg);
    }

    @Test
    public void settingRowShowsItsVariables() {
        IconTextItemBinding row = new IconTextItemBinding(null, inflate(R.layout.item_setting));
        assertTrue(row.setVariable(BR.title, "Language"));
        assertTrue(row.setVariable(BR.caption, "English"));
        assertFalse(row.setVariable(BR.viewModel, null));
        row.executePendingBindings();
        assertEquals("Language", row.subtitleView.getText().toString());
        assertEquals("English", row.captionView.getText().toString());
        assertEquals(View.GONE, row.titleView.getVisibility());

        row.setSubtitle("Premium");
        row.executePendingBindings();
        assertEquals(View.VISIBLE, row.titleView.getVisibility());
        assertFalse(row.hasPendingBindings());
    }
}
