/*
 * Shared constants: date patterns, reference-data number formatting, a network timeout and a
 * report file name.
 */
package se.calvenex.air.data.constants;

public class ApiConstants {

    // Date format
    public static final String FORMATTED_DATE = "MMMM d, yyyy";
    /**
     * T and Z are quoted, so they match as literal characters, not as pattern fields.
     */
    public static final String ISO_DATE_FROM_DOMAIN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    // Reference data
    public static final float REFERENCE_DATA_MULTIPLIER = 100F;
    public static final String REFERENCE_DATA_ROUNDED_FORMAT = "#";
    public static final String REFERENCE_DATA_DECIMAL_FORMAT = "0.00";

    // Network connection timeout
    public static final int NETWORK_CONNECTION_TIMEOUT = 30;

    public static final String PDF_REPORT_FILE_NAME = "report.pdf";

}
