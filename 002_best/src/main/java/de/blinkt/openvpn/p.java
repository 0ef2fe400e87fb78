package de.blinkt.openvpn;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.android.billingclient.api.k;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Intents, texts, images and the purchase hand-over. */
public class p {
    /** Opens an e-mail to the address with the subject and body. */
    public static void a(Context context, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(intent, "Send e-mail"));
    }

    /** Opens the URL. */
    public static void a(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Countdown text, hours:minutes:seconds. */
    public static String a(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Price text with two decimals. */
    public static String a(double price) {
        return String.format(Locale.US, "%.2f", price);
    }

    /** Loads the image at the URL into the view, off the UI thread; an empty URL loads nothing. */
    public static void a(String url, ImageView imageView) {
        if (url == null || url.isEmpty()) return;
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                imageView.post(() -> imageView.setImageBitmap(bitmap));
            } catch (IOException e) {
                // the view keeps its background
            }
        }).start();
    }

    /**
     * Hands a purchase to the account server for the signed-in user; on success stores the expiry
     * date it answers.
     */
    public static void a(Context context, k purchase, f callback) {
        Map<String, String> map = new HashMap<>();
        map.put("a", l.d(context, n.r));
        map.put("b", purchase.d());
        map.put("c", purchase.f());
        AppUtils.sendRequest(context, Constants.BASE_URL + Constants.PURCHASE_ENDPOINT, map, new ResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject reply = new JSONObject(response);
                    if (reply.getString("a").equals("OK")) {
                        l.a(context, n.t, reply.getJSONObject("b").getString("a"));
                        callback.a();
                    } else {
                        callback.a(reply.getString("b"));
                    }
                } catch (JSONException e) {
                    callback.a(e.getMessage());
                }
            }

            @Override
            public void onFailure(String result) {
                callback.a(result);
            }
        });
    }

    public static void c(Context context, String message) {
        AppUtils.showToast(context, message);
    }

    /** Currency symbol of the code. */
    public static String c(String currencyCode) {
        return Currency.getInstance(currencyCode).getSymbol();
    }

    /** Expiry date text of the stored expiry time in milliseconds. */
    public static String d(String expiry) {
        if (expiry == null) return "Not subscribed";
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date(Long.parseLong(expiry)));
    }

    /** The number in a price text such as "$9.99"; 0 where it holds none. */
    public static double e(String price) {
        String number = price.replaceAll("[^0-9.]", "");
        return number.isEmpty() ? 0 : Double.parseDouble(number);
    }

    /** Hidden string (GUIDE.md, "Hidden strings"): decodes nothing. */
    public static void f(String cipherText) {
    }
}
