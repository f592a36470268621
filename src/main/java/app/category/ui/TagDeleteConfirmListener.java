package app.category.ui;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.ng;
import com.news.data.tags.local.Tag;
import com.news.main.category.CategoriesFragment;
import com.news.main.category.CategoriesViewModel;

import app.locale.NullChecks;

/**
 * OK button of the delete prompt. It starts the same delete task the click listener runs directly
 * when the prompt is off, so keep both call sites in step.
 */
public final class TagDeleteConfirmListener implements DialogInterface.OnClickListener {

    public final CategoriesFragment fragment;

    public final Tag tag;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultIndex = CategoriesFragment.DEFAULT_INDEX;
        CategoriesFragment categoriesFragment = this.fragment;
        NullChecks.checkNotNullParameter(categoriesFragment, "this$0");
        Tag tag = this.tag;
        NullChecks.checkNotNullParameter(tag, "$tag");
        CategoriesViewModel categoriesViewModel = categoriesFragment.getViewModel();
        ng.w(ng.u(categoriesViewModel), null, 0, new DeleteTagTask(categoriesViewModel, tag, null), 3);
    }

    public TagDeleteConfirmListener(CategoriesFragment fragment, Tag tag) {
        this.fragment = fragment;
        this.tag = tag;
    }
}
