// Stand-in for com.trinhbx.base's BaseDialogFragment (library not served), written from its callers.
package com.trinhbx.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A full-screen dialog whose content is the view binding [binding] returns; once the view exists,
 * the screen name is read, then initView and initOnClickListener run.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB
        private set

    lateinit var screenName: String
        private set

    abstract fun binding(parent: ViewGroup?, attachToParent: Boolean): VB

    abstract fun provideScreenName(): String

    abstract fun initView()

    open fun initOnClickListener() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = binding(container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = provideScreenName()
        initView()
        initOnClickListener()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** Closes the dialog, as the back button in its layout does. */
    fun backPress() {
        dismiss()
    }
}
