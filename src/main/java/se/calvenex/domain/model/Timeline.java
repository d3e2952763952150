/*
 * Holds one timeline entry: two ids, a timestamp string, best FVC and FEV1 values kept as strings,
 * a list of reference OIDs, and a type. Some setters don't match their field names: setBestFvc
 * fills fvc, setTimestamp fills timelineTimestamp and setType fills timelineType.
 * getFormattedTimeAndYear parses the stored ISO timestamp and renders it for display.
 */
package se.calvenex.domain.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import se.calvenex.domain.utils.DateFormatter;

public class Timeline {
    private String id;
    private String profileId;
    private String timelineTimestamp;
    private String fvc;
    private String fev1;
    private List<String> referenceOIDList;
    private String timelineType;

    public String getFvc() {
        return fvc;
    }

    public void setBestFvc(String fvc) {
        this.fvc = fvc;
    }

    public String getFev1() {
        return fev1;
    }

    public void setBestFev1(String fev1) {
        this.fev1 = fev1;
    }

    public void setTimestamp(String time) {
        timelineTimestamp = time;
    }

    public String getTimelineTimestamp() {
        return timelineTimestamp;
    }

    public void setProfileId(String newId) {
        profileId = newId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getId() {
        return id;
    }

    public void setReferenceOidList(List<String> object) {
        this.referenceOIDList = object;
    }

    public List<String> getReferenceOIDList() {
        return referenceOIDList;
    }

    public void setType(String timelineType) {
        this.timelineType = timelineType;
    }

    public String getTimelineType() {
        return timelineType;
    }

    public String getFormattedTimeAndYear() {
        // When the timestamp can't be parsed, getDateFromISO falls back to the current time, so
        // the entry renders as "now" instead of failing.
        Date date = DateFormatter.getDateFromISO(timelineTimestamp);
        boolean isCurrentYear = DateFormatter.isCurrentYear(date);

        // the year is only shown for timestamps outside the current year
        final SimpleDateFormat formatter = new SimpleDateFormat(
                isCurrentYear ? DateFormatter.HOUR_MINUTE_DAY_MONTH : DateFormatter.HOUR_MINUTE_DAY_MONTH_YEAR,
                Locale.getDefault());

        // Renders in the default time zone and locale as a zero-padded 24-hour time, the day and
        // the full month name. For example, hour 9 and minute 5 show as 09:05. The year is
        // appended only for another year.
        return formatter.format(date);
    }
}
