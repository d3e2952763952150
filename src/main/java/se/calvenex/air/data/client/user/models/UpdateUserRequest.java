/*
 * Write-only request body for changing a user: callers set only the fields they want changed. Any
 * field left unset stays null, and Gson leaves nulls out of the JSON by default, so the request
 * carries just those keys.
 */
package se.calvenex.air.data.client.user.models;

import com.google.gson.annotations.SerializedName;

public class UpdateUserRequest {
    @SerializedName("description")
    private String description;

    @SerializedName("discoverableName")
    private String discoverableName;

    @SerializedName("password")
    private String password;

    @SerializedName("appUsage")
    private String appUsage;

    @SerializedName("visibility")
    private String visibility;

    /**
     * No getters exist, so these values leave the object only through serialization.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setDiscoverableName(String discoverableName) {
        this.discoverableName = discoverableName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public void setAppUsage(String appUsage) {
        this.appUsage = appUsage;
    }
}
