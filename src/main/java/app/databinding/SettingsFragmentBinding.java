/*
 * Binds the settings screen. Eleven click callbacks post one-shot events on a SettingsViewModel,
 * and four of its LiveData values (premium visibility, language title, user and premium state) are
 * shown in the layout and in nine included setting rows. Changes only set bits in mDirtyFlags;
 * executeBindings later copies and clears those bits and updates just the views whose mask
 * matches. Bit 0x8000 means full refresh and 0x4000 means a new view model; every section mask
 * includes both, so either bit redraws everything. The included toolbar and row bindings are
 * invalidated, given the lifecycle owner and flushed together with this one.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.databinding.callback.ClickCallback;
import app.subscription.Event;
import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.news.data.user.local.User;
import com.news.settings.SettingsViewModel;
import app.feedback.ImageViewExtensionsKt;
import kotlin.Unit;

public final class SettingsFragmentBinding extends SettingsLayoutBinding implements ClickCallback.Listener {
    /**
     * Describes the 29 binding slots that mapBindings fills; the static block records which slots
     * hold included layouts.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(29);
    /**
     * Maps layout view ids to slots 21 to 28, so mapBindings also places those views in the array.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-change bits: bit n (n from 0 to 13) marks LiveData slot n as changed, 0x4000 marks a
     * new view model and 0x8000 a full refresh; it is read and written under synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Each callback is built with this listener and its own id, and onClick switches on that id.
     */
    public final ClickCallback callback1;
    public final ClickCallback callback10;
    public final ClickCallback callback11;
    public final ClickCallback callback2;
    public final ClickCallback callback3;
    public final ClickCallback callback4;
    public final ClickCallback callback5;
    public final ClickCallback callback6;
    public final ClickCallback callback7;
    public final ClickCallback callback8;
    public final ClickCallback callback9;

    static {
        // Slot 0, the root, includes the toolbar layout, whose binding goes into slot 11.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{11}, new int[]{R.layout.toolbar});
        // Slot 1 includes nine item_setting layouts, whose bindings go into slots 12 through 20;
        // the constructor passes them to the superclass as row bindings.
        INCLUDES.setIncludes(1, new String[]{"item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting"}, new int[]{12, 13, 14, 15, 16, 17, 18, 19, 20}, new int[]{R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollView3, 21);
        VIEW_IDS.put(R.id.cl_user_container, 22);
        VIEW_IDS.put(R.id.tv_auth, 23);
        VIEW_IDS.put(R.id.tv_auth_description, 24);
        VIEW_IDS.put(R.id.guideline, 25);
        VIEW_IDS.put(R.id.tv_settings, 26);
        VIEW_IDS.put(R.id.tv_settings_application, 27);
        VIEW_IDS.put(R.id.tv_settings_develop, 28);
    }

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 29-slot array of views and included
        // bindings that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, INCLUDES, VIEW_IDS));
    }

    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices used here must match the static INCLUDES and VIEW_IDS tables; slots 0
        // and 1 are the two container layouts whose tags are cleared below.
        super(bindingComponent, root, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[3], (IconTextItemBindingBase) bindings[19], (IconTextItemBindingBase) bindings[18], (IconTextItemBindingBase) bindings[20], (IconTextItemBindingBase) bindings[12], (IconTextItemBindingBase) bindings[13], (IconTextItemBindingBase) bindings[16], (IconTextItemBindingBase) bindings[17], (IconTextItemBindingBase) bindings[14], (IconTextItemBindingBase) bindings[15], (ToolbarBinding) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[5]);
        // invalidateAll at the end of the constructor overwrites this, leaving only the
        // full-refresh bit 0x8000.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings read to find these views, now that fields hold them.
        this.settingsRootLayout.setTag(null);
        this.settingsSecondLayout.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Linking each included binding to this one sends its rebind requests through this
        // binding; a null row is skipped.
        ViewDataBinding vbind = this.settingsRowA;
        if (vbind != null) {
            setContainedBinding(vbind);
        }
        vbind = this.settingsRowB;
        if (vbind != null) {
            setContainedBinding(vbind);
        }
        vbind = this.settingsRowC;
        if (vbind != null) {
            setContainedBinding(vbind);
        }
        vbind = this.settingsRowD;
        if (vbind != null) {
            setContainedBinding(vbind);
        }
        vbind = this.settingsRowE;
        if (vbind != null) {
            setContainedBinding(vbind);
        }
        vbind = this.settingsRowF;
        if (vbind != null) {
            setContainedBinding(vbind);
        }
        vbind = this.settingsRowG;
        if (vbind != null) {
            setContainedBinding(vbind);
        }
        vbind = this.settingsRowH;
        if (vbind != null) {
            setContainedBinding(vbind);
        }
        vbind = this.settingsRowI;
        if (vbind != null) {
            setContainedBinding(vbind);
        }
        vbind = this.toolbarLayout;
        if (vbind != null) {
            setContainedBinding(vbind);
        }
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll asks for the first pass, whose 0x8000 block attaches them
        // as click listeners.
        this.callback10 = new ClickCallback(this, 10);
        this.callback6 = new ClickCallback(this, 6);
        this.callback2 = new ClickCallback(this, 2);
        this.callback11 = new ClickCallback(this, 11);
        this.callback7 = new ClickCallback(this, 7);
        this.callback8 = new ClickCallback(this, 8);
        this.callback4 = new ClickCallback(this, 4);
        this.callback3 = new ClickCallback(this, 3);
        this.callback9 = new ClickCallback(this, 9);
        this.callback5 = new ClickCallback(this, 5);
        this.callback1 = new ClickCallback(this, 1);
        // Marks everything for refresh and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Turns a click into a one-shot Event posted on the view model, chosen by callback id. With no
     * view model bound, every click is ignored. postValue delivers on the main thread, so
     * observers see the event after this returns. Ids 9 and 11 post the same feedback event, and
     * unknown ids do nothing.
     */
    @Override
    public final void onClick(int id) {
        boolean z = false;
        // Read once, so every case tests the same reference.
        SettingsViewModel viewModel = this.mViewModel;
        switch (id) {
            case 1:
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.facebookLoginEvent.postValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 2:
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.googleSignInEvent.postValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 3:
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.languageSettingsEvent.postValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 4:
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.notificationSettingsEvent.postValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 5:
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    // Only opens the subscription screen while premium is not active
                    Boolean premium = viewModel.premiumState.getValue();
                    // A null premium value counts as not premium, so the subscription screen opens
                    // before the state has loaded.
                    if (premium == null || !premium) {
                        viewModel.subscriptionSettingsEvent.postValue(new Event<>(Unit.INSTANCE));
                    }
                    return;
                }
                return;
            case 6:
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.purchaseEvent.postValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 7:
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.openAppUrlEvent.postValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 8:
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.shareEvent.postValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 9:
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.feedbackEvent.postValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 10:
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.mediaLinksEvent.postValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 11:
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.feedbackEvent.postValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Copies and clears the dirty bits, computes only the LiveData sections those bits cover,
     * writes to the views whose mask matches, then flushes the included bindings. Each section
     * mask is its own slot bit plus 0x4000 and 0x8000; for example 0xc040 is slot 6's bit 0x40, a
     * new view model or a full refresh.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock means a change that arrives mid-pass sets fresh bits and leads
        // to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsViewModel viewModel = this.mViewModel;
        String premiumDescription = null;
        int premiumVisibility;
        String providerText;
        int anonymousVisibility;
        String purchasedName;
        String premiumTitle;
        int userVisibility;
        String picture;
        String languageTitle;
        String name;
        // 0xc249 is the union of the four section masks (slots 0, 3, 6 and 9); when none of them
        // is set, the defaults below are used and no write block reads them.
        if ((0xc249L & dirtyFlags) != 0L) {
            // Starts as GONE; only a signed-in user in the user section makes it VISIBLE.
            userVisibility = View.GONE;
            long premiumVisibleDirty = dirtyFlags & 0xc001L;
            if (premiumVisibleDirty != 0L) {
                // With no view model every LiveData here is null, so each section registers
                // nothing and falls back to null, false or GONE.
                LiveData premiumVisibleState = viewModel != null ? viewModel.premiumVisibleState : null;
                // The index given here is the localFieldId that onFieldChange later receives for this
                // LiveData. Passing null when there is no view model leaves nothing observed in
                // that slot.
                updateLiveDataRegistration(0, premiumVisibleState);
                // safeUnbox turns a null value into false, so a state that has not loaded hides
                // the premium views.
                boolean premiumVisible = ViewDataBinding.safeUnbox(premiumVisibleState != null ? (Boolean) premiumVisibleState.getValue() : null);
                if (premiumVisibleDirty != 0L) {
                    // These bits go into the local copy only and are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= premiumVisible ? 33554432L : 16777216L;
                }
                premiumVisibility = premiumVisible ? View.VISIBLE : View.GONE;
            } else {
                // This default only satisfies definite assignment; the write block uses the same
                // 0xc001 mask, so the value is never applied.
                premiumVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                LiveData languageTitleData = viewModel != null ? viewModel.languageTitle : null;
                // Slot 3; its changes come back through onField3Changed as bit 0x8.
                updateLiveDataRegistration(3, languageTitleData);
                languageTitle = languageTitleData != null ? (String) languageTitleData.getValue() : null;
            } else {
                languageTitle = null;
            }
            long userDirty = dirtyFlags & 0xc040L;
            if (userDirty != 0L) {
                LiveData<User> userData = viewModel != null ? viewModel.user : null;
                // Slot 6; onField6Changed sets bit 0x40.
                updateLiveDataRegistration(6, userData);
                User user = userData != null ? userData.getValue() : null;
                String provider;
                boolean anonymous;
                // A null user counts as signed in with no name, picture or provider, which gives
                // anonymousVisibility GONE and userVisibility VISIBLE.
                if (user != null) {
                    provider = user.getProvider();
                    name = user.getName();
                    picture = user.getPicture();
                    anonymous = user.getAnonymous();
                } else {
                    provider = null;
                    name = null;
                    picture = null;
                    anonymous = false;
                }
                if (userDirty != 0L) {
                    dirtyFlags |= anonymous ? 524288L : 262144L;
                }
                // The provider is formatted into auth_provider even when it is null.
                providerText = this.labelFourth.getResources().getString(R.string.auth_provider, provider);
                // Example: anonymous true shows settingsRootLayout and hides settingsSecondLayout;
                // anonymous false does the reverse.
                anonymousVisibility = anonymous ? View.VISIBLE : View.GONE;
                boolean signedIn = !anonymous;
                if ((dirtyFlags & 0xc040L) != 0L) {
                    dirtyFlags |= signedIn ? 131072L : 65536L;
                }
                if (signedIn) {
                    userVisibility = View.VISIBLE;
                }
            } else {
                providerText = null;
                name = null;
                picture = null;
                anonymousVisibility = View.VISIBLE;
                userVisibility = View.VISIBLE;
            }
            long premiumDirty = dirtyFlags & 0xc200L;
            if (premiumDirty != 0L) {
                LiveData premiumState = viewModel != null ? viewModel.premiumState : null;
                // Slot 9; onField9Changed sets bit 0x200.
                updateLiveDataRegistration(9, premiumState);
                boolean premium = ViewDataBinding.safeUnbox(premiumState != null ? (Boolean) premiumState.getValue() : null);
                if (premiumDirty != 0L) {
                    if (premium) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x800000L | 134217728L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000L | 67108864L;
                    }
                }
                // Example: premium false gives the buy title, this description and an empty
                // caption; premium true gives the purchased title, the purchased name as caption
                // and a null description.
                if (!premium) {
                    premiumDescription = getRoot().getResources().getString(R.string.settings_item_buy_premium_description);
                }
                Resources resources;
                int titleId;
                if (premium) {
                    resources = getRoot().getResources();
                    titleId = R.string.settings_item_purchased_premium;
                } else {
                    resources = getRoot().getResources();
                    titleId = R.string.settings_item_buy_premium;
                }
                premiumTitle = resources.getString(titleId);
                // When premium is off the caption is the empty string, not null.
                purchasedName = premium ? getRoot().getResources().getString(R.string.settings_item_purchased_premium_name) : "";
            } else {
                purchasedName = null;
                premiumTitle = null;
            }
        } else {
            // No LiveData section is dirty in this pass, so these values are placeholders that no
            // write block uses.
            picture = null;
            name = null;
            languageTitle = null;
            providerText = null;
            premiumDescription = null;
            premiumTitle = null;
            purchasedName = null;
            premiumVisibility = View.VISIBLE;
            userVisibility = View.VISIBLE;
            anonymousVisibility = View.VISIBLE;
        }
        // Writes the user section; loadImage gets the picture URL together with the ic_user_avatar
        // drawable.
        if ((dirtyFlags & 0xc040L) != 0L) {
            this.settingsRootLayout.setVisibility(anonymousVisibility);
            this.settingsSecondLayout.setVisibility(userVisibility);
            ImageView avatarView = this.iconThird;
            ImageViewExtensionsKt.loadImage(avatarView, picture, null, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_user_avatar));
            TextViewBindingAdapter.setText(this.labelThird, name);
            TextViewBindingAdapter.setText(this.labelFourth, providerText);
        }
        // Runs on full refresh only: it attaches click listeners and sets the fixed icons, titles
        // and version text. Row H gets no title here because the premium block, which also runs on
        // 0x8000, sets it.
        if ((0x8000L & dirtyFlags) != 0L) {
            // Callback ids by view: 1 and 2 are the two icons, 10 is row A, 9 row B, 11 row C, 3
            // row D, 4 row E, 7 row F, 8 row G, 5 row H and 6 row I.
            this.iconFirst.setOnClickListener(this.callback1);
            this.iconSecond.setOnClickListener(this.callback2);
            this.settingsRowA.getRoot().setOnClickListener(this.callback10);
            this.settingsRowA.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_media_contacts));
            this.settingsRowA.setTitle(getRoot().getResources().getString(R.string.settings_contacts));
            this.settingsRowB.getRoot().setOnClickListener(this.callback9);
            this.settingsRowB.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_settings_error));
            this.settingsRowB.setTitle(getRoot().getResources().getString(R.string.settings_item_error));
            this.settingsRowC.getRoot().setOnClickListener(this.callback11);
            this.settingsRowC.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_settings_feedback));
            this.settingsRowC.setTitle(getRoot().getResources().getString(R.string.settings_item_feedback));
            this.settingsRowD.getRoot().setOnClickListener(this.callback3);
            this.settingsRowD.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_settings_language));
            this.settingsRowD.setTitle(getRoot().getResources().getString(R.string.settings_item_lang));
            this.settingsRowE.getRoot().setOnClickListener(this.callback4);
            this.settingsRowE.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_settings_push));
            this.settingsRowE.setTitle(getRoot().getResources().getString(R.string.settings_item_push));
            this.settingsRowF.getRoot().setOnClickListener(this.callback7);
            this.settingsRowF.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_settings_rate));
            this.settingsRowF.setTitle(getRoot().getResources().getString(R.string.settings_item_rate));
            this.settingsRowG.getRoot().setOnClickListener(this.callback8);
            this.settingsRowG.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_settings_share));
            this.settingsRowG.setTitle(getRoot().getResources().getString(R.string.settings_item_share));
            this.settingsRowH.getRoot().setOnClickListener(this.callback5);
            this.settingsRowH.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_settings_subscription));
            this.settingsRowI.getRoot().setOnClickListener(this.callback6);
            this.settingsRowI.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_settings_subscription_restore));
            this.settingsRowI.setTitle(getRoot().getResources().getString(R.string.settings_subscription_restore));
            TextView versionLabel = this.labelSecond;
            TextViewBindingAdapter.setText(versionLabel, versionLabel.getResources().getString(R.string.settings_version, "5.1.4"));
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            // Row D's caption shows the language title from slot 3.
            this.settingsRowD.setCaption(languageTitle);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            this.settingsRowH.getRoot().setVisibility(premiumVisibility);
            this.settingsRowI.getRoot().setVisibility(premiumVisibility);
            this.labelFirst.setVisibility(premiumVisibility);
        }
        if ((dirtyFlags & 0xc200L) != 0L) {
            this.settingsRowH.setSubtitle(premiumDescription);
            this.settingsRowH.setTitle(premiumTitle);
            this.settingsRowH.setCaption(purchasedName);
        }
        // Flushes each included binding after this pass has set its icon, title, subtitle and
        // caption, so that binding's own pass sees those values.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.settingsRowD);
        executeBindingsOn(this.settingsRowE);
        executeBindingsOn(this.settingsRowH);
        executeBindingsOn(this.settingsRowI);
        executeBindingsOn(this.settingsRowF);
        executeBindingsOn(this.settingsRowG);
        executeBindingsOn(this.settingsRowB);
        executeBindingsOn(this.settingsRowA);
        executeBindingsOn(this.settingsRowC);
    }

    /**
     * Returns true when this binding has dirty bits or any of the ten included bindings has
     * pending work, stopping at the first one found.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        } else if (this.settingsRowD.hasPendingBindings()) {
            return true;
        } else if (this.settingsRowE.hasPendingBindings()) {
            return true;
        } else if (this.settingsRowH.hasPendingBindings()) {
            return true;
        } else if (this.settingsRowI.hasPendingBindings()) {
            return true;
        } else if (this.settingsRowF.hasPendingBindings()) {
            return true;
        } else if (this.settingsRowG.hasPendingBindings()) {
            return true;
        } else if (this.settingsRowB.hasPendingBindings()) {
            return true;
        } else if (this.settingsRowA.hasPendingBindings()) {
            return true;
        } else if (this.settingsRowC.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets only 0x8000, which every section mask includes, so the next pass recomputes and
     * rewrites every view; any bits that were pending are replaced rather than kept.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32768L;
        }
        // Each included binding gets its own full refresh, which executeBindingsOn flushes at the
        // end of the next pass.
        this.toolbarLayout.invalidateAll();
        this.settingsRowD.invalidateAll();
        this.settingsRowE.invalidateAll();
        this.settingsRowH.invalidateAll();
        this.settingsRowI.invalidateAll();
        this.settingsRowF.invalidateAll();
        this.settingsRowG.invalidateAll();
        this.settingsRowB.invalidateAll();
        this.settingsRowA.invalidateAll();
        this.settingsRowC.invalidateAll();
        requestRebind();
    }

    /**
     * Maps an observed slot to its dirty bit. Slot n sets 1 << n when fieldId is 0, the id that
     * LiveData changes report; any other fieldId returns false and marks nothing. A true result
     * makes the base class request a rebind. Example: a premiumState change arrives as slot 9,
     * sets 0x200, and the next pass reruns the 0xc200 section.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onField1Changed(fieldId);
            case 2:
                return onField2Changed(fieldId);
            case 3:
                return onField3Changed(fieldId);
            case 4:
                return onField4Changed(fieldId);
            case 5:
                return onField5Changed(fieldId);
            case 6:
                return onField6Changed(fieldId);
            case 7:
                return onField7Changed(fieldId);
            case 8:
                return onField8Changed(fieldId);
            case 9:
                return onField9Changed(fieldId);
            case 10:
                return onField10Changed(fieldId);
            case 11:
                return onField11Changed(fieldId);
            case 12:
                return onField12Changed(fieldId);
            case 13:
                return onField13Changed(fieldId);
            default:
                return false;
        }
    }

    /**
     * Slots 1 to 13 follow the same rule as slot 0, each with its own bit: 0x2 for slot 1 up to
     * 0x2000 for slot 13.
     */
    public final boolean onField1Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onField2Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onField3Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onField4Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onField5Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onField6Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onField7Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onField8Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onField9Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= (long) 512;
        }
        return true;
    }

    public final boolean onField10Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= (long) 1024;
        }
        return true;
    }

    public final boolean onField11Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= (long) 2048;
        }
        return true;
    }

    public final boolean onField12Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= (long) 4096;
        }
        return true;
    }

    public final boolean onField13Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= (long) 8192;
        }
        return true;
    }

    /**
     * Passes the owner to each included binding too, because LiveData registrations only observe
     * once an owner is set.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.settingsRowD.setLifecycleOwner(lifecycleOwner);
        this.settingsRowE.setLifecycleOwner(lifecycleOwner);
        this.settingsRowH.setLifecycleOwner(lifecycleOwner);
        this.settingsRowI.setLifecycleOwner(lifecycleOwner);
        this.settingsRowF.setLifecycleOwner(lifecycleOwner);
        this.settingsRowG.setLifecycleOwner(lifecycleOwner);
        this.settingsRowB.setLifecycleOwner(lifecycleOwner);
        this.settingsRowA.setLifecycleOwner(lifecycleOwner);
        this.settingsRowC.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view model and sets 0x4000, which all four section masks include, so the next
     * pass re-reads and re-registers every LiveData against the new model. A null view model
     * empties those sections in that pass.
     */
    @Override
    public final void setViewModel(SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= (long) 16384;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so the caller knows the
     * variable was not set here; a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }
}
