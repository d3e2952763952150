/*
 * Declares an enum with no constants, so it has no values.
 */
package com.callefen.android.sdk;

public enum DeviceError {
    ;
}
