package com.brireza.mvsocial;

/**
 * A value the ad SDK code keeps in its preferences, under this key.
 */
public final class SessionConfig {
    /** The number of entries a key-value list was made with. */
    public static final SessionConfig j = new SessionConfig("key_value_list_size");
    /** The saved event statistics. */
    public static final SessionConfig EVENT_STATS = new SessionConfig("event_stats");

    public final String key;

    public SessionConfig(String key) {
        this.key = key;
    }

    public static void save(SessionConfig config, int value, SdkContext sdk) {
        sdk.storage.preferences.edit().putInt(config.key, value).apply();
    }
}
