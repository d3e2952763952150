/*
 * Write-only holder for a discoverable name and an app-usage string: setters fill them, and no
 * getter is declared.
 */
package se.calvenex.domain.model;

public class UserRequest {

    private String discoverableName;
    private String appUsage;

    public void setDiscoverableName(String discoverableName) {
        this.discoverableName = discoverableName;
    }

    public void setAppUsage(String usage) {
        this.appUsage = usage;
    }
}
