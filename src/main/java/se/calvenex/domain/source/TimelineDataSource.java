/*
 * Fetches the Timeline entries for a given data hash string as a single RxJava emission.
 */
package se.calvenex.domain.source;

import io.reactivex.Single;

import java.util.List;

import se.calvenex.domain.model.Timeline;

public interface TimelineDataSource {

    Single<List<Timeline>> getTimeline(String dataHash);
}
