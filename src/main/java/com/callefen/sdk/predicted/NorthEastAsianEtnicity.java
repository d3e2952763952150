package com.callefen.sdk.predicted;

import com.callefen.sdk.EthnicityDescriptor;

/**
 * Adds the North East Asian term of the GLI equation.
 */
final class NorthEastAsianEtnicity extends EtnicityType {
    @Override
    EthnicityDescriptor getType() {
        return EthnicityDescriptor.NORTHEASTASIAN;
    }

    @Override
    double getResult(GliCoefData coefData) {
        return coefData.getNorthEastAsian();
    }
}
