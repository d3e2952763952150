package se.calvenex.domain.model;

/**
 * A country as offered when creating an account; the code is sent as the country of residence.
 */
public class Country {

    private String countryName;
    private String countryCode;

    public Country() {
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
