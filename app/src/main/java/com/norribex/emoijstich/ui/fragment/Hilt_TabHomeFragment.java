/*
 * Adds Hilt field injection to TabHomeFragment: inject() casts the fragment's component to
 * TabHomeFragment_GeneratedInjector and passes this fragment.
 */
package com.norribex.emoijstich.ui.fragment;

import androidx.databinding.ViewDataBinding;

import com.trinhbx.base.ui.BaseViewStubFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TabHomeFragment<VB extends ViewDataBinding> extends BaseViewStubFragment<VB> {
  private boolean injected = false;

  public Hilt_TabHomeFragment() {
    super();
  }

  @Override
  public void inject() {
    // Guarded so that only the first inject() call on an instance injects.
    if (!injected) {
      injected = true;
      ((TabHomeFragment_GeneratedInjector) this.generatedComponent()).injectTabHomeFragment(UnsafeCasts.<TabHomeFragment>unsafeCast(this));
    }
  }
}
