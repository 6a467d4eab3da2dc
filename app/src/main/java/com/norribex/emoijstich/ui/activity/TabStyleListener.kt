package com.norribex.emoijstich.ui.activity

import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.norribex.emoijstich.R

/**
 * Highlights the thumbnail of the selected group tab of an editor's part pages.
 */
class TabStyleListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val imageView =
            tab?.customView?.findViewById<ImageView>(R.id.image)
        imageView?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val imageView =
            tab?.customView?.findViewById<ImageView>(R.id.image)
        imageView?.setBackgroundResource(R.color.bg_item_component_selected)
    }
}
