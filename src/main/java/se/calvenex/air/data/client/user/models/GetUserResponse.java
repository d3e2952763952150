/*
 * Gson target for a fetched user record: each field is filled by reflection from the matching JSON
 * key, and plain getters and setters expose it. Any field whose key is missing stays null,
 * including the two Boolean flags.
 */
package se.calvenex.air.data.client.user.models;

import com.google.gson.annotations.SerializedName;

public class GetUserResponse {
    @SerializedName("username")
    private String username;

    @SerializedName("description")
    private String description;

    @SerializedName("discoverableName")
    private String discoverableName;

    @SerializedName("discoverableId")
    private String discoverableId;

    @SerializedName("humanType")
    private String humanType;

    /**
     * A boxed Boolean, so an absent or null key leaves it null; unboxing the value from
     * getIsActive() into a boolean would then throw NullPointerException.
     */
    @SerializedName("isActive")
    private Boolean isActive;

    /**
     * Has the same three states as isActive: true, false, or null when the key is absent.
     */
    @SerializedName("isEmailVerified")
    private Boolean isEmailVerified;

    @SerializedName("appUsage")
    private String appUsage;

    @SerializedName("visibility")
    private String visibility;

    @SerializedName("userType")
    private String userType;

    /**
     * Kept as a plain string; nothing in this class parses or checks its form.
     */
    @SerializedName("userOID")
    private String userOID;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDiscoverableName() {
        return discoverableName;
    }

    public void setDiscoverableName(String discoverableName) {
        this.discoverableName = discoverableName;
    }

    public String getDiscoverableId() {
        return discoverableId;
    }

    public void setDiscoverableId(String discoverableId) {
        this.discoverableId = discoverableId;
    }

    public String getHumanType() {
        return humanType;
    }

    public void setHumanType(String humanType) {
        this.humanType = humanType;
    }

    /**
     * Returns the wrapper as stored, so callers must check for null before using it in a
     * condition.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * Named setIsActive to match getIsActive; the parameter name drops the is prefix but writes
     * the same field.
     */
    public void setIsActive(Boolean active) {
        isActive = active;
    }

    public Boolean getIsEmailVerified() {
        return isEmailVerified;
    }

    public void setIsEmailVerified(Boolean emailVerified) {
        isEmailVerified = emailVerified;
    }

    public String getAppUsage() {
        return appUsage;
    }

    public void setAppUsage(String appUsage) {
        this.appUsage = appUsage;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserOID() {
        return userOID;
    }

    public void setUserOID(String userOID) {
        this.userOID = userOID;
    }

    /**
     * Prints every field, with strings in single quotes and the Boolean flags bare, so a null
     * string shows as 'null' in quotes while a null flag shows as null without them.
     */
    @Override
    public String toString() {
        return "GetUserResponse{" +
                "username='" + username + '\'' +
                ", description='" + description + '\'' +
                ", discoverableName='" + discoverableName + '\'' +
                ", discoverableId='" + discoverableId + '\'' +
                ", humanType='" + humanType + '\'' +
                ", isActive=" + isActive +
                ", isEmailVerified=" + isEmailVerified +
                ", appUsage='" + appUsage + '\'' +
                ", visibility='" + visibility + '\'' +
                ", userType='" + userType + '\'' +
                ", userOID='" + userOID + '\'' +
                '}';
    }
}
