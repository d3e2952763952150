/*
 * Gson model of one reference result: four DocumentData readings (pef, fvc, fev1ByFvc, fev1), a
 * duration, a raw list of floats and a metadata string, all read and written through plain
 * accessors. Any key missing from the JSON leaves its object field null and duration at 0.0.
 */
package se.calvenex.air.data.client.timeline.models.reference;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferenceDocumentData {

    @SerializedName("pef")
    private Pef pef;

    @SerializedName("duration")
    private double duration;

    /**
     * The elements are boxed Float values, so a JSON null inside the array arrives as a null
     * element, and a missing key leaves the whole list null.
     */
    @SerializedName("raw")
    private List<Float> raw;

    @SerializedName("fvc")
    private Fvc fvc;

    @SerializedName("fev1ByFvc")
    private Fev1ByFvc fev1ByFvc;

    @SerializedName("fev1")
    private Fev1 fev1;

    @SerializedName("metaData")
    private String metaData;

    public Pef getPef() {
        return pef;
    }

    public void setPef(Pef pef) {
        this.pef = pef;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public List<Float> getRaw() {
        return raw;
    }

    /**
     * This setter writes the raw field even though its name differs from getRaw. Gson sets fields
     * directly, so the setter name does not affect deserialization.
     */
    public void setRawFlowArray(List<Float> raw) {
        this.raw = raw;
    }

    public Fvc getFvc() {
        return fvc;
    }

    public void setFvc(Fvc fvc) {
        this.fvc = fvc;
    }

    public Fev1ByFvc getFev1ByFvc() {
        return fev1ByFvc;
    }

    public void setFev1ByFvc(Fev1ByFvc fev1ByFvc) {
        this.fev1ByFvc = fev1ByFvc;
    }

    public Fev1 getFev1() {
        return fev1;
    }

    public void setFev1(Fev1 fev1) {
        this.fev1 = fev1;
    }

    public String getMetaData() {
        return metaData;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    @Override
    public String toString() {
        return "ReferenceDocumentData{" +
                "pef=" + pef +
                ", duration=" + duration +
                ", raw=" + raw +
                ", fvc=" + fvc +
                ", fev1ByFvc=" + fev1ByFvc +
                ", fev1=" + fev1 +
                ", metaData='" + metaData + '\'' +
                '}';
    }
}
