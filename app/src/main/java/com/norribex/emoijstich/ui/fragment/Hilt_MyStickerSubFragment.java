/*
 * Gives MyStickerSubFragment Hilt field injection: inject() casts the fragment's component to its
 * injector interface and passes the fragment in.
 */
package com.norribex.emoijstich.ui.fragment;

import androidx.databinding.ViewDataBinding;

import com.trinhbx.base.ui.BaseViewStubFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyStickerSubFragment<VB extends ViewDataBinding> extends BaseViewStubFragment<VB> {
  private boolean injected = false;

  public Hilt_MyStickerSubFragment() {
    super();
  }

  @Override
  public void inject() {
    // The flag makes injection happen once per instance, however often inject() is called.
    if (!injected) {
      injected = true;
      ((MyStickerSubFragment_GeneratedInjector) this.generatedComponent()).injectMyStickerSubFragment(UnsafeCasts.<MyStickerSubFragment>unsafeCast(this));
    }
  }
}
