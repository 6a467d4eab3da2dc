// Stand-in for com.trinhbx.base's BasePagerAdapter (library not served), written from its callers.
package com.trinhbx.base.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages through the given [fragments], one page each; [B] is the type the pages are known by. */
open class BasePagerAdapter<B : Fragment, F : B>(
    activity: FragmentActivity,
    private val fragments: List<F>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
