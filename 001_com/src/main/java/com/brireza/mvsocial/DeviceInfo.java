package com.brireza.mvsocial;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.UUID;

/**
 * What the YouAPPi SDK's ad requests tell about the device.
 */
public class DeviceInfo {
    public final Context context;
    /** The advertising id, when one was read. */
    public String advertisingId;
    /** An id made on this device, used where the advertising id may not be. */
    public String generatedId;
    public String carrier;
    public String connectionType;
    public Location location;
    /** An error met while reading the device; no ad request is sent while it is set. */
    public Throwable lastError;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    /** The advertising id, or else the generated id. */
    public String getDeviceId() {
        return advertisingId != null ? advertisingId : generatedId;
    }

    public String generateId() {
        return UUID.randomUUID().toString();
    }

    /** Reads the last known location, when the app may. */
    public void refreshLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            location = manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        } catch (SecurityException e) {
            location = null;
        }
    }
}
