/*
 * Request body for creating a user, which Gson serializes under the keys shown. The constructor
 * stores the caller's values, fixes userType to human and visibility to discoverable, and reuses
 * the username as discoverableId. humanType and description are never assigned, and the class has
 * no setters, so the object cannot change once built.
 */
package se.calvenex.air.data.client.user.models;

import com.google.gson.annotations.SerializedName;

public class CreateUserRequest {
    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    @SerializedName("appUsage")
    private String appUsage;

    @SerializedName("userType")
    private String userType;

    /**
     * Stays null, and since Gson skips nulls by default, this key is left out of the JSON.
     */
    @SerializedName("humanType")
    private String humanType;

    @SerializedName("description")
    private String description;

    @SerializedName("visibility")
    private String visibility;

    @SerializedName("discoverableName")
    private String discoverableName;

    @SerializedName("discoverableId")
    private String discoverableId;

    @SerializedName("registeredCountryCode")
    private String registeredCountryCode;

    public CreateUserRequest(String discoverableName, String username, String password,
                             String registeredCountryCode, String appUsage) {

        this.username = username;
        // discoverableId copies username, so the two serialized values always match.
        this.discoverableId = username;
        this.discoverableName = discoverableName;
        this.password = password;
        this.appUsage = appUsage;
        // These are fixed values, not parameters, so changing them means editing this constructor.
        this.userType = "human";
        this.visibility = "discoverable";
        this.registeredCountryCode = registeredCountryCode;
    }

    /**
     * Returns the stored country code; the getter name leaves out Code but reads the same field.
     */
    public String getRegisteredCountry() {
        return registeredCountryCode;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getAppUsage() {
        return appUsage;
    }

    public String getUserType() {
        return userType;
    }

    public String getHumanType() {
        return humanType;
    }

    public String getDescription() {
        return description;
    }

    public String getVisibility() {
        return visibility;
    }

    public String getDiscoverableName() {
        return discoverableName;
    }

    /**
     * Returns the username field rather than discoverableId; both hold the same value because the
     * constructor copies it.
     */
    public String getDiscoverableId() {
        return username;
    }

    @Override
    public String toString() {
        return "CreateUserRequest{" +
                "username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", appUsage='" + appUsage + '\'' +
                ", userType='" + userType + '\'' +
                ", humanType='" + humanType + '\'' +
                ", description='" + description + '\'' +
                ", visibility='" + visibility + '\'' +
                ", discoverableName='" + discoverableName + '\'' +
                ", discoverableId='" + discoverableId + '\'' +
                ", registeredCountryCode='" + registeredCountryCode + '\'' +
                '}';
    }
}
