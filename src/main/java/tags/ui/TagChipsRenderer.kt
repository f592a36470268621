/*
 * Callback that rebuilds the activity's tag container from a tag list. For each tag it inflates a
 * Chip labelled with the tag's name and attaches a check listener bound to that tag.
 */
package tags.ui

import com.devapprove.a.ua.news.R
import com.google.android.material.chip.Chip
import com.news.data.tags.local.Tag
import com.news.intro.tags.TagsActivity

internal class TagChipsRenderer(
    private val activity: TagsActivity,
) : (List<Tag>?) -> Unit {
    override fun invoke(data: List<Tag>?) {
        // Clearing first stops repeated calls from stacking duplicate chips; a null list leaves
        // the container empty.
        activity.binding.tagsContainer.removeAllViews()
        data?.forEach { tag ->
            val choice = activity.layoutInflater.inflate(
                    R.layout.item_tag_choice_layout,
                    null
            ) as Chip
            choice.text = tag.name
            activity.binding.tagsContainer.addView(choice)
            choice.setOnCheckedChangeListener(
                TagCheckListener(
                    activity = activity,
                    tag = tag,
                ),
            )
        }
    }
}
