/*
 * Implements TaskExecutor's three hooks with Android's main looper: main-thread tasks are posted
 * to it, and the current thread counts as main only when it is the looper's own thread.
 */
package com.callefen.sdk.internal.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks on one worker thread and main-thread tasks on the main looper.
 */
public class DefaultTaskExecutor extends TaskExecutor {
    /**
     * A single worker runs background tasks one at a time, in the order they were submitted.
     */
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void executeOnBackgroundThread(Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }

    @Override
    protected void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    @Override
    protected boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
