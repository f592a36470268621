/*
 * Abstract binding base for a layout with four SwitchMaterial views and an included toolbar: it
 * holds those views, the toolbar's binding and a nullable SettingsNotificationViewModel, and
 * leaves setViewModel() to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.news.settings.notification.SettingsNotificationViewModel;

public abstract class SettingsNotificationBindingBase extends ViewDataBinding {
    public SettingsNotificationBindingBase(Object _bindingComponent, View _root
            , SwitchMaterial topNewsSwitch
            , SwitchMaterial repliesSwitch
            , SwitchMaterial commentsSwitch
            , SwitchMaterial tagsSwitch
            , ToolbarBinding toolbarBinding
    ) {
        // The 5 reserves five observable slots, and a subclass must register its fields with slot
        // numbers 0 to 4.
        super(_bindingComponent, _root, 5);
        this.topNewsSwitch = topNewsSwitch;
        this.repliesSwitch = repliesSwitch;
        this.commentsSwitch = commentsSwitch;
        this.tagsSwitch = tagsSwitch;
        this.toolbarBinding = toolbarBinding;
    }

    public final SwitchMaterial topNewsSwitch;

    public final SwitchMaterial repliesSwitch;

    public final SwitchMaterial commentsSwitch;

    public final SwitchMaterial tagsSwitch;

    public final ToolbarBinding toolbarBinding;

    @Nullable
    public SettingsNotificationViewModel viewModel;

    public abstract void setViewModel(@Nullable SettingsNotificationViewModel viewModel);
}
