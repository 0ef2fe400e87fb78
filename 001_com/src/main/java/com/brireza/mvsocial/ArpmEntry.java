/*
 * Serializable, mutable record of public fields for one entry: area, site, network and ad
 * identifiers, impression, ecpm and revenue figures as strings, per-ad string lists, and an
 * ArpmItem map keyed by string. The constructor creates empty lists and map, so these are non-null
 * on a new instance, and toString renders every field for logging.
 */
package com.brireza.mvsocial;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArpmEntry
implements Serializable {
    public List<String> adEcpm;
    public List<String> adFill;
    public String adId = "";
    public List<String> adIdArr;
    public List<String> adOrder;
    public List<String> adOrderInAds;
    public String adSubType = "-";
    public String adType = "-";
    public String areaIdx = "";
    public String areaNm = "";
    public String ciSiteNm = "";
    public String ciTier = "";
    public String currNetIdx = "";
    public String currNetNm = "";
    /**
     * The ecpm, imp and rev pairs start as "0" while label and total fields start as "", so the
     * empty value differs by field and callers parsing these should not assume one convention.
     */
    public String ecpm = "0";
    public String ecpmValue = "0";
    public String imp = "0";
    public String impValue = "0";
    public boolean isAdmin;
    /**
     * A HashMap, so iteration and toString order are unspecified.
     */
    public Map<String, ArpmItem> itemMap;
    public String labelEcpm = "";
    public String opType = "";
    public String region = "";
    public String rev = "0";
    public String revValue = "0";
    public String siteNm = "";
    public String totalEcpm = "";
    public String totalRev = "";
    public String type = "";

    /**
     * Collections are built here instead of at declaration; isAdmin keeps the default false.
     */
    public ArpmEntry() {
        this.adOrder = new ArrayList<String>();
        this.adEcpm = new ArrayList<String>();
        this.adFill = new ArrayList<String>();
        this.adIdArr = new ArrayList<String>();
        this.adOrderInAds = new ArrayList<String>();
        this.itemMap = new HashMap<String, ArpmItem>();
    }

    @Override
    public String toString() {
        // The itemInfo slot always prints null, and the lists and map print through their own
        // toString.
        return "ARPMEntry{totalEcpm='" + this.totalEcpm + '\'' + ", labelEcpm='" + this.labelEcpm + '\'' + ", totalRev='" + this.totalRev + '\'' + ", areaIdx='" + this.areaIdx + '\'' + ", areaNm='" + this.areaNm + '\'' + ", type='" + this.type + '\'' + ", ciTier='" + this.ciTier + '\'' + ", ciSiteNm='" + this.ciSiteNm + '\'' + ", siteNm='" + this.siteNm + '\'' + ", opType='" + this.opType + '\'' + ", adOrder=" + this.adOrder + ", adEcpm=" + this.adEcpm + ", adFill=" + this.adFill + ", adIdArr=" + this.adIdArr + ", adOrderInAds=" + this.adOrderInAds + ", imp='" + this.imp + '\'' + ", impValue='" + this.impValue + '\'' + ", ecpm='" + this.ecpm + '\'' + ", ecpmValue='" + this.ecpmValue + '\'' + ", rev='" + this.rev + '\'' + ", revValue='" + this.revValue + '\'' + ", region='" + this.region + '\'' + ", currNetIdx='" + this.currNetIdx + '\'' + ", currNetNm='" + this.currNetNm + '\'' + ", isAdmin=" + this.isAdmin + ", adId='" + this.adId + '\'' + ", itemInfo=" + (Object) null + ", itemMap=" + this.itemMap + '}';
    }
}
