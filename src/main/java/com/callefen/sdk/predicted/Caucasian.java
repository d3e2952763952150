package com.callefen.sdk.predicted;

import com.callefen.sdk.EthnicityDescriptor;

/**
 * Caucasian is the reference group of the equations, so its term is 0.
 */
final class Caucasian extends EtnicityType {
    @Override
    EthnicityDescriptor getType() {
        return EthnicityDescriptor.CAUCASIAN;
    }

    @Override
    double getResult(GliCoefData coefData) {
        return 0;
    }
}
