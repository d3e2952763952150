/*
 * Shared contract for one reference reading: a mutable actual and predicted float, each with
 * display text.
 */
package se.calvenex.air.data.client.timeline.models.reference;

public interface DocumentData {

    float getActual();

    void setActual(float actual);

    float getPredicted();

    void setPredicted(float predicted);

    String getMeasuredText();

    String getPredictedText();
}
