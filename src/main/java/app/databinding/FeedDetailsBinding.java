package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.news.main.feed.details.FeedDetailsViewModel;

/**
 * Exposes the content view and the WebView. The view model comes in through setViewModel.
 */
public abstract class FeedDetailsBinding extends ViewDataBinding {
    public FeedDetailsViewModel viewModel;
    public final View contentView;
    public final WebView webView;

    public FeedDetailsBinding(Object obj, View view, View contentView, WebView webView) {
        super(obj, view, 2);
        this.contentView = contentView;
        this.webView = webView;
    }

    /**
     * Storing the model and scheduling the rebind are left to the subclass.
     */
    public abstract void setViewModel(FeedDetailsViewModel feedDetailsViewModel);
}
