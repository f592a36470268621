/*
 * Binds the auth intro layout to an IntroAuthViewModel and handles its anonymous sign-in button.
 * The constructor maps ten view slots, creates click callback 1 and schedules a full rebind.
 * executeBindings() observes the model's loading field to show or hide the progress view, and on a
 * full rebind it sets the button listener. A click sets loading to true and starts a Firebase
 * anonymous sign-in. Its callbacks clear loading and then either post a navigation event or post
 * an error message. Dirty bits are 1 for a loading change, 2 for a new view model and 4 for a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.google.firebase.auth.FirebaseAuth;
import com.news.base.BaseViewModel;
import com.news.intro.auth.IntroAuthViewModel;

import app.databinding.callback.ClickCallback;
import app.subscription.Event;

import kotlin.Unit;

public final class IntroAuthBindingImpl extends IntroAuthBinding implements ClickCallback.Listener {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Slot 2, the anonymous sign-in button.
     */
    public final Button anonymousButton;
    public final ClickCallback anonymousListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pb, 3);
        sViewsWithIds.put(R.id.iv_auth_logo, 4);
        sViewsWithIds.put(R.id.tv_auth, 5);
        sViewsWithIds.put(R.id.tv_auth_description, 6);
        sViewsWithIds.put(R.id.iv_auth_fb, 7);
        sViewsWithIds.put(R.id.iv_auth_google, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }

    public IntroAuthBindingImpl(DataBindingComponent component, View view) {
        // No included layouts. Ten slots: 0 is the ScrollView root, 1 the ConstraintLayout, 2 the
        // button, and 3 to 9 the ids mapped above.
        this(component, view, mapBindings(component, view, 10, null, sViewsWithIds));
    }

    // Views are mapped once and handed on, so the super constructor receives them
    private IntroAuthBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (View) bindings[3]);
        // invalidateAll() at the end of the constructor replaces this value with 4.
        this.mDirtyFlags = -1L;
        // These views are looked up but not kept in fields.
        Guideline guideline = (Guideline) bindings[9];
        ImageView fbIcon = (ImageView) bindings[7];
        ImageView googleIcon = (ImageView) bindings[8];
        ImageView logoIcon = (ImageView) bindings[4];
        TextView authTitle = (TextView) bindings[5];
        TextView authDescription = (TextView) bindings[6];
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        Button button = (Button) bindings[2];
        this.anonymousButton = button;
        button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1. onClick() does not check the id, since this is its only callback.
        this.anonymousListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.callback.ClickCallback.Listener
    public final void onClick(int sourceId) {
        // A click before setViewModel() does nothing.
        IntroAuthViewModel introAuthViewModel = this.viewModel;
        if (!(introAuthViewModel != null)) {
            return;
        }
        Boolean bool = Boolean.TRUE;
        ObservableField<Boolean> loadingField = introAuthViewModel.loading;
        // Loading is set before the sign-in starts so the progress view shows while it runs. The
        // field is observed, so the change reaches onFieldChange().
        loadingField.set(bool);
        try {
            // Both listeners attach to the same sign-in task.
            FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(task -> {
                // Runs on any completion, success or failure, so loading is cleared either way.
                loadingField.set(Boolean.FALSE);
                // Only a successful sign-in posts the navigation event. A failed one is reported
                // by the failure listener.
                if (task.isSuccessful()) {
                    introAuthViewModel.navigateToLang.setValue(new Event<>(Unit.INSTANCE));
                }
            }).addOnFailureListener(e -> introAuthViewModel.snackbarEvent.setValue(new Event<>(R.string.general_error)));
        } catch (Exception unused) {
            // If starting the sign-in throws, no listener will run, so the error message and the
            // loading reset happen here.
            introAuthViewModel.snackbarEvent.setValue(new Event<>(R.string.general_error));
            loadingField.set(Boolean.FALSE);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel baseViewModel = this.viewModel;
        int visibility = 0;
        // 7 covers bits 4, 2 and 1. For example, a loading change sets the flags to 1, and 1 & 7 =
        // 1 reads loading again, while 1 & 4 = 0 leaves the listener alone.
        long loadingDirty = dirtyFlags & 7;
        if (loadingDirty != 0) {
            ObservableField<Boolean> loadingField = baseViewModel != null ? baseViewModel.loading : null;
            // Registers the loading field as local field 0. A null field removes the earlier
            // registration.
            updateRegistration(0, loadingField);
            boolean isLoading = safeUnbox(loadingField != null ? loadingField.get() : null);
            if (loadingDirty != 0) {
                dirtyFlags |= isLoading ? 16L : 8L;
            }
            // The progress view is visible (0) only while loading is true. A null model or a null
            // value gives GONE.
            if (!isLoading) {
                visibility = View.GONE;
            }
        }
        // Bit 4, set by invalidateAll(), attaches the click callback.
        if ((4 & dirtyFlags) != 0) {
            this.anonymousButton.setOnClickListener(this.anonymousListener);
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressView.setVisibility(visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's flags count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind sets bit 4, which also passes the 7 mask, so loading is read too.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // app.databinding.IntroAuthBinding
    public final void setViewModel(IntroAuthViewModel introAuthViewModel) {
        this.viewModel = introAuthViewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings() read loading from the new model.
            this.mDirtyFlags |= 2;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings().
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the loading field, with field id 0 sets bit 1 and asks for a rebind.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField loadingField = (ObservableField) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and the value must be an IntroAuthViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((IntroAuthViewModel) variable);
            return true;
        }
        return false;
    }
}
