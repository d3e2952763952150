/*
 * Request body carrying a username, a new password and a reset code for a credential update,
 * serialized by Gson under those keys.
 */
package se.calvenex.air.data.client.user.models;

import com.google.gson.annotations.SerializedName;

public class UpdateUserCrendentialsRequest {
    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    @SerializedName("passwordResetCode")
    private String passwordResetCode;

    /**
     * All three values are set only here and have no setters, so each instance is fixed once
     * built; a null argument stays null, and Gson drops it by default.
     */
    public UpdateUserCrendentialsRequest(String username, String password, String passwordResetCode) {
        this.username = username;
        this.password = password;
        this.passwordResetCode = passwordResetCode;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordResetCode() {
        return passwordResetCode;
    }

    @Override
    public String toString() {
        return "UpdateUserCrendentialsRequest{" +
                "username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", passwordResetCode='" + passwordResetCode + '\'' +
                '}';
    }
}
