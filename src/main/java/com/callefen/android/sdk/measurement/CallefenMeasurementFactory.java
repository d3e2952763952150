/*
 * Builds MeasurementReference objects through a lazily created shared instance. For a trial it
 * picks, among candidates for three sample rates, the one whose sampleRateFactor is smallest for
 * the trial's factor; the other methods wrap test results or a flow list in their specific
 * reference types.
 */
package com.callefen.android.sdk.measurement;

import com.callefen.android.sdk.descriptors.TurbineType;
import com.callefen.android.sdk.model.CallefenTrial;
import com.callefen.sdk.FullLoopTestResult;
import com.callefen.sdk.RegularTestResult;

import java.util.List;

public class CallefenMeasurementFactory
{
    private static CallefenMeasurementFactory instance;

    /**
     * Creates the instance on the first call and returns that same one on later calls.
     */
    public static CallefenMeasurementFactory getInstance()
    {
        if (instance == null)
        {
            instance = new CallefenMeasurementFactory();
        }
        return instance;
    }

    /**
     * The comparison is strict, so on a tie the earlier entry in the 44100, 48000, 51200 order
     * wins: factors 0.3, 0.1, 0.1 select the 48000 reference. NaN factors sort above every number
     * under Double.compare and are never picked. If no factor is below Float.MAX_VALUE, a fresh
     * 44100 reference is returned instead of null.
     */
    public MeasurementReference getReferenceFromEntity(CallefenTrial callefenTrial)
    {
        MeasurementReference[] referenceCollection = getCallefenReferenceCollection(callefenTrial);

        MeasurementReference reference = null;
        float lastSmallestAvgFactor = Float.MAX_VALUE;
        for (MeasurementReference callefenReference : referenceCollection)
        {
            float factor = callefenReference.sampleRateFactor(callefenTrial.getFactor());
            if (Double.compare(factor, lastSmallestAvgFactor) < 0)
            {
                lastSmallestAvgFactor = factor;
                reference = callefenReference;
            }
        }

        return reference == null ? new MeasurementReference44100(callefenTrial) : reference;
    }

    private MeasurementReference[] getCallefenReferenceCollection(CallefenTrial callefenTrial)
    {
        return new MeasurementReference[
                ]{
                new MeasurementReference44100(callefenTrial),
                new MeasurementReference48000(callefenTrial),
                new MeasurementReference51200(callefenTrial)
        };
    }

    public MeasurementReference getReferenceFromAirNextFullLoopMeasurement(
            FullLoopTestResult fullLoopTestResult, TurbineType turbineType)
    {
        return new SpirometryReferenceAirNextFullLoop(fullLoopTestResult, turbineType);
    }

    public MeasurementReference getReferenceFromAirNextMeasurement(
            RegularTestResult regularTestResult, TurbineType turbineType)
    {
        return new SpirometryReferenceAirNextRegular(regularTestResult, turbineType);
    }

    public MeasurementReference getReferenceFromAirSmartMeasurement(
            List<Float> flowList)
    {
        return new SpirometryReferenceAirSmart(flowList);
    }
}
