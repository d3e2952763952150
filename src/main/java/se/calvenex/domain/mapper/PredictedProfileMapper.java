/*
 * Turns either a Profile or a Result into a CalleFenProfile through CalleFenSDK.getProfile. The
 * ethnicity and sex strings go through the SDK's descriptor lookups, and both overloads return
 * null for null input.
 */
package se.calvenex.domain.mapper;

import com.callefen.sdk.EthnicityDescriptor;
import com.callefen.sdk.CalleFenSDK;
import com.callefen.sdk.SexDescriptor;
import com.callefen.sdk.predicted.CalleFenProfile;

import javax.inject.Inject;

import se.calvenex.domain.DateExtKt;
import se.calvenex.domain.model.Profile;
import se.calvenex.domain.model.Result;

public class PredictedProfileMapper {

    @Inject
    public PredictedProfileMapper() {}

    public CalleFenProfile map(Profile input) {
        if (input == null) {
            return null;
        }

        // The profile's date string is parsed through DateExtKt. The cast narrows height to int
        // and drops any fraction, so 180.7 becomes 180.
        return CalleFenSDK.getProfile(
                DateExtKt.fromIsoShortToDate(input.getDateOfBirth()),
                (int) input.getHeight(),
                EthnicityDescriptor.getType(input.getEthnicity()),
                SexDescriptor.getType(input.getSex()));
    }

    public CalleFenProfile map(Result result) {
        if (result == null) {
            return null;
        }

        // Result already exposes a parsed Date and an integer height, so no conversion is needed
        // before the SDK call.
        return CalleFenSDK.getProfile(
                result.getDateOfBirth(),
                result.getHeightInCm(),
                EthnicityDescriptor.getType(result.getEthnicity()),
                SexDescriptor.getType(result.getSex()));
    }
}
