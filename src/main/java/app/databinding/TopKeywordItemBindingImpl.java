package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.callback.ClickCallback;

import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.news.data.tags.remote.TopKeyword;
import com.news.main.search.SearchKeywordAdapter;


/**
 * Binds one TopKeyword to a row with a checkbox and text, and routes clicks to the view holder's
 * contract. The setters only mark dirty bits and request a rebind. executeBindings copies the
 * keyword's checked state and text into the views, and on a full refresh it attaches two click
 * callbacks and a checked-change listener. The checkbox is two-way: user changes are written into
 * the keyword by checkedAttrChanged, and the click then reports onKeywordToggle.
 */
public final class TopKeywordItemBindingImpl extends TopKeywordItemBinding implements ClickCallback.Listener {

    /**
     * Bits: 1 keyword replaced, 2 view model replaced, 4 full refresh that also installs
     * listeners. The view model is read only in onClick, so bit 2 drives no view update.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;
    /**
     * Source id 1 is the row click, and mCallback3 uses id 2 for the checkbox click.
     */
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;

    public TopKeywordItemBindingImpl(DataBindingComponent component, View root) {
        // Three slots found by binding tags alone, with no id table: 0 root, 1 text, 2 checkbox.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }
    private TopKeywordItemBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root
            ,(MaterialCheckBox) objects[2]
            ,(TextView) objects[1]
        );
        this.checkbox.setTag(null);
        this.mboundView0 = ((ConstraintLayout) objects[0]);
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own flags matter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 4 is also in the keyword mask 5, so a full refresh rebinds the text and
                // checked state too.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void setKeyword(TopKeyword item) {
        this.mKeyword = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
        requestRebind();
    }
    @Override
    public final void setViewModel(SearchKeywordAdapter.KeywordViewHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * A row click reports onKeywordSearch and a checkbox click reports onKeywordToggle, and the
     * keyword passed on may be null. Both are ignored until a view model is set.
     */
    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // keyword
                TopKeyword keyword = mKeyword;
                // viewModel
                SearchKeywordAdapter.KeywordViewHolder viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.contract.onKeywordSearch(keyword);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // keyword
                TopKeyword keyword = mKeyword;
                // viewModel
                SearchKeywordAdapter.KeywordViewHolder viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.contract.onKeywordToggle(keyword);
                }
                break;
            }
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so updates during the pass queue another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cKeywordText = null;
        boolean keywordChecked = false;
        java.lang.String keywordText = null;
        // keyword
        TopKeyword keyword = mKeyword;
        // dirty flag evaluation
        long keyworddirtyFlags = (dirtyFlags) & (0x5L);
        // 5 is 4|1. With a null keyword the checkbox is unchecked and the text is set to null.
        if (keyworddirtyFlags != 0) {
            // read keyword.getChecked()
            if (keyword != null) {
                keywordChecked = keyword.getChecked();
            } else {
                keywordChecked = false;
            }
            // read keyword.getText()
            if (keyword != null) {
                keywordText = keyword.getText();
            }
            cKeywordText = keywordText;
        }
        // batch finished
        if ((keyworddirtyFlags) != (0)) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, keywordChecked);
            TextViewBindingAdapter.setText(this.text, cKeywordText);
        }
        // Both listeners go on the checkbox. On a tap, CompoundButton toggles its state before it
        // runs its click listener. So checkedAttrChanged has already updated the keyword when
        // onKeywordToggle receives it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkbox.setOnClickListener(this.mCallback3);
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkedAttrChanged);
            this.mboundView0.setOnClickListener(this.mCallback2);
        }
    }
    /**
     * Writes the checkbox state into the current keyword; the change is ignored while no keyword
     * is set.
     */
    public final InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            TopKeywordItemBindingImpl binding = TopKeywordItemBindingImpl.this;
            boolean realCheckboxChecked = binding.checkbox.isChecked();
            TopKeyword keyword = binding.mKeyword;

            // keyword != null
            boolean keywordJavaLangObjectNull = (keyword) != (null);
            if (keywordJavaLangObjectNull) {
                keyword.setChecked(realCheckboxChecked);
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two ids this layout declares, keyword and viewModel.
        if (BR.keyword == variableId) {
            setKeyword((TopKeyword) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((SearchKeywordAdapter.KeywordViewHolder) variable);
            return true;
        }
        return false;
    }
}
