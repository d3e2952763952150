package com.callefen.sdk.predicted;

import com.callefen.sdk.EthnicityDescriptor;

/**
 * Adds the South East Asian term of the GLI equation.
 */
final class SouthEastAsianEtnicity extends EtnicityType {
    @Override
    EthnicityDescriptor getType() {
        return EthnicityDescriptor.SOUTHEASTASIAN;
    }

    @Override
    double getResult(GliCoefData coefData) {
        return coefData.getSouthEastAsian();
    }
}
