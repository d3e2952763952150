/*
 * Returns DeviceInfo synchronously, unlike the Rx-based sources beside it.
 */
package se.calvenex.domain.source;

import se.calvenex.domain.model.DeviceInfo;

public interface DeviceInfoDataSource {
    DeviceInfo getDeviceInfo();
}
