/*
 * Supplies the shared base for the spirometry graph views: subclasses get a result model through
 * update and size their axes with the two helpers here, which reduce a session's maneuver curves
 * to the highest flow and volume values the axes must reach.
 */
package se.calvenex.air.widgets.graphs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.callefen.android.sdk.model.SpirometryResult;

import java.util.Collections;
import java.util.List;

import se.calvenex.domain.interactor.v2.MeasurementResultUiModel;

public abstract class Graph extends View {

    public Graph(Context context) {
        super(context);
    }

    public Graph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Graph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each maneuver's peak flow is rounded up and snapped to 4, 8 or 16, and the largest of these
     * is returned. For example, peaks 3.2, 5.3 and 7.0 give 4, 8 and 8, so the result is 8. An
     * empty list returns 0.
     */
    protected float getMaximumFlow(List<SpirometryResult> maneuversData) {
        float maxFlowValue = 0;
        // This is declared outside the loop, so a maneuver with an empty flow curve reuses the
        // previous maneuver's value, or 0 for the first, which snaps to 4.
        float flowValue = 0f;
        for (SpirometryResult maneuverData : maneuversData) {
            List<Float> flowTrajectory = maneuverData.getFlowCurveForGraph();
            if (!flowTrajectory.isEmpty()) {
                flowValue = Collections.max(flowTrajectory);
                flowValue = (float) Math.ceil(flowValue);
            }
            if (flowValue > 8) {
                flowValue = 16;
            } else if (flowValue <= 4) {
                flowValue = 4;
            } else {
                flowValue = 8;
            }
            if (flowValue > maxFlowValue) {
                maxFlowValue = flowValue;
            }
        }

        return maxFlowValue;
    }

    /**
     * Unlike flow, the volume peak is only rounded up, not bucketed. For example, peaks 3.4 and
     * 5.1 give 4 and 6, so the result is 6. Empty curves reuse the prior value, and an empty list
     * returns 0.
     */
    protected float getMaximumVolume(List<SpirometryResult> maneuversData) {
        float maxVolumeValue = 0;
        float volumeValue = 0f;
        for (SpirometryResult maneuverData : maneuversData) {
            List<Float> volumeTrajectory = maneuverData.getVolumeCurveForGraph();
            if (!volumeTrajectory.isEmpty()) {
                volumeValue = Collections.max(volumeTrajectory);
                volumeValue = (float) Math.ceil(volumeValue);
            }
            if (volumeValue > maxVolumeValue) {
                maxVolumeValue = volumeValue;
            }
        }

        return maxVolumeValue;
    }

    public abstract void update(MeasurementResultUiModel.UpdateResult model);
}
