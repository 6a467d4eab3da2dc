/*
 * Observes the component list's state and acts only on SUCCESS. It passes the list to updateAll,
 * attaches a TabLayoutMediator that ties tabLayout to viewPager with a StateDataTabConfigListener
 * for tab setup, shows the layer button and dismisses the loading popup. Every other status is
 * ignored. configureTab inflates a custom tab view and labels it with the component at the tab's
 * position.
 */
package com.norribex.emoijstich.ui.activity

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.MemeComponentModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.trinhbx.base.extension.setRoundedHalfSize
import com.trinhbx.base.extension.visible
import com.trinhbx.base.model.StateData

// Handler for component data state changes of the sticker and meme editors
class ComponentDataHandler(
    private val activity: BaseCustomStickerActivity<*>,
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val btnShowLayer: View,
    private val updateAll: (List<MemeComponentModel>?) -> Unit
) : Observer<StateData<List<MemeComponentModel>>> {
    override fun onChanged(data: StateData<List<MemeComponentModel>>) {
        when (data.status) {
            StateData.DataStatus.SUCCESS -> {
                updateAll(data.data)
                // The two false arguments turn off autoRefresh and smoothScroll, so tabs are not
                // rebuilt when the pager's adapter changes and tab taps jump straight to the page.
                // Each SUCCESS attaches another mediator.
                TabLayoutMediator(
                    tabLayout,
                    viewPager,
                    false,
                    false,
                    StateDataTabConfigListener(data, 2)
                ).attach()
                btnShowLayer.visible()
                activity.dismissLoadingPopup()
            }
            else -> { /* no-op */ }
        }
    }

    companion object {
        /** A type tab of the sticker, meme or emoji editor: labelled with its type's name. */
        @JvmStatic
        fun configureTab(data: StateData<List<MemeComponentModel>>, tab: TabLayout.Tab, position: Int) {
            tab.setCustomView(R.layout.item_tab_component_custom)
            // If the custom layout has no tvTabLabel, tabView is null and the label steps below
            // are skipped.
            val tabView = tab.customView?.findViewById<TextView?>(R.id.tvTabLabel)
            // getOrNull leaves the label null when data is null or the position is past the list's
            // end, rather than throwing.
            tabView?.text = data.data?.getOrNull(position)?.componentName
            tabView?.setRoundedHalfSize()
        }
    }
}
