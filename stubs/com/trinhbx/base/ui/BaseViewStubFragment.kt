// Stand-in for com.trinhbx.base's BaseViewStubFragment (library not served), written from its callers.
package com.trinhbx.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norribex.emoijstich.databinding.FragmentViewstubBinding

/**
 * A fragment whose view is fragment_viewstub: its ViewStub takes the layout
 * [getViewStubLayoutResource] names, which is inflated and bound as [binding] once the view
 * exists. Then getData, initView, addOnClickListener and registerObserve run in that order, with
 * loadingProgress shown around them.
 */
abstract class BaseViewStubFragment<VB : ViewDataBinding> : BaseFragment() {

    lateinit var binding: VB
        private set

    lateinit var screenName: String
        private set

    abstract fun getViewStubLayoutResource(): Int

    abstract fun provideScreenName(): String

    open fun getData() {}

    abstract fun initView()

    abstract fun addOnClickListener()

    open fun registerObserve() {}

    /** Shows or hides the screen's own loading indicator; screens without one leave it as is. */
    open fun loadingProgress(showLoader: Boolean) {}

    private lateinit var viewStub: ViewStub

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val stubBinding = FragmentViewstubBinding.inflate(inflater, container, false)
        viewStub = stubBinding.fragmentViewStub.viewStub
        viewStub.layoutResource = getViewStubLayoutResource()
        return stubBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = provideScreenName()
        binding = DataBindingUtil.bind(viewStub.inflate())
            ?: throw IllegalStateException("the view stub's layout is not a data-binding layout")
        loadingProgress(true)
        getData()
        initView()
        addOnClickListener()
        registerObserve()
        loadingProgress(false)
    }
}
