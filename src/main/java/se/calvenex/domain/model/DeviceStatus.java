/*
 * Holds a private timestamp and a status string, and declares no accessors.
 */
package se.calvenex.domain.model;

public class DeviceStatus {

    private String timestamp;
    private String status;
}
