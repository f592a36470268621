/*
 * Deletes a tag once the user presses OK in the delete prompt built by TagDeleteClickListener.
 */
package app.category.ui;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.news.data.tags.local.Tag;
import com.news.main.category.CategoriesFragment;
import com.news.main.category.CategoriesViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TagDeleteConfirmListener implements DialogInterface.OnClickListener {

    public final CategoriesFragment fragment;

    public final Tag tag;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CategoriesFragment categoriesFragment = this.fragment;
        // Both fields are checked for null before use, so a missing fragment or tag throws here.
        Intrinsics.checkNotNullParameter(categoriesFragment, "this$0");
        Tag tag = this.tag;
        Intrinsics.checkNotNullParameter(tag, "$tag");
        CategoriesViewModel categoriesViewModel = categoriesFragment.getViewModel();
        // Same launch as the no-prompt path: DeleteTagTask runs in the view model scope, so the
        // dialog closes at once and the deletion continues until it is done or the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(categoriesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteTagTask(categoriesViewModel, tag, null));
    }

    public TagDeleteConfirmListener(CategoriesFragment fragment, Tag tag) {
        this.fragment = fragment;
        this.tag = tag;
    }
}
