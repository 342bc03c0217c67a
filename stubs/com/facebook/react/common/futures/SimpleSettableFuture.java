// Stands in for React Native's SimpleSettableFuture: settled once, read by blocking get().
package com.facebook.react.common.futures;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public final class SimpleSettableFuture<T> {
   private final CountDownLatch done = new CountDownLatch(1);
   private T result;
   private Exception exception;

   /**
    * Here a second set overwrites the result, whereas React Native's class throws.
    */
   public void set(T result) {
      this.result = result;
      this.done.countDown();
   }

   public void setException(Exception exception) {
      this.exception = exception;
      this.done.countDown();
   }

   public T get() throws InterruptedException, ExecutionException {
      this.done.await();
      if (this.exception != null) {
         throw new ExecutionException(this.exception);
      }
      return this.result;
   }
}
