package com.norribex.firebase_module.config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Registered for both completion and failure, so a failed task may reach both handlers with the
 * same scope.
 */
public final class FetchCompleteListener implements OnCompleteListener, OnFailureListener {
   public final ProducerScope scope;

   public FetchCompleteListener(ProducerScope scope) {
      this.scope = scope;
   }

   @Override
   public void onComplete(Task task) {
      MyRemoteConfig$fetchConfig$1.onComplete(this.scope, task);
   }

   @Override
   public void onFailure(Exception e) {
      MyRemoteConfig$fetchConfig$1.onFailure(this.scope, e);
   }
}
