/*
 * Holds the checkbox and text view of one keyword row plus two variables: the TopKeyword shown and
 * the SearchKeywordAdapter.KeywordViewHolder that receives its clicks. It observes no fields, so
 * the base class gets zero slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.news.data.tags.remote.TopKeyword;
import com.news.main.search.SearchKeywordAdapter;

public abstract class TopKeywordItemBinding extends ViewDataBinding {

    public final MaterialCheckBox checkbox;
    public final TextView text;

    public TopKeyword mKeyword;
    public SearchKeywordAdapter.KeywordViewHolder mViewModel;

    public TopKeywordItemBinding(Object _bindingComponent, View _root
        ,MaterialCheckBox checkbox, TextView text
    ) {
        super(_bindingComponent, _root, 0);
        this.checkbox = checkbox;
        this.text = text;
    }
    public abstract void setKeyword(TopKeyword item);
    public abstract void setViewModel(SearchKeywordAdapter.KeywordViewHolder viewModel);
}
