/*
 * Holds the fields of one ad. Every field is a public string defaulting to empty, except the ints
 * order and age and a nullable errorMessage. A caller builds an entry with only the zone id and
 * assigns the rest directly. OrderComparator sorts entries by order, and toString lists every
 * field except errorMessage.
 */
package com.brireza.mvsocial;

import java.util.Comparator;

public class AdEntry {

    public String bannerId = "";
    public String campaignId = "";
    public String zoneId = "";
    public String width = "";
    public String height = "";
    public String adCode = "";
    public String pubId = "";
    public String adType = "";
    public String logUrl = "";
    public String advIdx = "";
    public String areaIdx = "";
    /**
     * Sort key read by OrderComparator; smaller values come first.
     */
    public int order = 0;
    public String price = "";
    public String adId = "";
    public String uuid = "";
    public String region = "";
    public String realZoneId = "";
    public String passback = "";
    public String publisherCode = "";
    public String mediaCode = "";
    public String sectionCode = "";
    public String gender = "";
    /**
     * Starts at -1 rather than 0, unlike the empty-string defaults, so an unset age stays distinct
     * from age 0.
     */
    public int age = -1;
    public String keyword = "";
    public String directNo = "";
    public String bSize = "";
    /**
     * Set by a load that failed; "noads" when the server had no ad.
     */
    public String errorMessage;

    @Override
    public String toString() {
        return "AdEntry{" +
                "bannerid='" + bannerId + '\'' +
                ", campaignid='" + campaignId + '\'' +
                ", zoneid='" + zoneId + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", adcode='" + adCode + '\'' +
                ", pubid='" + pubId + '\'' +
                ", adtype='" + adType + '\'' +
                ", logurl='" + logUrl + '\'' +
                ", advidx='" + advIdx + '\'' +
                ", areaidx='" + areaIdx + '\'' +
                ", order=" + order +
                ", price='" + price + '\'' +
                ", adid='" + adId + '\'' +
                ", uuid='" + uuid + '\'' +
                ", region='" + region + '\'' +
                ", realzoneid='" + realZoneId + '\'' +
                ", passback='" + passback + '\'' +
                ", publishercode='" + publisherCode + '\'' +
                ", mediacode='" + mediaCode + '\'' +
                ", sectioncode='" + sectionCode + '\'' +
                ", gender='" + gender + '\'' +
                ", age=" + age +
                ", keyword='" + keyword + '\'' +
                ", directNo='" + directNo + '\'' +
                ", bSize='" + bSize + '\'' +
                '}';
    }

    /**
     * Only zoneId is set here; realZoneId and every other string stays empty until assigned.
     */
    public AdEntry(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Raw Comparator: passing anything other than AdEntry objects makes compare throw
     * ClassCastException.
     */
    public static class OrderComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            AdEntry e1 = (AdEntry) o1;
            AdEntry e2 = (AdEntry) o2;
            // Compares the boxed values instead of subtracting the ints, so large gaps cannot
            // overflow; for example, order 2 against 5 gives a negative result, putting 2 first.
            return Integer.valueOf(e1.order).compareTo(e2.order);
        }
    }
}
