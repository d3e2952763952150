package se.calvenex.air.data.client.country.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one entry of the country list. The code is what later goes out as the user's
 * country of residence.
 */
public class CountryEntity {

    @SerializedName(value = "countryName", alternate = {"name", "country_name"})
    private String countryName;

    @SerializedName(value = "countryCode", alternate = {"code", "country_code"})
    private String countryCode;

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
