/*
 * Hashes the concatenated Build properties into a name-based UUID and strips its dashes. The
 * result is 32 hex characters that stay the same as long as those properties do.
 */
package com.seldetia.app.mod.user.login;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * An id of this device, the same on every call, made from its build properties.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getDeviceId() {
        String build = Build.BRAND + Build.MANUFACTURER + Build.MODEL + Build.DEVICE + Build.BOARD + Build.HARDWARE + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(build.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
