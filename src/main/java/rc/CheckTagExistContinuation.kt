/*
 * Posts the stored tag matching the given name to selectedTag.
 */
package rc

import com.news.main.feed.list.FeedListActivityViewModel

suspend fun checkTagExist(viewModel: FeedListActivityViewModel, tagName: String) {
    viewModel.selectedTag.postValue(viewModel.tagsRepository.findTagByName(tagName))
}
