/*
 * Abstract binding for one source row: it holds the icon and title views, plus a
 * SourcesAdapter.SourceViewHolder and a Source variable whose setters a subclass implements to
 * push data into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.news.data.source.local.Source;
import com.news.main.category.SourcesAdapter;

public abstract class ItemSourceBinding extends ViewDataBinding {
    public static final int BINDING_INDEX;
    public final ImageView icon;
    public final TextView title;
    public SourcesAdapter.SourceViewHolder category;
    public Source source;

    public ItemSourceBinding(Object bindingComponent, View root, ImageView icon, TextView title) {
        // Zero observable slots, so this row binding never watches a LiveData or observable field
        // of its own.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setCategory(SourcesAdapter.SourceViewHolder sourceViewHolder);

    public abstract void setSource(Source source);

    static {
        BINDING_INDEX = 0;
    }
}
