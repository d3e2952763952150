/*
 * Fetches a person's timeline from TimelineApi, keeps only entries whose type equals "Spirometry"
 * and maps the filtered list to domain Timeline objects.
 */
package se.calvenex.air.data.repository;

import io.reactivex.Single;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import se.calvenex.air.data.mapper.TimelineMapper;
import se.calvenex.air.data.source.TimelineApi;
import se.calvenex.domain.model.Timeline;
import se.calvenex.domain.source.TimelineDataSource;

public class TimelineRepository implements TimelineDataSource {
    private final TimelineApi timelineApi;
    private final TimelineMapper timelineMapper;

    @Inject
    public TimelineRepository(TimelineApi timelineApi, TimelineMapper timelineMapper) {
        this.timelineApi = timelineApi;
        this.timelineMapper = timelineMapper;
    }

    @Override
    public Single<List<Timeline>> getTimeline(String personId) {
        // The list is flattened to single items so that filter can drop other entry types, then
        // toList reassembles them. An empty or fully filtered input reaches the mapper as an empty
        // list. Objects.equals makes the match case-sensitive and treats a null type as a
        // non-match instead of throwing.
        return timelineApi.getTimelineList(personId)
                .flattenAsObservable(timelineEntities -> timelineEntities)
                .filter(timelineEntity -> Objects.equals(timelineEntity.getTimelineType(), "Spirometry"))
                .toList()
                .map(timelineMapper::map);
    }
}
