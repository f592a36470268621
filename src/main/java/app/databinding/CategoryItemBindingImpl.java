/*
 * Binds a Category to a list row. setCategory() stores the object, marks dirty bit 0x1 and
 * requests a rebind. executeBindings() later takes and clears the flags under the lock, reads the
 * name and logo, passes the logo to loadImage and sets the localized name text. Bit 0x2 is set by
 * invalidateAll(), including the constructor's call, and leads to the same full update.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.feedback.ImageViewExtensionsKt;
import app.feedback.NewsUtils;
import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.news.data.category.local.Category;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemBindingImpl extends CategoryItemBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only fl_category_logo is mapped by id, to index 3. Indices 0 to 2 are the root, logo and
        // name views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.fl_category_logo, 3);
    }
    public long mDirtyFlags = -1L;
    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.root.setTag(null);
        this.logo.setTag(null);
        this.name.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long __dirtyFlags = 0;
        // Copying and zeroing the flags in one synchronized block means a setCategory() that runs
        // during this pass marks a fresh bit and causes another pass, so the change is not lost.
        synchronized (this) {
            __dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category category = this.category;
        java.lang.String categoryName = null;
        java.lang.String categoryLogo = null;

        long dirtyFlagsOrNull = __dirtyFlags & 0x3L;
        if (dirtyFlagsOrNull != 0) {


            if (category != null) {
                // read category.getName()
                categoryName = category.getName();
                // read category.getLogo()
                categoryLogo = category.getLogo();
                    }
                }
        if (dirtyFlagsOrNull != 0) {

            // The corner radius comes from the categoryIconCorners dimension and the placeholder
            // from ic_feed_placeholder; with a null category, categoryLogo is passed as null.
            ImageViewExtensionsKt.loadImage(this.logo, categoryLogo, this.logo.getResources().getDimension(R.dimen.categoryIconCorners), AppCompatResources.getDrawable(this.logo.getContext(), R.drawable.ic_feed_placeholder));
            TextView nameView = this.name;
            Intrinsics.checkNotNullParameter(nameView, "tv");
            // A non-null category must be set by the time bindings run: with a null category,
            // categoryName stays null and checkNotNullParameter throws.
            Intrinsics.checkNotNullParameter(categoryName, "name");
            Context context = nameView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "tv.context");
            nameView.setText(NewsUtils.getLocalizedCategory(context, categoryName));
                }
            }
    @Override
    public final void setCategory(Category category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told of the change before requestRebind() schedules
        // executeBindings().
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the category variable id is accepted, and the cast throws ClassCastException if a
        // non-Category object is passed for it.
        if (BR.category == variableId) {
            setCategory((Category) variable);
            return true;
        }
        return false;
    }
}
