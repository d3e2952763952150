/*
 * Takes a Timeline entry and reports only completion or an error, through an RxJava Completable.
 */
package se.calvenex.domain.source;

import io.reactivex.Completable;

import se.calvenex.domain.model.Timeline;

public interface HealthDataSource {
    Completable getSpirometryResult(Timeline dataSet);
}
