/*
 * Groups four RxJava Schedulers (ui, computation, io and multi) behind one interface.
 */
package se.calvenex.domain.schedulers;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    Scheduler ui();

    Scheduler computation();

    Scheduler io();

    Scheduler multi();
}
