/*
 * Mutable record of one device and its user, holding identifiers, OS versions, carrier code and
 * country, network and Wi-Fi details, coordinates and address, memory and data figures, and a list
 * of app entries. Every field except the list is a string.
 */
package com.brireza.mvsocial;

import java.util.List;

public class DeviceProfile {
    public String userId;
    public String packageName;
    public String modelName;
    public String apiVersion;
    public String releaseVersion;
    public String mccMnc;
    public String country;
    public String networkType;
    public String wifiName;
    public String ipAddress;
    public String latitude;
    public String longitude;
    public String address;
    public String remainMemory;
    public String totalMemory;
    public String mobileData;
    public String totalData;
    public String deviceType;
    /**
     * Each element is an AppInfo, and the list may be null.
     */
    public List<AppInfo> appList;

    @Override
    public String toString() {
        // The output is labelled UserEntity and uses shortened keys such as packageNm, networkTp
        // and ipAddr. Null fields print as null, and the list prints through its own toString, so
        // each AppInfo shows in its own format.
        return "UserEntity{" +
                "id='" + userId + '\'' +
                ", packageNm='" + packageName + '\'' +
                ", modelNm='" + modelName + '\'' +
                ", apiVer='" + apiVersion + '\'' +
                ", relVer='" + releaseVersion + '\'' +
                ", mccMnc='" + mccMnc + '\'' +
                ", country='" + country + '\'' +
                ", networkTp='" + networkType + '\'' +
                ", wifiNm='" + wifiName + '\'' +
                ", ipAddr='" + ipAddress + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", addr='" + address + '\'' +
                ", remainMemory='" + remainMemory + '\'' +
                ", totalMemory='" + totalMemory + '\'' +
                ", mobileData='" + mobileData + '\'' +
                ", totalData='" + totalData + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", appList=" + appList +
                '}';
    }
}
