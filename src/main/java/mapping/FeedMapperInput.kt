/*
 * Wraps one response in a single-element list so that list-based mapping code can take it.
 */
package mapping

import com.news.data.feed.remote.FeedResponse

/**
 * Input of FeedMapper, which maps lists: one fetched feed as a one-item list.
 */
object FeedMapperInput {
    fun from(response: FeedResponse): List<FeedResponse> = listOf(response)
}
