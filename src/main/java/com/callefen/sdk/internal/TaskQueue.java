/*
 * Runs queued tasks one at a time on the background executor. queue() starts a task only when none
 * is in progress. After that, the next task starts only when executeNextTask() is called again, so
 * every task, or whoever runs it, must call it when done. Otherwise the queue stalls with
 * taskInProgress still true.
 */
package com.callefen.sdk.internal;

import com.callefen.sdk.NuvoLog;
import com.callefen.sdk.internal.executor.NuvoTaskExecutor;

import java.util.ArrayDeque;
import java.util.Queue;

class TaskQueue {
    private Queue<Runnable> queue = new ArrayDeque<>();
    private boolean taskInProgress = false;

    public synchronized void clear() {
        NuvoLog.d("Clear task queue");
        queue.clear();
        // Resetting the flag means the next queue() starts right away, even if a task started
        // earlier is still running.
        taskInProgress = false;
    }

    public synchronized void queue(Runnable runnable) {
        NuvoLog.d("Add task to queue");
        queue.offer(runnable);

        if (!taskInProgress) {
            NuvoLog.d("No active task, execute immediate");
            executeNextTask();
        }
    }

    public synchronized void executeNextTask() {
        NuvoLog.d("Attempt to execute next task");
        final Runnable runnable = queue.poll();

        if (runnable != null) {
            NuvoLog.d("Executing task");
            taskInProgress = true;
            NuvoTaskExecutor.getInstance().executeOnBackgroundThread(runnable);

        } else {
            NuvoLog.d("No active tasks in the queue");
            // With an empty queue the flag is cleared, so the next queue() runs its task
            // immediately.
            taskInProgress = false;
        }
    }
}
