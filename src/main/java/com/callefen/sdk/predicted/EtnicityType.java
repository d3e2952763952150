package com.callefen.sdk.predicted;

import com.callefen.sdk.EthnicityDescriptor;

/**
 * The ethnicity term added in the GLI mean equation.
 */
abstract class EtnicityType {
    abstract EthnicityDescriptor getType();

    abstract double getResult(GliCoefData coefData);
}
