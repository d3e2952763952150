/*
 * Base for executors; subclasses supply the three primitives that executeOnMainThread combines.
 */
package com.callefen.sdk.internal.executor;

public abstract class TaskExecutor {

  protected abstract void executeOnBackgroundThread(Runnable runnable);

  protected abstract void postToMainThread(Runnable runnable);

  protected abstract boolean isMainThread();


  public void executeOnMainThread(Runnable runnable) {
    // On the main thread the runnable runs synchronously; otherwise it is queued and runs later.
    if (isMainThread()) {
      runnable.run();
    } else {
      postToMainThread(runnable);
    }
  }
}
