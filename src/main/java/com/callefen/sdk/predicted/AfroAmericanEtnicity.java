package com.callefen.sdk.predicted;

import com.callefen.sdk.EthnicityDescriptor;

/**
 * Adds the African American term of the GLI equation.
 */
final class AfroAmericanEtnicity extends EtnicityType {
    @Override
    EthnicityDescriptor getType() {
        return EthnicityDescriptor.AFROAMERICAN;
    }

    @Override
    double getResult(GliCoefData coefData) {
        return coefData.getAfroAmerican();
    }
}
