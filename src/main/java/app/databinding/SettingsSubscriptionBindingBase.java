package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.news.settings.subscription.SettingsSubscriptionViewModel;

public abstract class SettingsSubscriptionBindingBase extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final View progressView;
    public SettingsSubscriptionViewModel viewModel;

    public SettingsSubscriptionBindingBase(Object obj, View view, View progressView, ToolbarBinding toolbarBinding) {
        // The 3 matches the three local ids, 0 to 2, that the subclass handles in onFieldChange(): toolbar,
        // loading field and price.
        super(obj, view, 3);
        this.progressView = progressView;
        this.toolbar = toolbarBinding;
    }

    public abstract void setViewModel(SettingsSubscriptionViewModel settingsSubscriptionViewModel);
}
