/*
 * Adds Hilt field injection to TabStoreFragment: inject() casts the fragment's component to
 * TabStoreFragment_GeneratedInjector and passes this fragment.
 */
package com.norribex.emoijstich.ui.fragment;

import androidx.databinding.ViewDataBinding;

import com.trinhbx.base.ui.BaseViewStubFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TabStoreFragment<VB extends ViewDataBinding> extends BaseViewStubFragment<VB> {
  private boolean injected = false;

  public Hilt_TabStoreFragment() {
    super();
  }

  @Override
  public void inject() {
    // The flag keeps the fields from being injected twice into one instance.
    if (!injected) {
      injected = true;
      ((TabStoreFragment_GeneratedInjector) this.generatedComponent()).injectTabStoreFragment(UnsafeCasts.<TabStoreFragment>unsafeCast(this));
    }
  }
}
