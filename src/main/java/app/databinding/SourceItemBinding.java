/*
 * Holds the views of one source row (a checkbox, a logo and two text views) plus two variables.
 * These are the Source being shown and the SourceAdapter.SourceViewHolder whose members handle
 * clicks. Subclasses implement the setters, which schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.news.data.source.local.Source;
import com.news.sources.SourceAdapter;

public abstract class SourceItemBinding extends ViewDataBinding {

    public SourceAdapter.SourceViewHolder sourceItemModel;

    public Source source;

    public final MaterialCheckBox checkBox;

    public final ImageView logo;

    public final TextView name;

    public final TextView domain;

    public abstract void setSourceItemModel(SourceAdapter.SourceViewHolder sourceItemModel);

    public abstract void setSource(Source source);

    /**
     * The parameters take domain before name, while the fields declare name first; the subclass
     * passes slot 4 as domain and slot 3 as name in this order.
     */
    public SourceItemBinding(Object bindingComponent, View root, MaterialCheckBox checkBox,
                             ImageView logo, TextView domain, TextView name) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.logo = logo;
        this.domain = domain;
        this.name = name;
    }
}
