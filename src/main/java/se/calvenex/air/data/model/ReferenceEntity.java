/*
 * Holds one reference from a timeline entry as read by Gson: an OID and a type string, plus
 * attached document data and a duration that are filled in through setters. TimelineEntity carries
 * a list of these.
 */
package se.calvenex.air.data.model;

import com.google.gson.annotations.SerializedName;

import se.calvenex.air.data.client.timeline.models.reference.ReferenceDocumentData;

public class ReferenceEntity {

    @SerializedName("referenceDocumentOID")
    private String referenceDocumentOID;
    @SerializedName("referenceDocumentType")
    private String referenceDocumentType;
    private ReferenceDocumentData referenceDocumentData;
    private double duration;

    public String getReferenceDocumentOID() {
        return referenceDocumentOID;
    }

    public String getReferenceDocumentType() {
        return referenceDocumentType;
    }

    @Override
    public String toString() {
        // Prints only the OID and type; the document data and duration are left out.
        return "ReferenceEntity{" +
                "referenceDocumentOID='" + referenceDocumentOID + '\'' +
                ", referenceDocumentType='" + referenceDocumentType + '\'' +
                '}';
    }

    public void setReferenceDocumentType(String referenceDocumentType) {
        this.referenceDocumentType = referenceDocumentType;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setReferenceDocumentData(ReferenceDocumentData referenceDocumentData) {
        this.referenceDocumentData = referenceDocumentData;
    }

    public ReferenceDocumentData getReferenceDocumentData() {
        return referenceDocumentData;
    }
}
