// Stand-in for com.trinhbx.base's BaseAdapter (library not served), written from its callers.
package com.trinhbx.base.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A RecyclerView adapter over [data], one view binding per row. The list is the subclass's to
 * change (and notify); callers read it both as the field `data` and through getData().
 */
abstract class BaseAdapter<VB : ViewBinding, T>(
    @JvmField val data: ArrayList<T> = arrayListOf()
) : RecyclerView.Adapter<BaseAdapter.BindingHolder<VB>>() {

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    fun getData(): ArrayList<T> = data

    abstract fun binding(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean, viewType: Int): VB

    abstract fun onBindData(binding: VB, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> =
        BindingHolder(binding(LayoutInflater.from(parent.context), parent, false, viewType))

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        onBindData(holder.binding, position)
    }

    override fun getItemCount(): Int = data.size
}
