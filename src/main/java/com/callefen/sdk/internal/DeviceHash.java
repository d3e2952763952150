package com.callefen.sdk.internal;

import java.util.UUID;

/**
 * A random identifier for this installation; DeviceInfoRepository stores it once.
 */
final class DeviceHash implements NuvoHasher {
    @Override
    public String generate() {
        return UUID.randomUUID().toString();
    }
}
