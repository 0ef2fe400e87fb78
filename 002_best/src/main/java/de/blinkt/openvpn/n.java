package de.blinkt.openvpn;

/** The app's product ids, preference keys and event names. */
public class n {
    /** Product ids: monthly, yearly, and the one consumed on purchase. */
    public static final String o = "vpn_monthly";
    public static final String p_2 = "vpn_yearly";
    public static final String q = "vpn_3years";

    /** Preference keys. */
    public static final String r = "user_id";
    public static final String t = "expiry_date";
    public static final String u = "email";
    public static final String v = "offer_end_time";
    public static final String w = "second_offer_end_time";
    public static final String B = "premium";
    public static final String D = "next_ad_watch_time";

    /** Event names. */
    public static final String J = "watch_ad";
    public static final String K = "purchase_monthly";
    public static final String L = "purchase_yearly";
}
