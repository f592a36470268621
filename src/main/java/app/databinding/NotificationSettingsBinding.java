/*
 * Two-way binds four notification switches to Boolean ObservableFields of a
 * SettingsNotificationViewModel and hosts an included toolbar binding. Field changes reach
 * onFieldChange, which sets one dirty bit per field; setViewModel and invalidateAll set their own
 * bits. executeBindings turns the collected bits into re-registrations of the current fields and
 * setChecked calls on just the affected switches. Toggling a switch fires its inverse listener,
 * which writes the field; the field notifies back and the rebind finds the switch already in that
 * state. Invalidation, pending checks, lifecycle owner and each pass are forwarded to the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.news.settings.notification.SettingsNotificationViewModel;

public final class NotificationSettingsBinding extends SettingsNotificationBindingBase {
    /**
     * Six binding slots: the root at slot 0 includes the toolbar layout into slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final InverseBindingListener mChannelsEnabledCallback;
    public final InverseBindingListener mRepliesEnabledCallback;
    public final InverseBindingListener mTopicsEnabledCallback;
    public final InverseBindingListener mTagsEnabledCallback;
    /**
     * Bits: 1 for local field 0, 2 topNewsEnabled, 4 tagsEnabled, 8 newCommentsEnabled, 16
     * replyCommentsEnabled, 32 view model replaced, 64 full invalidation. Guarded by the lock on
     * this.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
    }

    public NotificationSettingsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, null));
    }

    private NotificationSettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1 to 4 are the switches and slot 5 is the toolbar's own binding.
        super(component, view,
                (SwitchMaterial) bindings[3],
                (SwitchMaterial) bindings[4],
                (SwitchMaterial) bindings[2],
                (SwitchMaterial) bindings[1],
                (ToolbarBinding) bindings[5]);
        // Each inverse listener copies its switch state into its view model field. With no view
        // model or a null field the change is dropped. Pairings are topNewsSwitch to channelsEnabled,
        // repliesSwitch to repliesEnabled, commentsSwitch to topicsEnabled and tagsSwitch to
        // tagsEnabled.
        mChannelsEnabledCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = topNewsSwitch.isChecked();
                SettingsNotificationViewModel vm = viewModel;
                if (vm != null) {
                    ObservableField<Boolean> channelsEnabled = vm.topNewsEnabled;
                    if (channelsEnabled != null) {
                        channelsEnabled.set(isChecked);
                    }
                }
            }
        };
        mRepliesEnabledCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = repliesSwitch.isChecked();
                SettingsNotificationViewModel vm = viewModel;
                if (vm != null) {
                    ObservableField<Boolean> repliesEnabled = vm.replyCommentsEnabled;
                    if (repliesEnabled != null) {
                        repliesEnabled.set(isChecked);
                    }
                }
            }
        };
        mTopicsEnabledCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = commentsSwitch.isChecked();
                SettingsNotificationViewModel vm = viewModel;
                if (vm != null) {
                    ObservableField<Boolean> topicsEnabled = vm.newCommentsEnabled;
                    if (topicsEnabled != null) {
                        topicsEnabled.set(isChecked);
                    }
                }
            }
        };
        mTagsEnabledCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = tagsSwitch.isChecked();
                SettingsNotificationViewModel vm = viewModel;
                if (vm != null) {
                    ObservableField<Boolean> tagsEnabled = vm.tagsEnabled;
                    if (tagsEnabled != null) {
                        tagsEnabled.set(isChecked);
                    }
                }
            }
        };
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        topNewsSwitch.setTag(null);
        repliesSwitch.setTag(null);
        commentsSwitch.setTag(null);
        tagsSwitch.setTag(null);
        // The toolbar is attached as a contained binding, and executeBindings runs its pass at the
        // end of each pass here.
        ViewDataBinding vdb = toolbarBinding;
        if (vdb != null) setContainedBinding(vdb);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the -1 with 64, which every mask in executeBindings includes, so
        // the first pass reads all four fields, sets all switches and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object any, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field id 0 means that every property of the included toolbar changed.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // Local ids 1 to 4 match the updateRegistration slots in executeBindings, and each
                // is routed to the handler that sets that field's bit.
                return onChangeChannelsEnabled(fieldId);
            case 2:
                return onChangeTagsEnabled(fieldId);
            case 3:
                return onChangeTopicsEnabled(fieldId);
            case 4:
                return onChangeRepliesEnabled(fieldId);
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending toolbar work also counts, so callers wait for the included layout too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone covers every view here; the toolbar is invalidated separately because
            // its bits live in its own binding.
            mDirtyFlags = 64L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(SettingsNotificationViewModel vm) {
        viewModel = vm;
        synchronized (this) {
            // Bit 32 is in all four field masks, so a new view model re-reads every field and
            // moves each observation onto the new model's fields.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public final boolean onChangeChannelsEnabled(int fieldId) {
        // Only field id 0, the id ObservableField.set notifies with, marks the field dirty; any
        // other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTagsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTopicsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRepliesEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean channelsEnabledJava1B = false;
        ObservableField<Boolean> channelsEnabled = null;
        boolean repliesEnabledJava1B = false;
        ObservableField<Boolean> repliesEnabled = null;
        boolean tagsEnabledJava1B = false;
        boolean topicsEnabledJava1B = false;
        ObservableField<Boolean> topicsEnabled = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsNotificationViewModel vm = viewModel;
        ObservableField<Boolean> tagsEnabled = null;
        // 0x7e is every bit but 1, so a change to local field 0 alone skips to the toolbar pass at
        // the end. Each inner mask is 0x60 plus one field bit: a tagsEnabled change leaves
        // dirtyFlags at 4, so only the 0x64 block runs and only tagsSwitch is set.
        if ((0x7eL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    channelsEnabled = vm.topNewsEnabled;
                } else {
                    channelsEnabled = null;
                }
                // updateRegistration drops whatever slot 1 observed before and observes the
                // current field; with no view model or field the slot is cleared and safeUnbox
                // turns the missing value into false.
                updateRegistration(1, channelsEnabled);
                channelsEnabledJava1B = ViewDataBinding.safeUnbox(
                        channelsEnabled != null ? channelsEnabled.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    tagsEnabled = vm.tagsEnabled;
                } else {
                    tagsEnabled = null;
                }
                updateRegistration(2, tagsEnabled);
                tagsEnabledJava1B = ViewDataBinding.safeUnbox(
                        tagsEnabled != null ? tagsEnabled.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    topicsEnabled = vm.newCommentsEnabled;
                } else {
                    topicsEnabled = null;
                }
                updateRegistration(3, topicsEnabled);
                topicsEnabledJava1B = ViewDataBinding.safeUnbox(
                        topicsEnabled != null ? topicsEnabled.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    repliesEnabled = vm.replyCommentsEnabled;
                } else {
                    repliesEnabled = null;
                }
                updateRegistration(4, repliesEnabled);
                repliesEnabledJava1B = ViewDataBinding.safeUnbox(
                        repliesEnabled != null ? repliesEnabled.get() : null);
            }
        }
        if ((0x62L & dirtyFlags) != 0) {
            // setChecked only touches the switch when its state differs, so the echo of a user
            // toggle does not loop.
            CompoundButtonBindingAdapter.setChecked(topNewsSwitch, channelsEnabledJava1B);
        }
        if ((0x40L & dirtyFlags) != 0) {
            // The listeners never change, so they are attached only on full invalidation; the null
            // adds no checked-change listener besides the inverse callback.
            CompoundButtonBindingAdapter.setListeners(topNewsSwitch, null, mChannelsEnabledCallback);
            CompoundButtonBindingAdapter.setListeners(repliesSwitch, null, mRepliesEnabledCallback);
            CompoundButtonBindingAdapter.setListeners(commentsSwitch, null, mTopicsEnabledCallback);
            CompoundButtonBindingAdapter.setListeners(tagsSwitch, null, mTagsEnabledCallback);
        }
        if ((0x70L & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(repliesSwitch, repliesEnabledJava1B);
        }
        if ((0x68L & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(commentsSwitch, topicsEnabledJava1B);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            CompoundButtonBindingAdapter.setChecked(tagsSwitch, tagsEnabledJava1B);
        }
        // The toolbar binds last, within the same pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SettingsNotificationViewModel) variable);
            return true;
        }
        return false;
    }
}
