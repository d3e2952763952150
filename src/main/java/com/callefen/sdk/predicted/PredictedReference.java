/*
 * Exposes predicted FVC, FEV1 and FEV1/FVC as floats for the profile last set.
 */
package com.callefen.sdk.predicted;

import com.callefen.sdk.PredictedDescriptor;

public interface PredictedReference {
    PredictedDescriptor getType();
    void setProfile(CalleFenProfile profile);
    float getFVC();
    float getFEV1();
    float getFEV1FVC();
}
