/*
 * Deletes a tag from the categories screen when its delete control is tapped, asking first unless
 * the user has turned the prompt off. Confirmation goes through TagDeleteConfirmListener and the
 * checkbox through DeletePromptChoiceListener. Both paths end in the same DeleteTagTask launched
 * in the view model scope.
 */
package app.category.ui;

import android.app.AlertDialog;
import android.view.View;

import com.devapprove.a.ua.news.R;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.news.data.tags.local.Tag;
import com.news.main.category.CategoriesFragment;
import com.news.main.category.CategoriesViewModel;

import utils.AppSettings;
import kotlin.jvm.internal.Intrinsics;

public final class TagDeleteClickListener implements View.OnClickListener {

    public final CategoriesFragment fragment;

    public final Tag tag;

    @Override
    public final void onClick(View view) {
        CategoriesFragment categoriesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(categoriesFragment, "this$0");
        Tag tag = this.tag;
        Intrinsics.checkNotNullParameter(tag, "$tag");
        // Defaults to true, so the prompt appears until the user checks the box in the dialog.
        boolean showPrompt = AppSettings.preferences.getBoolean("KEY_DELETE_TAG_PROMPT", true);
        if (showPrompt) {
            AlertDialog.Builder title = new AlertDialog.Builder(categoriesFragment.getContext()).setTitle(R.string.tag_delete_prompt_msg);
            String saveLabel = categoriesFragment.getString(R.string.tag_delete_prompt_save);
            // One unchecked box, an OK button that deletes, and a Cancel button with no listener
            // that only closes the dialog. Checking the box takes effect immediately, even if
            // Cancel follows.
            title.setMultiChoiceItems((CharSequence[]) new String[]{saveLabel}, new boolean[]{false}, new DeletePromptChoiceListener()).setPositiveButton(R.string.tag_delete_prompt_ok, new TagDeleteConfirmListener(categoriesFragment, tag)).setNegativeButton(R.string.tag_delete_prompt_cancel, null).create().show();
            // Returning here leaves the deletion to the OK button.
            return;
        }
        CategoriesViewModel categoriesViewModel = categoriesFragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(categoriesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteTagTask(categoriesViewModel, tag, null));
    }

    public TagDeleteClickListener(CategoriesFragment fragment, Tag tag) {
        this.fragment = fragment;
        this.tag = tag;
    }
}
