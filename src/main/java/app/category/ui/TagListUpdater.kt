/*
 * Called with the followed tags, it clears tagsGroup and adds one closable chip per tag, in list
 * order.
 */
package app.category.ui

import com.google.android.material.chip.Chip
import com.news.data.tags.local.Tag
import com.news.main.category.CategoriesFragment

/**
 * Rebuilds the followed tags as chips: a tap opens the tag's feed, the close icon deletes the tag.
 */
class TagListUpdater(private val fragment: CategoriesFragment) : (List<Tag>?) -> Unit {
    override fun invoke(tags: List<Tag>?) {
        val group = fragment.binding.tagsGroup
        // Clearing the group first keeps chips from piling up over repeated calls, and a null list
        // leaves the group empty.
        group.removeAllViews()
        tags?.forEach { tag ->
            val chip = Chip(group.context)
            chip.text = tag.name
            chip.isCloseIconVisible = true
            chip.setOnClickListener(TagClickListener(fragment, tag))
            chip.setOnCloseIconClickListener(TagDeleteClickListener(fragment, tag))
            group.addView(chip)
        }
    }
}
