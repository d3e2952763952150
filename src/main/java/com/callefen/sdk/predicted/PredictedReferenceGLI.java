/*
 * Adapts the shared GLI core to PredictedReference: setProfile computes and caches all three
 * predictions at once, and the getters narrow those doubles to float.
 */
package com.callefen.sdk.predicted;

import com.callefen.sdk.PredictedDescriptor;

final class PredictedReferenceGLI implements PredictedReference {
    private final GlobalLungFunctionCore GLICore;
    /**
     * These stay zero until setProfile runs.
     */
    private double fvc;
    private double fev1;
    private double fev1fvc;

    PredictedReferenceGLI(GlobalLungFunctionCore gliCore) {
        this.GLICore = gliCore;
    }

    @Override
    public void setProfile(CalleFenProfile profile) {
        // A null profile is rejected before it reaches the shared core, so the core keeps its
        // previous profile.
        if (profile == null) {
            throw new IllegalStateException("Predicted profile is missing");
        }

        GLICore.setProfile(profile);
        fvc = GLICore.getPredictedFVC();
        fev1 = GLICore.getPredictedFEV1();
        fev1fvc = GLICore.getPredictedRatio();
    }

    @Override
    public PredictedDescriptor getType() {
        return PredictedDescriptor.GLI;
    }

    @Override
    public float getFVC() {
        return (float)fvc;
    }

    @Override
    public float getFEV1() {
        return (float)fev1;
    }

    @Override
    public float getFEV1FVC() {
        return (float)fev1fvc;
    }
}
