/*
 * Carries one spirometry measurement as read by Gson: identifiers tying it to a person and a
 * timeline, the pef, fvc, fev1 and fev1ByFvc objects, the test duration, the raw flow samples and
 * a metadata string. HealthDataRepository copies each nested object's actual value into a domain
 * Result and parses metaData as JSON when it is present.
 */
package se.calvenex.air.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import se.calvenex.air.data.client.timeline.models.reference.Fev1;
import se.calvenex.air.data.client.timeline.models.reference.Fev1ByFvc;
import se.calvenex.air.data.client.timeline.models.reference.Fvc;
import se.calvenex.air.data.client.timeline.models.reference.Pef;

public class SpirometryEntity {

    @SerializedName("spirometryOID")
    private String spirometryOID;
    @SerializedName("personOID")
    private String personOID;
    @SerializedName("timelineOID")
    private String timelineOID;
    @SerializedName("pef")
    private Pef pef;
    @SerializedName("duration")
    private float duration;
    /**
     * Raw flow samples in the order they appear in the JSON array; the field stays null when the
     * key is missing.
     */
    @SerializedName("raw")
    private ArrayList<Float> raw;
    @SerializedName("fvc")
    private Fvc fvc;
    @SerializedName("fev1ByFvc")
    private Fev1ByFvc fev1ByFvc;
    @SerializedName("fev1")
    private Fev1 fev1;
    /**
     * Kept as JSON text rather than as an object; HealthDataRepository skips parsing it when it is
     * null or empty.
     */
    @SerializedName("metaData")
    private String metaData;

    public String getSpirometryOID() {
        return spirometryOID;
    }

    public String getPersonOID() {
        return personOID;
    }

    public String getTimelineOID() {
        return timelineOID;
    }

    public Pef getPef() {
        return pef;
    }

    public float getDuration() {
        return duration;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this entity.
     */
    public ArrayList<Float> getRawFlowArray() {
        return raw;
    }

    public Fvc getFvc() {
        return fvc;
    }

    public Fev1ByFvc getFev1ByFvc() {
        return fev1ByFvc;
    }

    public Fev1 getFev1() {
        return fev1;
    }

    public String getMetaData() {
        return metaData;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    @Override
    public String toString() {
        return "SpirometryEntity{" +
                "spirometryOID='" + spirometryOID + '\'' +
                ", personOID='" + personOID + '\'' +
                ", timelineOID='" + timelineOID + '\'' +
                ", pef=" + pef +
                ", duration=" + duration +
                ", raw=" + raw +
                ", fvc=" + fvc +
                ", fev1ByFvc=" + fev1ByFvc +
                ", fev1=" + fev1 +
                ", metaData='" + metaData + '\'' +
                '}';
    }
}
