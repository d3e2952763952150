/*
 * Single-method contract for producing an identifier string, implemented by SessionHash.
 */
package com.callefen.sdk.internal;

public interface NuvoHasher {
    String generate();
}
