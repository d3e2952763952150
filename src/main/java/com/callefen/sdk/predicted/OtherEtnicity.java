package com.callefen.sdk.predicted;

import com.callefen.sdk.EthnicityDescriptor;

/**
 * Adds the other or mixed ethnicity term of the GLI equation.
 */
final class OtherEtnicity extends EtnicityType {
    @Override
    EthnicityDescriptor getType() {
        return EthnicityDescriptor.OTHER;
    }

    @Override
    double getResult(GliCoefData coefData) {
        return coefData.getOther();
    }
}
