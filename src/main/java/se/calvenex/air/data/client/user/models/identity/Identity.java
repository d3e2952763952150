/*
 * Holds last name, date of birth, sex and registered country as strings, each bound by Gson to the
 * JSON key in its annotation; toString prints all four, each quoted.
 */
package se.calvenex.air.data.client.user.models.identity;

import com.google.gson.annotations.SerializedName;

public class Identity {

    /**
     * Renaming a field keeps its JSON key only while this annotation is kept.
     */
    @SerializedName("lastName")
    private String lastName;

    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("sex")
    private String sex;

    @SerializedName("registeredCountry")
    private String registeredCountry;

    public Identity(String lastName, String dateOfBirth, String sex) {
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.registeredCountry = registeredCountry;
    }

    @Override
    public String toString() {
        return "Identity{" +
                "lastName='" + lastName + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", sex='" + sex + '\'' +
                ", registeredCountry='" + registeredCountry + '\'' +
                '}';
    }
}
