/*
 * Adapts a Kotlin one-argument function into a Play services success listener that forwards each
 * successful task result to it.
 */
package com.norribex.firebase_module.config;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class FetchSuccessListener implements OnSuccessListener {
   public final Function1 callback;

   public FetchSuccessListener(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object result) {
      // The result is passed on unchanged as an untyped Object, and the callback's return value is
      // ignored.
      this.callback.invoke(result);
   }
}
