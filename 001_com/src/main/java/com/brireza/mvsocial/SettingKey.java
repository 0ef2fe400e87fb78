package com.brireza.mvsocial;

/**
 * A setting of the ad SDK code: its name and the value it has until the server sets another.
 */
public final class SettingKey<T> {
    public static final SettingKey<Boolean> e = new SettingKey<>("e", null);
    public static final SettingKey<Boolean> p = new SettingKey<>("p", Boolean.FALSE);
    public static final SettingKey<Boolean> V1 = new SettingKey<>("V1", Boolean.FALSE);
    public static final SettingKey<Boolean> Y3 = new SettingKey<>("Y3", Boolean.FALSE);
    public static final SettingKey<Boolean> Z3 = new SettingKey<>("Z3", Boolean.FALSE);
    public static final SettingKey<Boolean> b4 = new SettingKey<>("b4", Boolean.FALSE);

    public final String name;
    public final T defaultValue;

    public SettingKey(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
