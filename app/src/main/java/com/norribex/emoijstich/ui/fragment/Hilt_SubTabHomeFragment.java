/*
 * Adds Hilt field injection to SubTabHomeFragment: inject() casts the component to
 * SubTabHomeFragment_GeneratedInjector and hands over this fragment.
 */
package com.norribex.emoijstich.ui.fragment;

import androidx.databinding.ViewDataBinding;

import com.trinhbx.base.ui.BaseViewStubFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubTabHomeFragment<VB extends ViewDataBinding> extends BaseViewStubFragment<VB> {
  private boolean injected = false;

  public Hilt_SubTabHomeFragment() {
    super();
  }

  @Override
  public void inject() {
    // Later calls on the same instance find the flag set and inject nothing.
    if (!injected) {
      injected = true;
      ((SubTabHomeFragment_GeneratedInjector) this.generatedComponent()).injectSubTabHomeFragment(UnsafeCasts.<SubTabHomeFragment>unsafeCast(this));
    }
  }
}
