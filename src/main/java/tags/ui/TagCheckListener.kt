/*
 * Check listener bound to one chip's tag. It fetches the view model from the activity on every
 * change rather than holding it.
 */
package tags.ui

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.subscription.Event
import com.news.data.tags.local.Tag
import com.news.intro.tags.TagsActivity
import com.news.intro.tags.TagsViewModel
import kotlinx.coroutines.launch

/**
 * A checked chip asks to follow its tag through the tag gate (listResult, then tagListResult once
 * the count allows it); an unchecked chip unfollows it.
 */
internal class TagCheckListener(
    private val activity: TagsActivity,
    private val tag: Tag,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val model = activity.viewModel.value as TagsViewModel
        if (isChecked) {
            // Assigning value requires the main thread, where check callbacks run; the single tag
            // name goes in a one-element list.
            model.listResult.value = Event(listOf(tag.name))
        } else {
            // Unfollowing runs asynchronously in the view model's scope, so it is cancelled if the
            // view model is cleared.
            model.viewModelScope.launch { RemoveTagCoroutine(model, tag).run() }
        }
    }
}
