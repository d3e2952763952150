/*
 * Runtime-retained scope annotation for bindings tied to the firmware-update flow.
 */
package se.calvenex.air.ui.firmwareupdate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface FirmwareUpdateScope {
}
