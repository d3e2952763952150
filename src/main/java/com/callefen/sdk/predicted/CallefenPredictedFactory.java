/*
 * Hands out GLI predicted references for a profile. One lazily built factory owns one
 * GlobalLungFunctionCore backed by the raw-resource repository. getReference builds the candidate
 * references, picks the one of type GLI and sets the profile on it. Setting the profile is what
 * runs the FVC, FEV1 and ratio calculations.
 */
package com.callefen.sdk.predicted;

import android.content.Context;

import com.google.gson.Gson;
import com.callefen.sdk.PredictedDescriptor;

public final class CallefenPredictedFactory {
    private static CallefenPredictedFactory instance;
    private GlobalLungFunctionCore GLICore;

    private CallefenPredictedFactory(Context context, Gson gson) {
        GLICore = GlobalLungFunctionCore.getInstance(
                GliReferenceRepository.getInstance(context, gson)
        );
    }

    /**
     * Only the first call's context and Gson are used; once the instance exists, later arguments
     * are ignored.
     */
    public static CallefenPredictedFactory getInstance(Context context, Gson gson) {
        if (CallefenPredictedFactory.instance == null) {
            CallefenPredictedFactory.instance =
                    new CallefenPredictedFactory(context, gson);
        }
        return CallefenPredictedFactory.instance;
    }

    public PredictedReference getReference(CalleFenProfile profile) {
        PredictedReference predictedReference = null;
        // A fresh array is built on each call, but every reference in it wraps the same shared
        // core.
        PredictedReference[] predictedReferences = getPredictedReferenceCollection();
        for(PredictedReference reference: predictedReferences) {
            if (reference.getType() == PredictedDescriptor.GLI) {
                predictedReference = reference;
                predictedReference.setProfile(profile);
                break;
            }
        }

        if (predictedReference == null) {
            throw new IllegalStateException("Missing predicted type on profile");
        }

        return predictedReference;
    }

    private PredictedReference[] getPredictedReferenceCollection() {
        return new PredictedReference[] {
                new PredictedReferenceGLI(GLICore)
        };
    }
}
