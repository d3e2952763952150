/*
 * Process-wide executor that forwards background work, main-thread posting and main-thread checks
 * to a swappable delegate, with a built-in default.
 */
package com.callefen.sdk.internal.executor;

public class NuvoTaskExecutor extends TaskExecutor {

private static volatile NuvoTaskExecutor instance;

/**
 * Uses double lock checks
 *
 */
public static NuvoTaskExecutor getInstance() {
  // The volatile read lets callers skip the lock once the instance exists; the second null check
  // inside the lock stops two racing threads from each creating one.
  if (instance != null) {
    return instance;
  } else {
    synchronized (NuvoTaskExecutor.class) {
      if (instance == null) {
        instance = new NuvoTaskExecutor();
      }
    }
  }
  return instance;
}

private TaskExecutor defaultTaskExecutor = new DefaultTaskExecutor();
private TaskExecutor delegate = defaultTaskExecutor;

private NuvoTaskExecutor(){

}

public void setDelegate(TaskExecutor delegate){
  // Passing null restores the default, so delegate is never null.
  this.delegate = delegate == null ? defaultTaskExecutor : delegate;
}


@Override
public void executeOnBackgroundThread(Runnable runnable) {
  delegate.executeOnBackgroundThread(runnable);
}

@Override
public void postToMainThread(Runnable runnable) {
  delegate.postToMainThread(runnable);
}

@Override
public boolean isMainThread() {
  return delegate.isMainThread();
}
}
