/*
 * Runnable that builds and shows a white snackbar with black text; when its retry action differs
 * from ActivityUtils.defaultRetryAction, the snackbar stays until dismissed and offers a blue
 * retry button.
 */
package app.feedback

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.devapprove.a.ua.news.R
import app.feedback.StringResourcesKt.getString
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

class RetrySnackbar(
    private val view: View,
    private val message: String,
    private val retryAction: () -> Unit,
) : Runnable {
    /**
     * Used only for the plain message case; a retry snackbar switches to indefinite.
     */
    private val duration: Int = Snackbar.LENGTH_LONG

    override fun run() {
        val snackbar = Snackbar.make(view, message, duration)
        val sbView = snackbar.view
        sbView.setBackgroundColor(Color.WHITE)
        // The !! throws if the Material layout has no snackbar_text view.
        with(sbView.findViewById<TextView>(R.id.snackbar_text)!!) {
            setTextColor(Color.BLACK)
        }
        // A reference comparison, so only a distinct lambda gets the button.
        if (retryAction != ActivityUtils.defaultRetryAction) {
            snackbar.duration = Snackbar.LENGTH_INDEFINITE
            snackbar.setAction(getString(R.string.retry), RetryClickListener(retryAction))
            // The cast fails unless the first child is a SnackbarContentLayout.
            with(((sbView as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView) {
                setTextColor(Color.BLUE)
            }
        }
        snackbar.show()
    }
}
