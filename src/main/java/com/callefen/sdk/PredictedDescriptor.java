package com.callefen.sdk;

/**
 * Reference equations for the predicted values.
 */
public enum PredictedDescriptor {
    GLI
}
