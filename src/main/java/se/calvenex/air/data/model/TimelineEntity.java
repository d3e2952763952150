/*
 * Models a timeline entry read from JSON by Gson: its type, timestamp, language, headline and
 * details texts, lists of viewers, references and context, and the OIDs of the entry, its person
 * and its creator. Setters exist only for the content fields and the references, so the
 * identifiers and timestamp can't be set through this class's methods.
 */
package se.calvenex.air.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimelineEntity {

    @SerializedName("timelineType")
    private String timelineType;
    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("timelineTimestamp")
    private String timelineTimestamp;
    @SerializedName("languageAlpha2")
    private String languageAlpha2;
    @SerializedName("headline")
    private String headline;
    @SerializedName("details")
    private String details;
    /**
     * The explicit null initializers mean a missing key leaves these lists null rather than empty,
     * so callers of the getters must check for null.
     */
    @SerializedName("seenBy")
    private List<Object> seenBy = null;
    /**
     * Each element is deserialized as a ReferenceEntity.
     */
    @SerializedName("references")
    private List<ReferenceEntity> references = null;
    @SerializedName("context")
    private List<Object> context = null;
    @SerializedName("timelineOID")
    private String timelineOID;
    @SerializedName("personOID")
    private String personOID;
    @SerializedName("createdByOID")
    private String createdByOID;

    public String getTimelineType() {
        return timelineType;
    }

    public String getTimelineTimestamp() {
        return timelineTimestamp;
    }

    public String getLanguageAlpha2() {
        return languageAlpha2;
    }

    public String getHeadline() {
        return headline;
    }

    public String getDetails() {
        return details;
    }

    public List<Object> getSeenBy() {
        return seenBy;
    }

    public List<ReferenceEntity> getReferences() {
        return references;
    }

    public List<Object> getContext() {
        return context;
    }

    public String getTimelineOID() {
        return timelineOID;
    }

    public String getPersonOID() {
        return personOID;
    }

    public String getCreatedByOID() {
        return createdByOID;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setLanguageAlpha2(String languageAlpha2) {
        this.languageAlpha2 = languageAlpha2;
    }

    public void setTimelineType(String timelineType) {
        this.timelineType = timelineType;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setReferences(List<ReferenceEntity> references) {
        this.references = references;
    }
}
