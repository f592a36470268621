/*
 * Abstract base for the settings screen binding. It holds two ConstraintLayouts, three icons, four
 * labels, nine included icon-text rows, the included toolbar binding and a SettingsViewModel
 * variable. A subclass supplies these views through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.news.settings.SettingsViewModel;

public abstract class SettingsLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout settingsRootLayout;
    public final ConstraintLayout settingsSecondLayout;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    /**
     * Each row is a whole included binding rather than a single view, so it keeps its own views
     * and its own binding pass.
     */
    public final IconTextItemBindingBase settingsRowA;
    public final IconTextItemBindingBase settingsRowB;
    public final IconTextItemBindingBase settingsRowC;
    public final IconTextItemBindingBase settingsRowD;
    public final IconTextItemBindingBase settingsRowE;
    public final IconTextItemBindingBase settingsRowF;
    public final IconTextItemBindingBase settingsRowG;
    public final IconTextItemBindingBase settingsRowH;
    public final IconTextItemBindingBase settingsRowI;
    public final ToolbarBinding toolbarLayout;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    /**
     * Not final, unlike the view fields, so the model can be replaced after construction.
     */
    public SettingsViewModel mViewModel;

    public SettingsLayoutBinding(Object component, View view, ConstraintLayout settingsRootLayout,
                                 ConstraintLayout settingsSecondLayout, ImageView iconFirst, ImageView iconSecond,
                                 ImageView iconThird, IconTextItemBindingBase settingsRowA, IconTextItemBindingBase settingsRowB,
                                 IconTextItemBindingBase settingsRowC, IconTextItemBindingBase settingsRowD,
                                 IconTextItemBindingBase settingsRowE, IconTextItemBindingBase settingsRowF,
                                 IconTextItemBindingBase settingsRowG, IconTextItemBindingBase settingsRowH,
                                 IconTextItemBindingBase settingsRowI, ToolbarBinding toolbarLayout, TextView labelFirst,
                                 TextView labelSecond, TextView labelThird, TextView labelFourth) {
        // 14 is the number of observable local fields ViewDataBinding reserves for the subclass's
        // registrations, where the feed row base reserves none.
        super(component, view, 14);
        this.settingsRootLayout = settingsRootLayout;
        this.settingsSecondLayout = settingsSecondLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.settingsRowA = settingsRowA;
        this.settingsRowB = settingsRowB;
        this.settingsRowC = settingsRowC;
        this.settingsRowD = settingsRowD;
        this.settingsRowE = settingsRowE;
        this.settingsRowF = settingsRowF;
        this.settingsRowG = settingsRowG;
        this.settingsRowH = settingsRowH;
        this.settingsRowI = settingsRowI;
        this.toolbarLayout = toolbarLayout;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);
}
