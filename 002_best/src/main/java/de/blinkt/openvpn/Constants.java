package de.blinkt.openvpn;

/** Readable names of the keys in {@link n}, and the account server's address. */
public class Constants {
    public static final String KEY_PREMIUM = n.B;
    public static final String KEY_EMAIL = n.u;
    public static final String KEY_VPN_CODE = "vpn_code";

    /** The account server, read from the setting "account.server.url" (README, "Starting an app"). */
    public static final String BASE_URL = System.getProperty("account.server.url", "");
    public static final String SIGN_UP_ENDPOINT = "signup";
    public static final String LOGIN_ENDPOINT = "login";
    public static final String SERVERS_ENDPOINT = "servers";
    public static final String PURCHASE_ENDPOINT = "purchase";
}
