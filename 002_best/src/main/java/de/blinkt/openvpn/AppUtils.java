package de.blinkt.openvpn;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Billing status, requests to the account server, toasts and the stored user data. */
public class AppUtils {
    private static final ExecutorService requests = Executors.newCachedThreadPool();
    private static Context appContext;

    /** Keeps the application context for the purchase updates, which come without one. */
    public static void init(Context context) {
        appContext = context;
    }

    /** Stores the premium flag when an update holds a completed purchase. */
    public static void handlePurchases(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    Prefs.put(appContext, Constants.KEY_PREMIUM, Boolean.TRUE);
                }
            }
        }
    }

    /** Whether billing holds a completed subscription. */
    public static boolean isPremium(BillingClient billingClient) {
        for (Purchase purchase : billingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList()) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /** Posts the parameters as a form off the UI thread; the answer comes on the main thread. */
    public static void sendRequest(Context context, String url, Map<String, String> params, ResponseListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        requests.execute(() -> {
            try {
                String response = post(url, params);
                main.post(() -> listener.onSuccess(response));
            } catch (IOException e) {
                main.post(() -> listener.onFailure(e.toString()));
            }
        });
    }

    /** Posts the parameters as a form and returns the reply; blocks. */
    static String post(String url, Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void saveUserId(Context context, String userId) {
        l.a(context, n.r, userId);
    }

    /** A null code removes it. */
    public static void saveVpnCode(Context context, String vpnCode) {
        l.a(context, Constants.KEY_VPN_CODE, vpnCode);
    }

    /** The device's Google accounts, for the e-mail field. */
    public static Account[] getAccounts(Activity activity) {
        return AccountManager.get(activity).getAccountsByType("com.google");
    }
}
