/*
 * Declares an empty class that carries no state or behaviour.
 */
package se.calvenex.domain.model

class `DeviceInfo$$ExternalSyntheticBackport0`
