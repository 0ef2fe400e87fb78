package com.brireza.mvsocial;

/**
 * The named settings of the ad SDK code's requests. The server addresses come from the system
 * properties "adsdk.server" and "adsdk.backup.server" (this machine by default).
 */
public final class SettingKeys {
    public static final SettingKey<Boolean> SEND_CUID = new SettingKey<>("send_cuid", Boolean.TRUE);
    public static final SettingKey<Boolean> SEND_COMPASS_RANDOM_TOKEN = new SettingKey<>("send_compass_random_token", Boolean.TRUE);
    public static final SettingKey<Boolean> SEND_APPLOVIN_RANDOM_TOKEN = new SettingKey<>("send_applovin_random_token", Boolean.TRUE);
    /** Whether the wait doubles after each failed attempt. */
    public static final SettingKey<Boolean> RETRY_BACKOFF = new SettingKey<>("retry_backoff", Boolean.TRUE);
    /** Milliseconds to wait before the first retry. */
    public static final SettingKey<Long> RETRY_DELAY = new SettingKey<>("retry_delay_ms", 1000L);
    public static final SettingKey<String> API_URL =
            new SettingKey<>("api_url", System.getProperty("adsdk.server", "http://localhost:8080/adsdk/"));
    public static final SettingKey<String> BACKUP_API_URL =
            new SettingKey<>("backup_api_url", System.getProperty("adsdk.backup.server", "http://localhost:8080/adsdk/"));

    private SettingKeys() {
    }
}
