/*
 * Opens the main screen on the comments tab through openTab and checks the comments fragment's
 * toolbar title and its visible empty view with the empty-comments text.
 */
package com.news.main.comments

import android.view.View
import android.widget.TextView
import com.devapprove.a.ua.news.R
import com.news.main.openTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The comments tab of the main screen: its title and empty view. */
@RunWith(RobolectricTestRunner::class)
class CommentsTabTest {
    @Test
    fun showsItsTitleAndEmptyView() {
        val main = openTab(R.id.menu_comments)
        // requireView throws if the fragment has no view, so a tab that was never created fails
        // the test here.
        val view = main.commentsFragment.requireView()
        assertEquals(main.getString(R.string.comments_title), view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.title)
        val empty = view.findViewById<TextView>(R.id.empty_view)!!
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(main.getString(R.string.comments_empty), empty.text)
    }
}
