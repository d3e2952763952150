/*
 * Converts a stored TimelineEntity into a domain Timeline, copying its person and timeline
 * identifiers, type and timestamp, and reducing each reference to its document OID. When the
 * entity carries a details string, Gson parses it as a BestTrialRequest. The measured FVC and FEV1
 * texts of its best trial then become the timeline's best values. A null entity maps to null.
 */
package se.calvenex.air.data.mapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import se.calvenex.air.data.client.healthdata.models.BestTrialRequest;
import se.calvenex.air.data.model.ReferenceEntity;
import se.calvenex.air.data.model.TimelineEntity;
import se.calvenex.domain.mapper.Mapper;
import se.calvenex.domain.model.Timeline;

public class TimelineMapper extends Mapper<Timeline, TimelineEntity> {

  private final Gson gson;

  @Inject
  public TimelineMapper(Gson gson) {
    this.gson = gson;
  }

  @Override
  public Timeline map(TimelineEntity timelineEntity) {
    if (timelineEntity != null) {
      Timeline timeline = new Timeline();
      // Null or empty details skip parsing, which leaves both best values unset.
      if (timelineEntity.getDetails() != null && !timelineEntity.getDetails().isEmpty()) {
        try {
          BestTrialRequest bestTrialRequest = gson.fromJson(timelineEntity.getDetails(),
              new TypeToken<BestTrialRequest>() {
              }.getType());
          timeline
              .setBestFvc(bestTrialRequest.getBestTrial().getReferenceDocumentData().getFvc().getMeasuredText());
          // The FVC value is set before the FEV1 path is read, so a failure on the FEV1 path alone
          // still leaves FVC on the timeline; the catch does not undo it.
          timeline
              .setBestFev1(bestTrialRequest.getBestTrial().getReferenceDocumentData().getFev1().getMeasuredText());
        } catch (Exception e) {
          // Details that cannot be read leave the best values unset.
        }
      }
      timeline.setProfileId(timelineEntity.getPersonOID());
      timeline.setId(timelineEntity.getTimelineOID());
      timeline.setType(timelineEntity.getTimelineType());
      timeline.setTimestamp(timelineEntity.getTimelineTimestamp());
      // A null reference list leaves the timeline's list unset, while an empty one yields an empty
      // list; the entity's order and any duplicates are kept.
      if (timelineEntity.getReferences() != null) {
        List<String> referenceOidList = new ArrayList<>();
        for (ReferenceEntity referenceEntity : timelineEntity.getReferences()) {
          referenceOidList.add(referenceEntity.getReferenceDocumentOID());
        }
        timeline.setReferenceOidList(referenceOidList);
      }
      return timeline;
    }
    return null;
  }

  @Override
  public TimelineEntity reverse(Timeline timeline) {
    return null;
  }
}
