/*
 * Assembles, by hand, a mutable bag of creation extras keyed by the lifecycle library's own keys,
 * which a view-model factory later reads back.
 */
package app.di2;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * The creation extras that ComponentActivity and Fragment give from activity and fragment 1.5 on.
 * The versions in this build predate them, and Hilt's view-model factory needs them to make a view
 * model's SavedStateHandle; the owner must have called SavedStateHandleSupport.enableSavedStateHandles.
 */
public final class CreationExtrasCompat {
    private CreationExtrasCompat() {
    }

    /**
     * One owner object fills two keys, which is why T must be both a SavedStateRegistryOwner and a
     * ViewModelStoreOwner.
     */
    public static <T extends SavedStateRegistryOwner & ViewModelStoreOwner> CreationExtras of(
            T owner, Application application, Bundle arguments) {
        MutableCreationExtras extras = new MutableCreationExtras();
        // A null application leaves APPLICATION_KEY unset instead of storing null.
        if (application != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
        }
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, owner);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, owner);
        // Null arguments leave DEFAULT_ARGS_KEY unset, so the handle starts with no default
        // arguments.
        if (arguments != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, arguments);
        }
        return extras;
    }
}
