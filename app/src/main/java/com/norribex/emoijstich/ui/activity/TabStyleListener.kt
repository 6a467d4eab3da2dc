/*
 * Highlights the image inside the selected tab's custom view and makes it transparent again when
 * the tab loses selection, so only the current tab keeps the selected colour.
 */
package com.norribex.emoijstich.ui.activity

import android.widget.ImageView
import com.norribex.emoijstich.R
import com.google.android.material.tabs.TabLayout

// Handles tab selection to update menu item background
class TabStyleListener : TabLayout.OnTabSelectedListener {
    /**
     * Tabs without a custom view or an R.id.image child are skipped by the safe calls.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<ImageView?>(R.id.image)?.setBackgroundResource(R.color.bg_item_component_selected)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Mirrors onTabSelected: the same R.id.image child goes back to transparent, and tabs
        // without it are skipped.
        tab?.customView?.findViewById<ImageView?>(R.id.image)?.setBackgroundResource(R.color.transparent)
    }

    /**
     * Reselecting keeps the existing highlight.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
