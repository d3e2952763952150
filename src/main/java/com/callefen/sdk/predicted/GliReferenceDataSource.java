package com.callefen.sdk.predicted;

/**
 * Rows of the GLI-2012 tables, looked up by key.
 */
public interface GliReferenceDataSource {
    /**
     * @param splineKey sex code, measure and age, e.g. "1FVC40.25" or "2FEV1FVC41"
     * @return the row, or null when the table holds no such key
     */
    GliSplineData getSplineData(String splineKey);

    /**
     * @param key sex code and measure, e.g. "1FVC"
     * @return the row, or null when the table holds no such key
     */
    GliCoefData getCoefData(String key);
}
