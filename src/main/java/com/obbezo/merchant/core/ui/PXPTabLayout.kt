/*
 * A TabLayout that registers itself as its own selection listener in init. It bolds the label of
 * the selected tab and resets an unselected tab's label to the default normal typeface.
 */
package com.obbezo.merchant.core.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class PXPTabLayout @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null, defStyle : Int = 0) : TabLayout(context, attrs, defStyle),
    TabLayout.OnTabSelectedListener {

    init {
        this.addOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: Tab?) {
        if (tab != null) {
            // Reaches into TabLayout's view tree: child 0 holds the tab views in position order,
            // and each tab view's second child is taken as its label. The casts throw if that
            // structure differs.
            val tabLayout = (this.getChildAt(0) as ViewGroup)
            val tabView = tabLayout.getChildAt(tab!!.position) as LinearLayout
            val textView = tabView.getChildAt(1) as TextView
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD)
        }

    }

    override fun onTabUnselected(tab: Tab?) {
        if (tab != null) {
            val tabLayout = (this.getChildAt(0) as ViewGroup)
            val tabView = tabLayout.getChildAt(tab!!.position) as LinearLayout
            val textView = tabView.getChildAt(1) as TextView
            // A null typeface resets the font family as well as the weight.
            textView.setTypeface(null, Typeface.NORMAL)
        }

    }

    override fun onTabReselected(tab: Tab?) {}
}
