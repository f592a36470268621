/*
 * Abstract binding for the language intro screen. It holds a loading view, the language list, the
 * included toolbar binding and an IntroLangViewModel set through setViewModel(). The 2 passed up
 * reserves two observable local fields for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.intro.lang.IntroLangViewModel;

public abstract class IntroLangBinding extends ViewDataBinding {
    public IntroLangViewModel viewModel;
    public final View loadingView;
    public final RecyclerView languageList;
    public final ToolbarBinding toolbarBinding;

    public IntroLangBinding(Object obj, View view, View loadingView, RecyclerView languageList, ToolbarBinding toolbarBinding) {
        super(obj, view, 2);
        this.loadingView = loadingView;
        this.languageList = languageList;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(IntroLangViewModel introLangViewModel);
}
