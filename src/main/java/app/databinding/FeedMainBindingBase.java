/*
 * Abstract binding base for the feed screen: it holds the avatar ImageView, a ScalableTabLayout,
 * the title TextView and a ViewPager2, plus a nullable FeedMainViewModel that the subclass reads
 * when it rebinds the avatar and handles clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.news.base.ScalableTabLayout;
import com.news.main.feed.FeedMainViewModel;

public abstract class FeedMainBindingBase extends ViewDataBinding {
    public FeedMainBindingBase(Object _bindingComponent, View _root
            , ImageView avatar
            , ScalableTabLayout tabLayout
            , TextView title
            , ViewPager2 viewPager
    ) {
        // The 1 matches the single observed slot, index 0 for viewModel.user, that
        // FeedMainBindingImpl.onFieldChange() handles.
        super(_bindingComponent, _root, 1);
        this.avatar = avatar;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }
    public static final int NONE = 0;

    public final ImageView avatar;

    public final ScalableTabLayout tabLayout;

    public final TextView title;

    public final ViewPager2 viewPager;

    @Nullable
    public FeedMainViewModel viewModel;

    public abstract void setViewModel(@Nullable FeedMainViewModel viewModel);
}
