package app.di2;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The view-model component's type: HiltViewModelFactory reads the map of view-model providers from
 * it through EntryPoints. ViewModelComponentImpl implements it.
 */
public abstract class ViewModelComponentBase implements
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        ViewModelComponent,
        GeneratedComponent {
}
