package com.brireza.mvsocial;

/**
 * One installed app in a DeviceProfile's app list.
 */
public class AppInfo {
    public String packageName;
    public String name;

    @Override
    public String toString() {
        return "AppInfo{packageName=" + packageName + ", name=" + name + "}";
    }
}
