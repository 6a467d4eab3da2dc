/*
 * Adds Hilt field injection to SubTabHomeFragment2: inject() casts the component to its injector
 * interface and passes this fragment in.
 */
package com.norribex.emoijstich.ui.fragment;

import androidx.databinding.ViewDataBinding;

import com.trinhbx.base.ui.BaseViewStubFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubTabHomeFragment2<VB extends ViewDataBinding> extends BaseViewStubFragment<VB> {
  private boolean injected = false;

  public Hilt_SubTabHomeFragment2() {
    super();
  }

  @Override
  public void inject() {
    // Set before injecting, so a repeated call on this instance does nothing.
    if (!injected) {
      injected = true;
      ((SubTabHomeFragment2_GeneratedInjector) this.generatedComponent()).injectSubTabHomeFragment2(UnsafeCasts.<SubTabHomeFragment2>unsafeCast(this));
    }
  }
}
