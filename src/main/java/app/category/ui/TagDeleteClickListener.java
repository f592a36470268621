package app.category.ui;

import android.app.AlertDialog;
import android.view.View;

import com.devapprove.a.ua.news.R;
import com.google.android.gms.internal.ads.ng;
import com.news.data.tags.local.Tag;
import com.news.main.category.CategoriesFragment;
import com.news.main.category.CategoriesViewModel;

import common.AppPrefs;
import app.locale.NullChecks;

/**
 * Deletes a tag. It asks first, unless the user has checked the dialog's box to turn the prompt
 * off.
 */
public final class TagDeleteClickListener implements View.OnClickListener {

    public final CategoriesFragment fragment;

    public final Tag tag;

    @Override
    public final void onClick(View view) {
        int defaultIndex = CategoriesFragment.DEFAULT_INDEX;
        CategoriesFragment categoriesFragment = this.fragment;
        NullChecks.checkNotNullParameter(categoriesFragment, "this$0");
        Tag tag = this.tag;
        NullChecks.checkNotNullParameter(tag, "$tag");
        // A missing key reads as true, so the prompt shows until the box has been checked once.
        boolean showPrompt = AppPrefs.prefs.getBoolean("KEY_DELETE_TAG_PROMPT", true);
        if (showPrompt) {
            AlertDialog.Builder title = new AlertDialog.Builder(categoriesFragment.getContext()).setTitle(R.string.tag_delete_prompt_msg);
            String saveLabel = categoriesFragment.getString(R.string.tag_delete_prompt_save);
            // The box starts unchecked and saves the preference on every toggle, even if Cancel
            // follows. Only OK deletes.
            title.setMultiChoiceItems((CharSequence[]) new String[]{saveLabel}, new boolean[]{false}, new DeletePromptChoiceListener()).setPositiveButton(R.string.tag_delete_prompt_ok, new TagDeleteConfirmListener(categoriesFragment, tag)).setNegativeButton(R.string.tag_delete_prompt_cancel, null).create().show();
            // Returning here means the delete below runs only when the prompt is off.
            return;
        }
        CategoriesViewModel categoriesViewModel = categoriesFragment.getViewModel();
        ng.w(ng.u(categoriesViewModel), null, 0, new DeleteTagTask(categoriesViewModel, tag, null), 3);
    }

    public TagDeleteClickListener(CategoriesFragment fragment, Tag tag) {
        this.fragment = fragment;
        this.tag = tag;
    }
}
