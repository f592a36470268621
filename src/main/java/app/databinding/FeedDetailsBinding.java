/*
 * Abstract binding for a details screen that holds a progress view, a WebView and a
 * FeedDetailsViewModel, with setViewModel() left to subclasses. The 2 passed up reserves two
 * observable local fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.news.main.feed.details.FeedDetailsViewModel;

public abstract class FeedDetailsBinding extends ViewDataBinding {
    public FeedDetailsViewModel viewModel;
    public final View progressView;
    public final WebView webView;

    public FeedDetailsBinding(Object obj, View view, View progressView, WebView webView) {
        super(obj, view, 2);
        this.progressView = progressView;
        this.webView = webView;
    }

    public abstract void setViewModel(FeedDetailsViewModel feedDetailsViewModel);
}
