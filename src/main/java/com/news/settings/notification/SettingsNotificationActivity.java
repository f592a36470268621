/*
 * Shows the notification settings screen. onCreate inflates the layout, resolves
 * SettingsNotificationViewModel through the lazy delegate and sets it as the binding's viewModel
 * variable. It then sets this activity as lifecycle owner, passes the ViewModel to
 * observeViewModel and sets the toolbar title.
 */
package com.news.settings.notification;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.devapprove.a.ua.news.R;

import app.databinding.SettingsNotificationBindingBase;

import kotlin.jvm.internal.Reflection;

import screen.SettingsNotificationBaseActivity;

public final class SettingsNotificationActivity extends SettingsNotificationBaseActivity {

    public SettingsNotificationBindingBase binding;

    /**
     * Uses the same store, factory and extras providers as the language screen, here the classes
     * from this package; the ViewModel is kept in the activity's store across recreation.
     */
    public final ViewModelLazy<SettingsNotificationViewModel> viewModelDelegate
            = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SettingsNotificationViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new ViewModelCreationExtrasProvider(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_settings);
        this.binding = (SettingsNotificationBindingBase) dataBinding;
        SettingsNotificationBindingBase binding = this.binding;

        // The first getValue creates or fetches the instance, and the later call for
        // observeViewModel returns the same one.
        SettingsNotificationViewModel viewModel = (SettingsNotificationViewModel) this.viewModelDelegate.getValue();

        binding.setViewModel(viewModel);

        SettingsNotificationBindingBase binding2 = this.binding;

        binding2.setLifecycleOwner((androidx.lifecycle.LifecycleOwner) this);

        observeViewModel((SettingsNotificationViewModel) this.viewModelDelegate.getValue());

        SettingsNotificationBindingBase binding3 = this.binding;

        this.setupToolbarRes(binding3.toolbarBinding.toolbar, R.string.notification_settings_title);

    }


    @Override
    public final void setupContent() {
    }
}
