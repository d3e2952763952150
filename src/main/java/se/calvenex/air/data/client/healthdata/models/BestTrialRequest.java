package se.calvenex.air.data.client.healthdata.models;

import com.google.gson.annotations.SerializedName;

import se.calvenex.air.data.model.ReferenceEntity;

/**
 * Gson model for the details of a timeline entry: the reference of its best trial.
 */
public class BestTrialRequest {

    @SerializedName("bestTrial")
    private ReferenceEntity bestTrial;

    public ReferenceEntity getBestTrial() {
        return bestTrial;
    }
}
