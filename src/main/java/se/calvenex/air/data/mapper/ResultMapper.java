/*
 * Turns a Callefen MeasurementReference into a domain Result. It copies the flow array, exhale
 * duration, FVC, FEV1, FEV1/FVC ratio and PEF, generates a curve, and takes the trial status from
 * SessionGradingCore. The mapping runs one way only.
 */
package se.calvenex.air.data.mapper;

import com.callefen.android.sdk.filter.CurveFactory;
import com.callefen.android.sdk.measurement.MeasurementReference;
import com.callefen.android.sdk.sessiongrading.SessionGradingCore;

import javax.inject.Inject;

import se.calvenex.domain.mapper.Mapper;
import se.calvenex.domain.model.Result;

public class ResultMapper extends Mapper<Result, MeasurementReference> {

    private final CurveFactory curveFactory;
    private SessionGradingCore sessionGradingCore;

    @Inject
    public ResultMapper(CurveFactory curveFactory, SessionGradingCore sessionGradingCore) {
        this.curveFactory = curveFactory;
        this.sessionGradingCore = sessionGradingCore;
    }

    @Override
    public Result map(MeasurementReference reference) {
        // A null reference maps to null without touching either dependency.
        if (reference == null) {
            return null;
        }
        Result result = new Result(curveFactory);

        result.setFlow(reference.flowArray());
        result.setDuration(reference.getExhaleDuration());
        result.setFVC(reference.getFVC());
        result.setFEV1(reference.getFEV1());
        // The reference's FEV1/FVC value goes into the result's setter named FVCFEV1.
        result.setFVCFEV1(reference.getFEV1FVC());
        result.setPEF(reference.getPEF());
        // Runs after every measured value has been set on the result.
        result.generateCurve();
        result.setTrialStatus(sessionGradingCore.getStatus(reference));

        return result;
    }

    @Override
    public MeasurementReference reverse(Result result) {
        return null;
    }
}
