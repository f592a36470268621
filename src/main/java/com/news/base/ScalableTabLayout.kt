package com.news.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class ScalableTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Change the min width of all tabs to equally share the available width;
        // the remainder is handed out one pixel at a time to the first tabs.
        val group = getChildAt(0) as ViewGroup

        val tabs: Int = group.childCount
        if (tabs > 0) { // Prevent divide by zero error
            // Example: 1000 px over 3 tabs gives 333 each with remainder 1, so the first tab gets
            // 334.
            val equalWidthPlus = View.MeasureSpec.getSize(widthMeasureSpec) / tabs
            var leftover: Int = View.MeasureSpec.getSize(widthMeasureSpec) % tabs
            for (i in 0 until group.childCount) {
                val tab: View = group.getChildAt(i)

                if (leftover > 0) {
                    tab.minimumWidth = equalWidthPlus + 1
                    leftover--
                } else {
                    tab.minimumWidth = equalWidthPlus
                }
            }
        }
        // Minimum widths are set before measuring so they take effect in this pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
