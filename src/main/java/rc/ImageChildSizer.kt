/*
 * Configures each ImageView as it is added to a ViewGroup: it keeps the aspect ratio, crops to
 * fill, and caps the height at the display width.
 */
package rc

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class ImageChildSizer : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View, child: View) {
        try {
            if (child is ImageView) {
                child.adjustViewBounds = true
                child.scaleType = ImageView.ScaleType.CENTER_CROP
                val displayMetrics = DisplayMetrics()
                (parent.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                child.maxHeight = displayMetrics.widthPixels
            }
        } catch (e: Exception) {
            // Ignore
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {}
}
