/*
 * Turns the end of a Play services Task into a Kotlin channel signal. On completion or on failure
 * the listener sends true into the producer scope's channel and then closes it, so a collector
 * gets true and then sees the stream end.
 */
package com.norribex.firebase_module.config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class FetchCompleteListener implements OnCompleteListener, OnFailureListener {
   public final ProducerScope scope;

   public FetchCompleteListener(ProducerScope scope) {
      this.scope = scope;
   }

   @Override
   public void onComplete(Task task) {
      // The value is sent before close, so it is queued ahead of the close rather than dropped.
      // trySendBlocking blocks this thread until the channel accepts it or is closed.
      ChannelsKt.trySendBlocking(this.scope, true);
      this.scope.getChannel().close(null);
   }

   @Override
   public void onFailure(Exception e) {
      // Failure sends the same true value; the exception e is not passed to the channel.
      ChannelsKt.trySendBlocking(this.scope, true);
      this.scope.getChannel().close(null);
   }
}
