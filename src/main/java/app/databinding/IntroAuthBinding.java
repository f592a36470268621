/*
 * Abstract binding for the auth intro screen that holds a progress view and an IntroAuthViewModel.
 * The 1 passed up reserves one observable local field, which the subclass uses for the loading
 * flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.news.intro.auth.IntroAuthViewModel;

public abstract class IntroAuthBinding extends ViewDataBinding {
    public IntroAuthViewModel viewModel;
    public final View progressView;

    public IntroAuthBinding(Object obj, View view, View progressView) {
        super(obj, view, 1);
        this.progressView = progressView;
    }

    public abstract void setViewModel(IntroAuthViewModel introAuthViewModel);
}
