/*
 * Holds one service UUID constant, parsed once when the class loads.
 */
package com.callefen.sdk.internal;

import java.util.UUID;

public class Constants {
    public static final UUID SCAN_FILTER_SERVICE_UUID = UUID.fromString("0000ABCD-0000-1000-8000-00805F9B34FB");
}
