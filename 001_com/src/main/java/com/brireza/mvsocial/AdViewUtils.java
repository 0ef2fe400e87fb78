/*
 * Static helpers for an ad SDK. They build ad request parameters from device state, reshape ad
 * server responses, and cache downloaded images on external storage. They also read the
 * advertising ID over a bound Play services connection, pick a representative color from a bitmap,
 * fill annotated fields from XML, and create animations and drawables. A request runs from
 * requestBannerAd into handleFenneraResponse, which filters and rewrites ads, counts impressions
 * through incrementAtFrequency, and posts results to the listener on the main thread. Shared state
 * lives in stored preference keys and cache files, such as the daily-reset frequency data and the
 * per-unit mediation list that a failed request replays.
 */
package com.brireza.mvsocial;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.mopub.mobileads.MoPubErrorCode;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.utility.ViewUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class AdViewUtils {

    // null 이면 message 로 NullPointerException 발생
    public static <T> T requireNotNull(final T reference, final String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }

        // The same reference is returned unchanged, so the check can sit inline inside an
        // expression.
        return reference;
    }

    public static final <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        if (iterable == null) {
            KotlinIntrinsics.throwParamNull("$this$collectionSizeOrDefault");
            throw null;
        }
        // Only a Collection can report its size without iterating; any other Iterable gets the
        // caller's estimate, so a lazy iterable with defaultSize 10 yields 10.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static final <T> boolean contains(Iterable<? extends T> iterable, T element) {
        if (iterable == null) {
            KotlinIntrinsics.throwParamNull("$this$contains");
            throw null;
        }
        if (iterable instanceof Collection) {
            // A Collection answers membership directly, without walking the elements.
            return ((Collection) iterable).contains(element);
        }
        int index;
        if (!(iterable instanceof List)) {
            // A plain Iterable is walked with a running index that stops at the first element
            // equal to element, using KotlinIntrinsics.areEqual; reaching the end sets index to
            // -1.
            Iterator<? extends T> iterator = iterable.iterator();
            index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                T item = iterator.next();
                // The index turns negative only after wrapping past Integer.MAX_VALUE, which is
                // reported as an ArithmeticException rather than as a wrong answer.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                if (KotlinIntrinsics.areEqual(element, item)) {
                    break;
                }
                index++;
            }
        } else {
            index = ((List) iterable).indexOf(element);
        }
        // Any index of 0 or more means the element was found.
        return index >= 0;
    }

    // 기기 해상도를 구해서 dp -> px 로 변환
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        int px = (int) ((float) dp * (displayMetrics.density) + 0.5F);

        return px;
    }

    // 저장된 bacon 목록에서 기간 필터를 통과한 항목만 남기고, 섞은 뒤 첫 항목을 반환
    public static String loadBaconAd(Context context) {
        // The stored value is a JSON object whose data array holds the candidate entries; an empty
        // value means there is nothing to offer.
        String baconDATA = AppUtils.getString(context, "Key.BACON_URL_LIST_DATA");

        if (TextUtils.isEmpty(baconDATA)) {
            return null;
        }

        // A missing or unreadable period setting counts as 0, which skips the filtering step
        // entirely.
        int period = 0;
        try {
            period = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                    .getInt("Key.FENNERA_MEDIA_BACON_PERIOD_VALUE", 0);
        } catch (Exception e) {
        }

        try {
            // Only a period of 1 or more runs each entry's site_url through BaconFilter; entries
            // it reports as filtered are dropped and the reduced array replaces data.
            if (period >= 1) {
                JSONObject rebuiltData = new JSONObject(baconDATA);
                JSONArray list = rebuiltData.optJSONArray("data");

                if (list != null) {

                    BaconFilter filter = new BaconFilter(context);
                    filter.setPeriod(period);

                    JSONArray usableList = new JSONArray();

                    for (int i = 0; i < list.length(); i++) {
                        JSONObject baconData = list.getJSONObject(i);
                        String sc = baconData.optString("site_url");

                        if (!filter.isFiltered("", sc)) {
                            usableList.put(baconData);
                        }
                    }

                    Logger.log("usable bacon count :: " + usableList.length());

                    rebuiltData.put("data", usableList);
                    baconDATA = rebuiltData.toString();
                } else {
                    // Without a data array the stored value becomes an empty string, so the parse
                    // below throws and the method returns null.
                    baconDATA = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The result is written back even when unchanged, so entries filtered out here stay
        // removed for later calls.
        AppUtils.putString(context, "Key.BACON_URL_LIST_DATA", baconDATA);

        try {
            JSONObject jsonObject = new JSONObject(baconDATA);
            JSONArray adList = jsonObject.optJSONArray("data");

            if (adList != null && adList.length() > 0) {
                // shuffleArray reorders in place, so index 0 afterwards is a random surviving
                // entry, returned as its JSON text.
                AdViewUtils.shuffleArray(adList);

                return adList.getJSONObject(0).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    // base64 에셋을 화면 밀도에 맞춰 비트맵으로 변환
    public static Bitmap decodeAssetBitmap(ViewUtility.Asset asset, Context context) {
        byte[] decodedString = Base64.decode(asset.base64src, Base64.DEFAULT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // BitmapFactory scales by inTargetDensity / inDensity, which equals the display density
        // factor: at density 2.0 the target is 660 and the image decodes at twice its encoded
        // pixel size.
        options.inDensity = 330;
        options.inTargetDensity = (int) ((options.inDensity * context.getResources().getDisplayMetrics().density));
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
        return decodedByte;
    }

    // Bundle 값으로 AdConfig 를 구성
    public static AdConfig buildAdConfig(Bundle settings){
        AdConfig config = new AdConfig();
        // Muted is set before the null check so that a null Bundle still yields a muted config.
        config.setMuted(true);
        if (settings != null) {
            // Each key falls back to the default shown when absent: muted true, close time 0,
            // ordinal 0 and orientation 2.
            config.setMuted(settings.getBoolean("startMuted", true));
            config.flexViewCloseTimeInSec = settings.getInt("flexViewCloseTimeInSec", 0);
            config.ordinal = settings.getInt("ordinalViewCount", 0);
            config.adOrientation = settings.getInt("adOrientation", 2);
        }
        return config;
    }

    // 웹뷰 설정
    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSaveFormData(true);
        settings.setUseWideViewPort(false);
        settings.setBuiltInZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        // Configuration leaves the view INVISIBLE, so callers must change its visibility to show
        // it.
        webView.setVisibility(View.INVISIBLE);
    }

    // ContentValues 의 값을 boolean 으로 해석
    public static boolean getBooleanValue(ContentValues instance, String key) {
        Object value = instance.get(key);

        // An absent key and a stored null both read as false.
        if (value == null) {
            return false;
        }

        try {
            // A Boolean value unboxes directly; any other type fails the cast and is interpreted
            // in the catch block.
            return (boolean) value;
        } catch (ClassCastException e) {
            if (value instanceof CharSequence) {
                // Boolean.valueOf ignores case, so "TRUE" gives true and "1" matches the second
                // test, while "yes" gives false.
                return Boolean.valueOf(value.toString()) || "1".equals(value);
            } else if (value instanceof Number) {
                // Numbers are truncated to int first, so 0.5 reads as false and 2 reads as true.
                return ((Number) value).intValue() != 0;
            }
        }

        // Values of any other type read as false.
        return false;
    }

    // SDK 실행 날짜에 따른 노출 빈도 초기화 & 디바이스 정보로 요청 파라미터 구성
    public static Map<String, String> buildRequestParams(Context context) {
        Map<String, String> params = new HashMap<String, String>();
        HashMap<String, String> inner_params = new HashMap<String, String>();
        String ad_frequency_data = "";
        // The stored run date is compared with today; on the first run or a new day the frequency
        // counts are cleared, so fbAt below only covers the current day.
        String currentDate = AppUtils.getToday();

        String restoreDate = AppUtils.getString(context, "Key.RUNNING_SAVE_DATE");

        if ("".equals(restoreDate)) {
            AppUtils.putString(context, "Key.AT_FREQUENCY_DATA", "");
            AppUtils.putString(context, "Key.RUNNING_SAVE_DATE", currentDate);
        } else if (!currentDate.equals(restoreDate)){
            AppUtils.putString(context, "Key.AT_FREQUENCY_DATA", "");
            AppUtils.putString(context, "Key.RUNNING_SAVE_DATE", currentDate);
        }

        try {
            // inner_params is never put into params as is; it is used only to build the encrypted
            // mb_secret value below.
            inner_params.put("pkg", context.getPackageName());
            inner_params.put("adid", AppUtils.getString(context, "Key.ADID"));
            inner_params.put("ua", AppUtils.getString(context, "USER_AGENT"));

            GeoInfo geoInfo = getLastKnownGeo(context);
            // Empty coordinates or an empty source are sent as "0".
            inner_params.put("geo_lat", (TextUtils.isEmpty(geoInfo.latitude)) ? "0" : geoInfo.latitude);
            inner_params.put("geo_lon", (TextUtils.isEmpty(geoInfo.longitude)) ? "0" : geoInfo.longitude);
            inner_params.put("geo_type", (!TextUtils.isEmpty(geoInfo.networkType)) ? geoInfo.networkType : "0");
            inner_params.put("model", Build.MODEL);
            inner_params.put("os", "ao");
            inner_params.put("osv", android.os.Build.VERSION.RELEASE);

            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String carrierName = manager.getNetworkOperatorName();
            inner_params.put("carrier", carrierName);

            boolean isConnected = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // connection_type and ip are added only when a network is active or connecting; Wi-Fi
            // gives "2" and any other transport gives "3".
            isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (isConnected) {
                inner_params.put(
                        "connection_type",
                        (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) ? "2" : "3"
                );

                String ip = "";
                try {
                    // The first non-loopback IPv4 address across all interfaces is kept, and the
                    // labeled break leaves both loops at once; with none found, or on
                    // SocketException, ip stays empty.
                    loop:
                    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface intf = en.nextElement();
                        for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress()) {
                                if (inetAddress instanceof Inet4Address) {
                                    ip = inetAddress.getHostAddress();
                                    break loop;
                                }
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.toString();
                }
                inner_params.put("ip", ip);

            }

            // HashMap.toString gives "{k1=v1, k2=v2}"; stripping the braces and turning ", " into
            // "&" yields a query-like text such as "pkg=a&os=ao", in HashMap iteration order,
            // which is encrypted with the stored API key. Without a key, no mb_secret is sent.
            if (!TextUtils.isEmpty(AppUtils.getString(context, "Key.FENNERA_API_KEY"))) {
                String secret = AesEncryptor.encrypt(
                        inner_params.toString().substring(1, inner_params.toString().length() - 1).replaceAll(", ", "&"),
                        AppUtils.getString(context, "Key.FENNERA_API_KEY"));

                params.put("mb_secret", secret);

            }


        } catch (Exception e) {

            // mb_secret is the last value the try block adds, so any failure while collecting
            // device details returns an empty map with no fixed fields.
            e.printStackTrace();
            return params;
        }

        params.put("sdk_version", "1");

        // fbAt carries the day's stored frequency JSON re-serialized, or an empty string when none
        // is stored.
        String ad_frequency = AppUtils.getString(context, "Key.AT_FREQUENCY_DATA");
        if (!TextUtils.isEmpty(ad_frequency)) {
            JSONObject frequencyData = null;
            try {
                frequencyData = new JSONObject(ad_frequency);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ad_frequency_data = frequencyData.toString();
        }

        params.put("fbAt", ad_frequency_data);
        params.put("us", AppUtils.getString(context, "Key.FENNERA_MEDIA_US_VALUE"));
        params.put("bntype", "99");
        params.put("cntsr", "5");
        params.put("cntad", "5");
        params.put("au_id", AppUtils.getString(context, "Key.AUID"));
        params.put("deviceInfo", "android");
        params.put("increaseViewCnt", "false");
        params.put("sdkYn", "true");

        return params;
    }

    // 마지막으로 알려진 위치 정보를 반환함 (GPS 우선, 다음 네트워크).
    @SuppressLint("MissingPermission")
    public static GeoInfo getLastKnownGeo(Context context) {

        // All fields start as empty strings; that is what callers get when permission is missing,
        // no provider is enabled, neither provider has a cached fix, or an exception occurs.
        GeoInfo geoInfo = new GeoInfo();

        context.getResources().getConfiguration().locale.getISO3Country();
        // Either the fine or the coarse location permission is enough to query the providers.
        if (AdViewUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") ||
                AdViewUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")) {

            try {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (isGPSEnabled || isNetworkEnabled) {
                    // GPS wins when it has a cached fix; otherwise the network provider is tried.
                    // Only last-known fixes are read, so no new location request is made.
                    if (isGPSEnabled) {
                        Logger.error("GPS Enabled", "GPS Enabled");
                        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location != null) {
                            // Coordinates are kept as their decimal string forms, with the source
                            // code "1" or "2" alongside.
                            geoInfo.latitude = location.getLatitude() + "";
                            geoInfo.longitude = location.getLongitude() + "";
                            geoInfo.networkType = "1";
                            return geoInfo;
                        }
                    }

                    if (isNetworkEnabled) {
                        Logger.error("Network", "Network");
                        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            geoInfo.latitude = "" + location.getLatitude();
                            geoInfo.longitude = "" + location.getLongitude();
                            geoInfo.networkType = "2";
                            return geoInfo;
                        }
                    }

                }

            } catch (Exception e) {
                Throwable stackTrace = e.fillInStackTrace();
                // Exceptions are only logged, and only when verbose or debug logging is on; the
                // caller still receives the empty result.
                if (Logger.verbose || Logger.debug) {
                    Log.e("FenneraSDK",
                            "### ---------------------------------------------------------------------------------------------");
                    Log.e("FenneraSDK", "### Exception!", stackTrace);
                    Log.e("FenneraSDK",
                            "### ---------------------------------------------------------------------------------------------");
                }

            }
        }
        return geoInfo;
    }

    // 위도, 경도, 위치 출처 ("1" = GPS, "2" = 네트워크)
    public static class GeoInfo {
        /**
         * Empty strings rather than null mark unknown values, which is what buildRequestParams
         * tests with TextUtils.isEmpty.
         */
        public String latitude = "";
        public String longitude = "";
        public String networkType = "";

        public GeoInfo() {
        }
    }

    // Unity Ads 에러를 MoPub 에러로 변환
    public static MoPubErrorCode toMoPubErrorCode(UnityAds.UnityAdsError unityAdsError) {
        // The mapping goes by enum ordinal, so it depends on the declaration order of
        // UnityAdsError; ordinals 2, 3 and 9 get specific codes and every other value becomes
        // UNSPECIFIED.
        switch (unityAdsError.ordinal()) {
            case 2:
                return MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR;
            case 3:
                return MoPubErrorCode.VIDEO_PLAYBACK_ERROR;
            case 9:
                return MoPubErrorCode.NETWORK_INVALID_STATE;
            default:
                return MoPubErrorCode.UNSPECIFIED;
        }
    }

    public static WebView createWebView(Context context) throws InstantiationException {
        try {
            // Any exception from the WebView constructor is rethrown as the checked
            // InstantiationException carrying only its message, so callers must handle creation
            // failure.
            return new WebView(context);
        } catch (Exception e) {
            throw new InstantiationException(e.getMessage());
        }
    }

    // json 이 객체이고 memberName 값이 null 이 아닌지 확인
    public static boolean hasNonNullMember(JsonNode json, String memberName) {
        boolean result = false;
        // Only a map node can have members; null, a JSON null node or any other node type gives
        // false.
        if (json != null && !(json instanceof JsonNullNode) && json instanceof JsonMapNode) {
            JsonMapNode jsonObject = json.asMapNode();

            // The member must exist and be neither Java null nor a JSON null node: for {"a":null}
            // the result is false, for {"a":0} it is true.
            if (jsonObject.has(memberName) && jsonObject.get(memberName) != null) {
                JsonNode member = jsonObject.get(memberName);
                if (member == null) {
                    throw null;
                }
                if (!(member instanceof JsonNullNode)) {
                    result = true;
                }
            }
        }

        return result;
    }

    public static boolean isWriteMethod(String method) {
        // Comparison is exact and case-sensitive, so "post" returns false, and a null method
        // throws NullPointerException.
        if (method.equals("POST") || method. equals("PATCH") || method.equals("PUT") || method
                .equals("DELETE") || method.equals("MOVE")) {
            return true;
        }
        return false;
    }

    // floorMod( x, mod) -> 항상 0 이상의 나머지 값
    public static final int floorMod(int value, int other) {
        // Java's % keeps the sign of the dividend, so a negative remainder is shifted up by other:
        // -7 % 3 is -1, and -1 + 3 gives 2. With a positive divisor the result lies in 0..other-1;
        // other of 0 throws ArithmeticException.
        int mod = value % other;
        return mod + (mod < 0 ? other : 0);
    }

    // XML 요소를 어노테이션이 붙은 필드에 채워 넣어 객체로 변환
    public static <T> T parseXmlObject(XmlPullParser parser, Class<T> type) {
        // The parser must sit on the element's start tag. The method reads that tag's attributes,
        // walks its children, and returns with the parser moved past the matching end tag, which
        // lets the recursive calls below continue from the right position.
        try {
            // The type needs an accessible no-argument constructor; any failure, including this
            // one, leaves through sneakyThrow unchanged.
            T instance = type.newInstance();
            for (Field field : instance.getClass().getDeclaredFields()) {
                // A field marked XmlAttributeField takes the attribute named by the annotation, or
                // by the field name when the annotation value is empty; a missing or empty
                // attribute leaves the field at its default.
                XmlAttributeField attribute = (XmlAttributeField) findAnnotation(field, XmlAttributeField.class);
                if (attribute != null) {
                    String attributeName = attribute.value();
                    if (TextUtils.isEmpty(attributeName)) {
                        attributeName = field.getName();
                    }
                    String attributeValue = parser.getAttributeValue(null, attributeName);
                    if (!TextUtils.isEmpty(attributeValue)) {
                        field.setAccessible(true);
                        Class fieldType = field.getType();
                        // The conversion is chosen by field type. Numeric text that fails to parse
                        // throws NumberFormatException out of the whole call, and fields of types
                        // not listed here are left untouched.
                        if (fieldType.equals(String.class)) {
                            field.set(instance, attributeValue);
                        } else if (Long.class.equals(fieldType) || long.class.equals(fieldType)) {
                            field.setLong(instance, Long.parseLong(attributeValue));
                        } else if (Integer.class.equals(fieldType) || int.class.equals(fieldType)) {
                            field.setInt(instance, Integer.parseInt(attributeValue));
                        } else if (Byte.class.equals(fieldType) || byte.class.equals(fieldType)) {
                            field.setByte(instance, Byte.parseByte(attributeValue));
                        } else if (Double.class.equals(fieldType) || double.class.equals(fieldType)) {
                            field.setDouble(instance, Double.parseDouble(attributeValue));
                        } else if (Float.class.equals(fieldType) || float.class.equals(fieldType)) {
                            field.setFloat(instance, Float.parseFloat(attributeValue));
                        } else if (Boolean.class.equals(fieldType) || boolean.class.equals(fieldType)) {
                            field.setBoolean(instance, Boolean.parseBoolean(attributeValue));
                        }
                    }
                }
            }
            // Moves from the start tag to its first child event.
            parser.next();
            // 2 = START_TAG, 3 = END_TAG, 4 = TEXT
            while (parser.getEventType() == 2 || parser.getEventType() == 4) {
                // Text goes to the first field marked XmlTextField; a later text event overwrites
                // an earlier one, and text is dropped when no such field exists.
                if (parser.getEventType() == 4) {
                    Field textField = null;
                    for (Field field : instance.getClass().getDeclaredFields()) {
                        if ((XmlTextField) findAnnotation(field, XmlTextField.class) != null) {
                            textField = field;
                            break;
                        }
                    }
                    if (textField != null) {
                        textField.setAccessible(true);
                        textField.set(instance, parser.getText());
                    }
                    parser.next();
                    continue;
                }
                String name = parser.getName();
                int depth = parser.getDepth();
                Field target = null;
                // A child element matches an XmlElementField by annotation value, or by field name
                // when that is empty, ignoring case.
                for (Field field : instance.getClass().getDeclaredFields()) {
                    XmlElementField element = (XmlElementField) findAnnotation(field, XmlElementField.class);
                    if (element == null) {
                        continue;
                    }
                    String elementName = element.value();
                    if (TextUtils.isEmpty(elementName)) {
                        elementName = field.getName();
                    }
                    if (elementName.equalsIgnoreCase(name)) {
                        target = field;
                        break;
                    }
                }
                if (target == null) {
                    // 매핑할 필드가 없으면 해당 요소를 건너뜀
                    do {
                        parser.next();
                    } while (parser.getEventType() != 3 || !parser.getName().equalsIgnoreCase(name)
                            || parser.getDepth() != depth);
                    parser.next();
                } else if (List.class.isAssignableFrom(target.getType())) {
                    // A List field gets one parsed object per matching child, typed by the list's
                    // generic argument, and an ArrayList is created when the field is null; the
                    // field must declare a type argument for the ParameterizedType cast to work.
                    Object child = parseXmlObject(parser,
                            (Class) ((ParameterizedType) target.getGenericType()).getActualTypeArguments()[0]);
                    target.setAccessible(true);
                    List list = (List) target.get(instance);
                    if (list == null) {
                        list = new ArrayList<>();
                        target.set(instance, list);
                    }
                    list.add(child);
                } else {
                    // Any other mapped field gets one recursively parsed object, and a repeated
                    // child replaces the earlier value.
                    Object child = parseXmlObject(parser, target.getType());
                    target.setAccessible(true);
                    target.set(instance, child);
                }
            }
            parser.next();
            return instance;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked reflection and XML exceptions escape without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    public static boolean permitsRequestBody(String method) {
        // Every method except exactly GET and HEAD counts as allowing a body, including unknown
        // names and lower-case "get".
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static final boolean regionMatches(String str, int thisOffset, String other, int otherOffset, int length,
            boolean ignoreCase) {
        if (str == null) {
            KotlinIntrinsics.throwParamNull("$this$regionMatches");
            throw null;
        }
        if (other == null) {
            KotlinIntrinsics.throwParamNull("other");
            throw null;
        }
        // A region that runs past either string's end gives false rather than throwing.
        return !ignoreCase ? str.regionMatches(thisOffset, other, otherOffset, length)
                : str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    // str 을 delimiter 로 나눈 조각들을 prefix 로 이어 붙임 (문자열 치환)
    public static String joinToString(String str, String delimiter, String prefix, boolean ignoreCase, int limit) {
        try {
            int count = 0;
            // Bit 4 of limit forces case-sensitive matching whatever ignoreCase says; for example
            // limit 4 with ignoreCase true still matches case-sensitively.
            boolean match = (limit & 4) != 0 ? false : ignoreCase;
            // The ranges between delimiter matches, mapped over the source text, supply the pieces
            // that are rejoined below.
            MatchRange ranges = RegexSearch.splitRanges(str, new String[]{delimiter}, 0, match, 0, 2);
            CharSequenceSource source = new CharSequenceSource(str);
            MappedSequence sequence = new MappedSequence<>(ranges, source);
            StringBuilder builder = new StringBuilder();
            ((Appendable) builder).append((CharSequence) "");
            MappedSequence.MappedIterator iterator = new MappedSequence.MappedIterator(sequence);
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // count starts at 0, so prefix goes before every piece except the first: pieces a,
                // b, c become a, prefix, b, prefix, c.
                if (++count > 1) {
                    ((Appendable) builder).append((CharSequence) prefix);
                }
                // Nulls and CharSequences are appended directly, and StringBuilder appends a null
                // as "null"; Characters are appended as chars and anything else through
                // String.valueOf.
                if (element != null ? element instanceof CharSequence : true) {
                    ((Appendable) builder).append((CharSequence) element);
                    continue;
                }
                if (element instanceof Character) {
                    ((Appendable) builder).append(((Character) element).charValue());
                    continue;
                }
                ((Appendable) builder).append((CharSequence) String.valueOf(element));
            }
            ((Appendable) builder).append((CharSequence) "");
            String result = builder.toString();
            KotlinIntrinsics.checkExpressionValueIsNotNull(result, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String buildUrlWithQuery(UrlParts ctx) {
        String url = ctx.path();
        String query = ctx.query();
        // A null query returns the path alone, while an empty query still appends "?": path "/a"
        // with query "" gives "/a?".
        return query != null ? url + "?" + query : url;
    }

    // 비트맵의 대표 색상 추출 (색상 양자화 후 타겟별 점수로 선택)
    public static int dominantColor(Bitmap bitmap) {
        Bitmap scaledBitmap = bitmap;
        // A null bitmap returns 16777215, the same value returned when none of the four consulted
        // targets finds a swatch.
        if (bitmap == null) {
            return 16777215;
        }
        // Six targets are scored in this order; exclusive targets reserve their pick, so an
        // earlier target can take a swatch a later one would have preferred.
        ArrayList targets = new ArrayList<>();
        ArrayList filters = new ArrayList<>();
        if (bitmap.isRecycled()) {
            throw new IllegalArgumentException("Bitmap is not valid");
        }
        filters.add(ColorPalette.DEFAULT_FILTER);
        targets.add(ColorTarget.LIGHT_VIBRANT);
        targets.add(ColorTarget.VIBRANT);
        targets.add(ColorTarget.DARK_VIBRANT);
        targets.add(ColorTarget.LIGHT_MUTED);
        targets.add(ColorTarget.MUTED);
        targets.add(ColorTarget.DARK_MUTED);
        double scaleRatio = -1.0;
        int width = bitmap.getWidth();
        int area = bitmap.getHeight() * width;
        // Bitmaps with more than 12544 pixels are scaled so their area comes to about 12544 at the
        // same aspect ratio: a 400x300 image gives ratio sqrt(12544/120000) ≈ 0.323 and becomes
        // 130x97 after rounding up.
        if (area > 12544) {
            scaleRatio = Math.sqrt((double) 12544 / area);
        }
        // scaleRatio stays -1 for small bitmaps, which are then used as they are.
        if (!(scaleRatio <= 0.0)) {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scaleRatio),
                    (int) Math.ceil(bitmap.getHeight() * scaleRatio), false);
        }
        ColorCutQuantizer quantizer = new ColorCutQuantizer();
        int scaledWidth = scaledBitmap.getWidth();
        int scaledHeight = scaledBitmap.getHeight();
        int pixelCount = scaledWidth * scaledHeight;
        int[] pixels = new int[pixelCount];
        scaledBitmap.getPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight);
        // Only the default swatch filter is installed, and shouldIgnoreColor applies it.
        quantizer.filters = filters.isEmpty() ? null
                : (ColorPalette.SwatchFilter[]) filters.toArray(new ColorPalette.SwatchFilter[filters.size()]);
        int[] histogram = new int[32768];
        quantizer.histogram = histogram;
        // RGB888 -> RGB555 로 줄여 히스토그램 작성
        for (int i = 0; i < pixelCount; i++) {
            int pixel = pixels[i];
            // Each channel is cut to 5 bits and packed as red<<10 | green<<5 | blue, so the 15-bit
            // value indexes the 32768-entry histogram; pixels[] is overwritten with these packed
            // values.
            int red = ColorCutQuantizer.modifyWordWidth(Color.red(pixel), 8, 5);
            int green = ColorCutQuantizer.modifyWordWidth(Color.green(pixel), 8, 5);
            int quantizedColor = ColorCutQuantizer.modifyWordWidth(Color.blue(pixel), 8, 5) | (red << 10 | green << 5);
            pixels[i] = quantizedColor;
            histogram[quantizedColor]++;
        }
        int distinctColorCount = 0;
        // Colors rejected by the filter have their count cleared, so they drop out of both the
        // distinct count and the color list built next.
        for (int color = 0; color < 32768; color++) {
            if (histogram[color] > 0) {
                int rgb = ColorCutQuantizer.approximateToRgb888(color >> 10 & 0x1f, color >> 5 & 0x1f, color & 0x1f);
                ColorUtils.colorToHSL(rgb, quantizer.tempHsl);
                if (quantizer.shouldIgnoreColor(rgb, quantizer.tempHsl)) {
                    histogram[color] = 0;
                }
            }
            if (histogram[color] > 0) {
                distinctColorCount++;
            }
        }
        int[] colors = new int[distinctColorCount];
        quantizer.colors = colors;
        int colorIndex = 0;
        // colors lists the surviving packed values in ascending order, and each box below is an
        // index range into this array.
        for (int color = 0; color < 32768; color++) {
            if (histogram[color] > 0) {
                colors[colorIndex] = color;
                colorIndex++;
            }
        }
        // With at most 16 distinct colors, each one becomes its own swatch; above that, boxes are
        // split until the queue holds 16.
        if (distinctColorCount > 16) {
            PriorityQueue queue = new PriorityQueue<>(16, ColorCutQuantizer.VBOX_COMPARATOR_VOLUME);
            queue.offer(quantizer.new Vbox(0, quantizer.colors.length - 1));
            // 상자가 16개가 될 때까지 가장 큰 상자를 중앙값 기준으로 나눔
            while (queue.size() < 16) {
                ColorCutQuantizer.Vbox box = (ColorCutQuantizer.Vbox) queue.poll();
                // Splitting stops early when the queue is empty or the polled box holds a single
                // color, since such a box cannot be divided.
                if (box == null || (box.upperIndex + 1 - box.lowerIndex > 1 ? 1 : 0) == 0) {
                    break;
                }
                if ((box.upperIndex + 1 - box.lowerIndex > 1 ? 1 : 0) == 0) {
                    throw new IllegalStateException("Can not split a box with only 1 color");
                }
                int redLength = box.maxRed - box.minRed;
                int greenLength = box.maxGreen - box.minGreen;
                int blueLength = box.maxBlue - box.minBlue;
                int longestDimension;
                // The channel with the widest range is chosen, with ties going to red and then
                // green; its code selects how modifySignificantOctet rearranges the range before
                // and after the sort.
                if (redLength >= greenLength && redLength >= blueLength) {
                    longestDimension = -3;
                } else if (greenLength >= redLength && greenLength >= blueLength) {
                    longestDimension = -2;
                } else {
                    longestDimension = -1;
                }
                int[] boxColors = quantizer.colors;
                int[] boxHistogram = quantizer.histogram;
                ColorCutQuantizer.modifySignificantOctet(boxColors, longestDimension, box.lowerIndex, box.upperIndex);
                Arrays.sort(boxColors, box.lowerIndex, box.upperIndex + 1);
                ColorCutQuantizer.modifySignificantOctet(boxColors, longestDimension, box.lowerIndex, box.upperIndex);
                // The loop sums the pixel counts of the sorted colors until half the box
                // population is reached, and the split index is capped one below the last index so
                // both halves keep a color. Counts 5, 1, 4 with population 10 reach 5 at the first
                // index, giving [first] and [second, third].
                int midPoint = box.population / 2;
                int index = box.lowerIndex;
                int count = 0;
                int splitPoint;
                while (true) {
                    int upper = box.upperIndex;
                    if (index > upper) {
                        // If the walk ends without reaching the midpoint, the split falls at the
                        // lower index.
                        splitPoint = box.lowerIndex;
                        break;
                    }
                    count += boxHistogram[boxColors[index]];
                    if (count >= midPoint) {
                        upper--;
                        splitPoint = Math.min(upper, index);
                        break;
                    }
                    index++;
                }
                // The upper part becomes a new box while the original is shrunk and refitted to
                // its new bounds; both go back into the queue.
                ColorCutQuantizer.Vbox newBox = quantizer.new Vbox(splitPoint + 1, box.upperIndex);
                box.upperIndex = splitPoint;
                box.fitBox();
                queue.offer(newBox);
                queue.offer(box);
            }
            // Each remaining box becomes one swatch whose color is the population-weighted mean of
            // its 5-bit channels: colors (10,4,2) and (12,6,2), two pixels each, average to
            // (11,5,2) before conversion back to 8-bit RGB.
            ArrayList<ColorPalette.ColorSwatch> swatches = new ArrayList<>(queue.size());
            for (ColorCutQuantizer.Vbox box : (PriorityQueue<ColorCutQuantizer.Vbox>) queue) {
                int[] boxColors = quantizer.colors;
                int[] boxHistogram = quantizer.histogram;
                int redSum = 0;
                int population = 0;
                int greenSum = 0;
                int blueSum = 0;
                for (int index = box.lowerIndex; index <= box.upperIndex; index++) {
                    int color = boxColors[index];
                    int colorPopulation = boxHistogram[color];
                    population += colorPopulation;
                    redSum = (color >> 10 & 0x1f) * colorPopulation + redSum;
                    greenSum = (color >> 5 & 0x1f) * colorPopulation + greenSum;
                    blueSum = colorPopulation * (color & 0x1f) + blueSum;
                }
                float total = population;
                int redMean = Math.round(redSum / total);
                int greenMean = Math.round(greenSum / total);
                int blueMean = Math.round(blueSum / total);
                ColorPalette.ColorSwatch swatch = new ColorPalette.ColorSwatch(
                        ColorCutQuantizer.approximateToRgb888(redMean, greenMean, blueMean), population);
                // An averaged swatch that the filter rejects is dropped, even though each of its
                // input colors passed.
                if (!quantizer.shouldIgnoreColor(swatch.rgb, swatch.getHsl())) {
                    swatches.add(swatch);
                }
            }
            quantizer.quantizedColors = swatches;
        } else {
            // With few colors, each distinct color becomes a swatch carrying its exact pixel
            // count.
            quantizer.quantizedColors = new ArrayList<>();
            for (int i = 0; i < distinctColorCount; i++) {
                int color = colors[i];
                quantizer.quantizedColors.add(new ColorPalette.ColorSwatch(
                        ColorCutQuantizer.approximateToRgb888(color >> 10 & 0x1f, color >> 5 & 0x1f, color & 0x1f),
                        histogram[color]));
            }
        }
        // Only the scaled copy made here is recycled; the caller's bitmap is left alone.
        if (scaledBitmap != bitmap) {
            scaledBitmap.recycle();
        }
        List<ColorPalette.ColorSwatch> swatches = quantizer.quantizedColors;
        SparseBooleanArray usedColors = new SparseBooleanArray();
        ArrayMap selected = new ArrayMap<>();
        int swatchCount = swatches.size();
        int maxPopulation = Integer.MIN_VALUE;
        ColorPalette.ColorSwatch dominantSwatch = null;
        // The most populous swatch supplies the divisor used for population scores.
        for (int i = 0; i < swatchCount; i++) {
            ColorPalette.ColorSwatch swatch = swatches.get(i);
            int population = swatch.population;
            if (population > maxPopulation) {
                dominantSwatch = swatch;
                maxPopulation = population;
            }
        }
        int targetCount = targets.size();
        for (int t = 0; t < targetCount; t++) {
            ColorTarget target = (ColorTarget) targets.get(t);
            // 가중치 정규화
            int weightCount = target.weights.length;
            // Positive weights are divided by their sum so they add up to 1, which turns 1, 2, 1
            // into 0.25, 0.5, 0.25. The array belongs to the shared target constant and changes in
            // place, but once normalized a later call leaves the values as they are.
            float weightSum = 0.0F;
            for (int w = 0; w < weightCount; w++) {
                float weight = target.weights[w];
                if (weight > 0.0F) {
                    weightSum += weight;
                }
            }
            if (weightSum != 0.0F) {
                int weightLength = target.weights.length;
                for (int w = 0; w < weightLength; w++) {
                    float[] weights = target.weights;
                    if (weights[w] > 0.0F) {
                        weights[w] /= weightSum;
                    }
                }
            }
            int candidateCount = swatches.size();
            ColorPalette.ColorSwatch bestSwatch = null;
            float bestScore = 0.0F;
            for (int s = 0; s < candidateCount; s++) {
                ColorPalette.ColorSwatch swatch = swatches.get(s);
                float[] hsl = swatch.getHsl();
                float saturation = hsl[1];
                float[] saturationTargets = target.saturationTargets;
                boolean matches;
                // A swatch is a candidate only when its saturation and lightness fall within the
                // target's minimum (index 0) and maximum (index 2), and its color has not been
                // taken by an exclusive target.
                if (saturation >= saturationTargets[0] && hsl[1] <= saturationTargets[2]) {
                    float lightness = hsl[2];
                    float[] lightnessTargets = target.lightnessTargets;
                    matches = lightness >= lightnessTargets[0] && hsl[2] <= lightnessTargets[2]
                            && !usedColors.get(swatch.rgb);
                } else {
                    matches = false;
                }
                if (matches) {
                    float[] swatchHsl = swatch.getHsl();
                    int maxSwatchPopulation = dominantSwatch != null ? dominantSwatch.population : 1;
                    float[] weights = target.weights;
                    float saturationScore;
                    // The score adds weighted closeness to the target saturation and lightness
                    // (index 1) to the population share times its weight: a swatch of 50 pixels,
                    // when the largest has 200 and the population weight is 0.5, adds 0.125.
                    if (weights[0] > 0.0F) {
                        float weight = weights[0];
                        saturationScore = StringUtil.weightedDistance(swatchHsl[1], target.saturationTargets[1], 1.0F, weight);
                    } else {
                        saturationScore = 0.0F;
                    }
                    float lightnessScore;
                    if (weights[1] > 0.0F) {
                        float weight = weights[1];
                        lightnessScore = StringUtil.weightedDistance(swatchHsl[2], target.lightnessTargets[1], 1.0F, weight);
                    } else {
                        lightnessScore = 0.0F;
                    }
                    float populationScore;
                    if (weights[2] > 0.0F) {
                        float weight = weights[2];
                        populationScore = (float) swatch.population / maxSwatchPopulation * weight;
                    } else {
                        populationScore = 0.0F;
                    }
                    float score = saturationScore + lightnessScore + populationScore;
                    // The first candidate is taken whatever its score, and later ones must score
                    // strictly higher, so ties keep the earlier swatch.
                    if (bestSwatch == null || score > bestScore) {
                        bestScore = score;
                        bestSwatch = swatch;
                    }
                }
            }
            if (bestSwatch != null && target.exclusive) {
                // An exclusive target reserves its pick, so later targets skip that color.
                usedColors.append(bestSwatch.rgb, true);
            }
            selected.put(target, bestSwatch);
        }
        usedColors.clear();
        ColorPalette.ColorSwatch result;
        // Only these four targets are consulted, in this order: light vibrant, light muted, dark
        // vibrant, dark muted.
        if ((ColorPalette.ColorSwatch) selected.get(ColorTarget.LIGHT_VIBRANT) != null) {
            result = (ColorPalette.ColorSwatch) selected.get(ColorTarget.LIGHT_VIBRANT);
        } else if ((ColorPalette.ColorSwatch) selected.get(ColorTarget.LIGHT_MUTED) != null) {
            result = (ColorPalette.ColorSwatch) selected.get(ColorTarget.LIGHT_MUTED);
        } else if ((ColorPalette.ColorSwatch) selected.get(ColorTarget.DARK_VIBRANT) != null) {
            result = (ColorPalette.ColorSwatch) selected.get(ColorTarget.DARK_VIBRANT);
        } else {
            if ((ColorPalette.ColorSwatch) selected.get(ColorTarget.DARK_MUTED) == null) {
                return 16777215;
            }
            result = (ColorPalette.ColorSwatch) selected.get(ColorTarget.DARK_MUTED);
        }
        return result.rgb;
    }

    // 종류 번호에 맞는 사라지는 애니메이션 생성
    public static Animation createAnimation(int animation) {
        Animation result;
        AnimationSet animationSet;
        switch (animation) {
            case 2:
                // Type 2 fades out over 200 ms; types 3 to 6 slide fully out of the parent toward
                // the bottom, top, left or right.
                result = new AlphaAnimation(1.0F, 0.0F);
                result.setDuration(200L);
                break;
            case 3:
                result = slideOutToBottom();
                break;
            case 4:
                result = slideOutToTop();
                break;
            case 5:
                result = slideOutToLeft();
                break;
            case 6:
                result = slideOutToRight();
                break;
            case 7: {
                // Type 7 spins the view twice counter-clockwise around its center while shrinking
                // to nothing, over 500 ms; passing false gives each child animation its own
                // interpolator.
                RotateAnimation rotate = new RotateAnimation(0.0F, -720.0F, 1, 0.5F, 1, 0.5F);
                ScaleAnimation scale = new ScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F, 1, 0.5F, 1, 0.5F);
                animationSet = new AnimationSet(false);
                result = animationSet;
                animationSet.addAnimation(rotate);
                animationSet.addAnimation(scale);
                animationSet.setDuration(500L);
                break;
            }
            case 8: {
                // Type 8 shrinks the view to 20% while fading out and type 9 grows it to double
                // size while fading out, both around the center over 300 ms.
                ScaleAnimation scale = new ScaleAnimation(1.0F, 0.2F, 1.0F, 0.2F, 1, 0.5F, 1, 0.5F);
                AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.0F);
                animationSet = new AnimationSet(false);
                result = animationSet;
                animationSet.addAnimation(scale);
                animationSet.addAnimation(alpha);
                animationSet.setDuration(300L);
                break;
            }
            case 9: {
                ScaleAnimation scale = new ScaleAnimation(1.0F, 2.0F, 1.0F, 2.0F, 1, 0.5F, 1, 0.5F);
                AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.0F);
                animationSet = new AnimationSet(false);
                result = animationSet;
                animationSet.addAnimation(scale);
                animationSet.addAnimation(alpha);
                animationSet.setDuration(300L);
                break;
            }
            default:
                // Unknown types, including 0 and 1, return null, so callers must check the result
                // before starting it.
                result = null;
                break;
        }

        return result;
    }

    public static final <T extends Comparable<? super T>> void sortList(List<T> list) {
        if (list == null) {
            KotlinIntrinsics.throwParamNull("$this$sort");
            throw null;
        }
        // Lists of zero or one element are left alone; otherwise the list is sorted in place by
        // natural order.
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    // Google Play 서비스에 바인딩해서 광고 ID 와 추적 제한 여부를 가져옴
    public static AdvertisingInfo getAdvertisingInfo(Context context) {
        try {
            // Binding goes through the application context, which is also the context unbound in
            // the finally block.
            Context appContext = context.getApplicationContext();
            PackageManager pm = appContext.getPackageManager();

            // Each missing prerequisite becomes an IOException with its own message: no Play
            // Store, Play services missing or below version code 4242000, or Play services
            // disabled.
            try {
                pm.getPackageInfo("com.android.vending", 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IOException("Google Play Store is missing.");
            }

            try {
                PackageInfo packageInfo = pm.getPackageInfo("com.google.android.gms", 64);
                if (packageInfo.versionCode < 4242000) {
                    throw new IOException("Google Play services out of date. Requires 4242000 but found " + packageInfo.versionCode);
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IOException("Google Play services is missing.");
            }

            try {
                ApplicationInfo applicationInfo = pm.getApplicationInfo("com.google.android.gms", 0);
                if (!applicationInfo.enabled) {
                    throw new IOException("Google Play services is not enabled.");
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IOException("Google Play services is missing when getting application info.");
            }

            AdvertisingConnection connection = new AdvertisingConnection();
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");
            // Flag 1 is BIND_AUTO_CREATE. When bindService returns false nothing is bound, and the
            // method throws before reaching the try whose finally unbinds.
            if (!appContext.bindService(intent, connection, 1)) {
                throw new IOException("Connection failure");
            }

            try {
                // Each AdvertisingConnection hands out its binder once, and the used flag guards
                // against a second read.
                if (connection.used) {
                    throw new IllegalStateException();
                }
                connection.used = true;
                // take() waits for the binder that the connection delivers; an interrupt while
                // waiting becomes an IOException.
                IBinder binder = connection.binders.take();
                AdvertisingInterface advClient;
                if (binder == null) {
                    advClient = null;
                } else {
                    // A binder in the same process yields its local interface; otherwise
                    // AdvertisingInterface wraps the remote binder.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    if (local != null && local instanceof AdvertisingInterface) {
                        advClient = (AdvertisingInterface) local;
                    } else {
                        advClient = new AdvertisingInterface(binder);
                    }
                }
                // The ID and the limit-tracking flag are both read before the finally block
                // unbinds, which runs on success and on every failure after a successful bind.
                return new AdvertisingInfo(advClient.getId(), advClient.isLimitAdTrackingEnabled(true));
            } catch (RemoteException e) {
                throw new IOException("GMS Remote exception: ".concat(String.valueOf(e)));
            } catch (InterruptedException e) {
                throw new IOException("Interrupted exception: ".concat(String.valueOf(e)));
            } finally {
                appContext.unbindService(connection);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave through sneakyThrow, so they reach
            // callers unwrapped despite the missing throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static void assertMainThread() {
        // Comparing loopers means a background thread without a looper, where myLooper is null,
        // also fails the check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be invoked from the main thread.");
        }
    }

    // 스크린 실제 사이즈 구하기
    public static ScreenSize getScreenSize(Context context) {
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();

            Point size = new Point();
            // getRealSize reports the full display, including areas taken by system decorations.
            display.getRealSize(size);
            int deviceWidth = size.x;
            int deviceHeight = size.y;

            return new ScreenSize(deviceWidth, deviceHeight);
        } catch (Exception e) {
            Log.e("TNK_AD", "error #f004 : " + e.toString());
        }

        // Any failure is logged and yields a size of 0 x 0.
        return new ScreenSize(0, 0);
    }

    // 광고 ID 서비스에 직접 Parcel 로 요청해서 광고 ID 와 추적 제한 여부를 가져옴 (메인 스레드 불가)
    public static AdIdResult fetchAdvertisingId(Context context) {
        try {
            // The thread check comes first, so a call from the main thread fails before any
            // binding is attempted.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot be called from the main thread");
            }

            PackageManager pm = context.getPackageManager();
            // A missing Play Store package throws NameNotFoundException, which reaches the caller
            // unchanged through sneakyThrow.
            pm.getPackageInfo("com.android.vending", 0);

            GmsAdIdConnection gmsAdIdService = new GmsAdIdConnection(null);
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");
            if (!context.bindService(intent, gmsAdIdService, 1)) {
                throw new IOException("Google Play connection failed");
            }

            try {
                // The same binder serves both transactions below, and the outer finally unbinds it
                // on every path after a successful bind.
                IBinder service = gmsAdIdService.getBinder();
                String advertisingId;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Transaction 1 sends only the interface token and reads back the ID string;
                    // readException rethrows any exception the service reported.
                    _data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    service.transact(1, _data, _reply, 0);
                    _reply.readException();
                    advertisingId = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                // A fresh pair of parcels is needed because the first pair was already recycled.
                _data = Parcel.obtain();
                _reply = Parcel.obtain();
                // 사용자가 광고 추적 제한을 켰는지 여부
                boolean isLimitAdTracking;
                try {
                    _data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    // Transaction 2 sends the token and the int 1, and reads back an int where any
                    // nonzero value means tracking is limited.
                    _data.writeInt(1);
                    service.transact(2, _data, _reply, 0);
                    _reply.readException();
                    isLimitAdTracking = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return new AdIdResult(advertisingId, isLimitAdTracking);
            } finally {
                context.unbindService(gmsAdIdService);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 이미지 캐싱 - EXTERNAL_FILES 의 tnkpub 폴더(없으면 생성) 안의 파일
    public static File getCacheFile(Context context, String photoName) {
        File f = null;

        try {

            // The cache folder is a fixed subfolder of the app's external pictures directory; any
            // exception while resolving or creating it returns null, which loadCachedBitmap treats
            // as having no cache.
            f = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tnkpub");

            if (!f.exists()) {
                f.mkdirs();
            }

        } catch (Exception e) {
            Log.e("TNK_AD", "error #1001 : " + e.toString());
            f = null;
        }

        if (f != null) {
            // Only the path is built here; the file itself is not created.
            f = new File(f, photoName);
        } else {
            return null;
        }

        return f;
    }

    // 이미지 캐싱 - url 에서 호스트를 뺀 경로의 해시값을 파일명으로 사용
    public static String toCacheFileName(String link) {
        String fileName = null;

        try {
            fileName = link.replace("http://", "");
            fileName = fileName.replace("https://", "");

            int sepIdx = fileName.indexOf("/");
            // A link with no slash after the host keeps the host and is hashed whole.
            if (sepIdx > 0) {
                fileName = fileName.substring(sepIdx + 1);
            }

            fileName = UrlHasher.hash(fileName);
        } catch (Exception e) {
            Log.e("TNK_AD", link);
            Log.e("TNK_AD", "error #1002 : " + e.toString());
            // A null link or a hashing failure is logged and returns null.
            return null;
        }

        return fileName;
    }

    // 하루에 한 번, 21일 지난 캐시 파일 삭제
    public static void cleanupCache(Context context) {
        // Cleanup runs at most once per 86400000 ms, one day, measured from the stored
        // last-cleanup time; when no time is stored the default of 0 lets the first call proceed.
        if (System.currentTimeMillis() - PrefsFactory.getPreferences(PrefsFactory.getInstance(context).context)
                .getLong("__tnk_0007_", 0L) < 86400000L) {
            return;
        }

        try {
            final long limitDays = 21;
            final long offset = limitDays * 86400000;
            // The cutoff is 21 days before now: 21 × 86400000 ms is 1814400000 ms.
            final long targetDate = System.currentTimeMillis() - offset;
            final File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tnkpub");
            // listFiles returns null when the folder does not exist or cannot be read, and then
            // nothing is deleted.
            if (file.listFiles() != null) {
                for (File child : file.listFiles()) {
                    if (!child.exists()) {
                        continue;
                    }

                    // Subfolders and entries that have vanished are skipped, and the result of
                    // delete is not checked.
                    if (!child.isFile()) {
                        continue;
                    }

                    long lastModified = child.lastModified();
                    if (lastModified < targetDate) {
                        String file_nm = child.getName();
                        child.delete();
                    }
                }
            }

        } catch (Exception e) {
            Log.e("TNK_AD", "error #1005 : " + e.toString());
        }

        // The timestamp is saved even when the scan threw, so the next attempt waits another day.
        SharedPreferences.Editor mEditor = PrefsFactory.getPreferences(PrefsFactory.getInstance(context).context).edit();
        mEditor.putLong("__tnk_0007_", System.currentTimeMillis());
        mEditor.apply();
    }

    // 광고 응답 처리 : 미디에이션 목록 저장, 모비온 광고 가공 후 listener 에 전달
    public static void handleFenneraResponse(Context context, String responseString, String adUnitId, boolean isStreaming, int cacheLimit, boolean isClientData, FenneraRequestListener listener) {
        try {
            String dataString = "";

            // An empty response falls back to the mediation list saved for this ad unit; when
            // neither exists, the listener is told directly on the calling thread.
            if (TextUtils.isEmpty(responseString)) {
                dataString = AppUtils.getString(context, "Key.MEDIATION_INFO_ARRAY" + adUnitId);
                if (TextUtils.isEmpty(dataString)) {
                    if (listener != null) {
                        listener.onResult(false, null, "WARNING!!! Empty data.. ");
                    }

                    return;
                }
            } else {
                dataString = responseString;
            }

            // Text that starts with neither { nor < reports No fill, and text starting with < is
            // reported as HTML, both on the calling thread; only JSON goes on. With a null
            // listener, non-JSON text reaches the parse below and ends in the error path.
            if (!dataString.startsWith("{") && !dataString.startsWith("<") && listener != null) {
                listener.onResult(false, null, "No fill");
            } else if (dataString.startsWith("<")) {
                if (listener != null) {
                    listener.onResult(false, null, "WARNING!!! html data.. " + dataString);
                }
            } else {
                // Image URLs in the text are rewritten to a single http form, and escaped \/
                // sequences become plain slashes before parsing.
                dataString = dataString.replaceAll(":\"//img.fennera.net", ":\"http://img.fennera.net");
                dataString = dataString.replaceAll("http://img.fennera.net", "http://img.fennera.net");
                dataString = dataString.replaceAll("https://img.fennera.net", "http://img.fennera.net");
                dataString = dataString.replace("\\/", "/");
                JSONObject rowObject = new JSONObject(dataString);
                String auId = AppUtils.getString(context, "Key.AUID");

                // A missing AUID becomes an empty string, so "&au_id=" is still appended to links
                // below.
                if (TextUtils.isEmpty(auId)) {
                    auId = "";
                }

                new JSONArray();
                JSONArray mediationAdList = new JSONArray();
                JSONObject fenneraAds = null;
                // Two layouts are accepted: a list whose entries are either the own-network entry,
                // matched by name, or other mediation networks, or else a top-level client array.
                // In both, only the first client object is used.
                JSONArray responseDataArray = rowObject.optJSONArray("list");
                if (responseDataArray != null) {
                    for (int i = 0; i < responseDataArray.length(); i++) {
                        JSONObject adInfo = responseDataArray.getJSONObject(i);

                        // If several entries carry the own-network name, the last one wins.
                        if (TextUtils.equals(adInfo.optString("name"), "fennera")) {
                            JSONObject fenneraObject = adInfo.getJSONObject("data");
                            JSONArray clientArray = fenneraObject.getJSONArray("client");
                            fenneraAds = clientArray.getJSONObject(0);
                        } else {
                            mediationAdList.put(adInfo);
                        }
                    }

                    // Mediation entries are saved per ad unit, and an empty response or a failed
                    // request later reads them back; an empty mediation list leaves the earlier
                    // saved value in place.
                    if (mediationAdList.length() > 0) {
                        JSONObject mediationData = new JSONObject();
                        mediationData.put("list", mediationAdList);
                        AppUtils.putString(context, "Key.MEDIATION_INFO_ARRAY" + adUnitId, mediationData.toString());
                    }

                    // 외부 네트워크 광고만 있는 경우
                    if (fenneraAds == null) {
                        // The whole response goes to the listener on the main thread with no ad
                        // processing.
                        new Handler(Looper.getMainLooper()).post(new ResultNotifier(listener, rowObject));
                        return;
                    }
                } else {
                    JSONArray clientArray = rowObject.getJSONArray("client");
                    fenneraAds = clientArray.getJSONObject(0);
                }

                JSONArray loadedAdArray = fenneraAds.getJSONArray("data");
                JSONArray usableAdArray = new JSONArray();

                String html = rowObject.optString("html");
                int adSize = loadedAdArray.length();
                String responseTarget = fenneraAds.optString("target");

                Logger.log("getFenneraAdData AD Length : " + adSize);

                // 광고 목록을 섞음.
                AdViewUtils.shuffleArray(loadedAdArray);

                boolean isNeedCaching = true;
                for (int index = 0; index < adSize; index++) {
                    JSONObject ad = loadedAdArray.getJSONObject(index);
                    String drcUrl = ad.optString("drcUrl");
                    String purl = ad.optString("purl");
                    String sc = AdViewUtils.getQueryParam(purl, "sc");

                    String img = ad.optString("img");
                    String increaseViewKey = ad.optString("increaseViewKey");
                    // AT 광고에 sc 가 있고 실시간 통신중이면 노출빈도 기록함
                    if (purl.contains("adgubun=AT")
                            && !TextUtils.isEmpty(sc) && isClientData) {
                        // Counting happens before the house-ad check, so house ads that carry sc
                        // are counted too.
                        AdViewUtils.incrementAtFrequency(context, sc);
                    }
                    if (!TextUtils.isEmpty(drcUrl) && drcUrl.contains("userid=houseuser01")) {   // 하우스 광고
                        // Ads whose drcUrl or purl carries the house user marker are logged and
                        // left out of the results.
                        Logger.log("FenneraAdListAPI house AD : " + drcUrl);
                    } else if (!TextUtils.isEmpty(purl) && purl.contains("userid=houseuser01")) {
                        Logger.log("FenneraAdListAPI house AD : " + purl);
                    } else {
                        // 이미지 용량 제한 검사
                        if (cacheLimit > 0 && isNeedCaching) {
                            // Up to two image sizes per ad are downloaded to check their size;
                            // cacheLimit is read as kilobytes of 1000 bytes.
                            String[] sizeList = new String[2];
                            sizeList[0] = "mimg_720_1230";
                            sizeList[1] = "mimg_800_1500";

                            for (String size : sizeList) {
                                String url = ad.optString(size);
                                if (!TextUtils.isEmpty(url)) {
                                    try (InputStream input = new URL(url).openStream()) {

                                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

                                        Preconditions.checkNotNull(input);
                                        Preconditions.checkNotNull(buffer);

                                        int nRead;
                                        byte[] data = new byte[4 * 1024];

                                        while ((nRead = input.read(data)) != -1) {
                                            buffer.write(data, 0, nRead);
                                            // Reading stops at the first 4 KB chunk that pushes
                                            // the buffer past the limit: with cacheLimit 300 that
                                            // happens once the buffer exceeds 300000 bytes.
                                            if (buffer.size() > cacheLimit * 1000) {
                                                break;
                                            }
                                        }
                                        input.close();

                                        int size2 = buffer.toByteArray().length;

                                        // 다운로드한 이미지 용량이 limit 값의 KB 보다 클 때
                                        if (cacheLimit * 1000 < size2) {
                                            // An oversized image's field is overwritten with a
                                            // fixed URL, so that size is not loaded later.
                                            ad.put(size, "http://img.fennera.net");
                                        } else if (size2 > 0 && !isStreaming) {
                                            // For non-streaming requests, the first image within
                                            // the limit ends checking for every later ad in this
                                            // response; failed downloads are skipped and checking
                                            // continues.
                                            isNeedCaching = false;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(drcUrl)) {
                            // purl is rebuilt with au_id appended. drcUrl takes precedence when
                            // present, and a drcUrl not starting with http leaves purl unchanged.
                            if (drcUrl.startsWith("http")) {
                                ad.put("purl", drcUrl + "&au_id=" + auId);
                            }
                        } else if (!TextUtils.isEmpty(purl)) {
                            // An absolute purl is kept as is, one starting with "drc." gets an
                            // https scheme, and anything else is prefixed with a fixed site
                            // address; each then ends with "&au_id=" and the id.
                            if (purl.startsWith("http")) {
                                ad.put("purl", purl + "&au_id=" + auId);
                            } else if (purl.startsWith("drc.")) {
                                ad.put("purl", "https://" + purl + "&au_id=" + auId);
                            } else {
                                ad.put("purl", "https://www.mediacategory.com" + purl + "&au_id=" + auId);
                            }

                            // s is read back from the rebuilt purl and stored as its own field;
                            // when it is absent the value is null, and JSONObject.put with null
                            // removes the key.
                            Uri uri = Uri.parse(ad.optString("purl"));
                            String mball = uri.getQueryParameter("s");
                            ad.put("s", mball);
                        }

                        if (!TextUtils.isEmpty(increaseViewKey)) {
                            // The ad unit id is appended after a "&&&" separator.
                            ad.put("increaseViewKey", increaseViewKey + "&&&" + adUnitId);
                        }

                        String logo = ad.optString("logo");
                        // The logo falls back to logo2 and then img, and is stored as a full image
                        // URL; logo2 is expanded separately when present, from its original value.
                        if (TextUtils.isEmpty(logo)) {
                            logo = ad.optString("logo2");
                        }
                        if (TextUtils.isEmpty(logo)) {
                            logo = ad.optString("img");
                        }

                        String price = ad.optString("price");
                        if (!TextUtils.isEmpty(price)) {
                            // Numeric prices get thousands separators, so 12000 becomes 12,000.
                            ad.put("price", AdViewUtils.formatPrice(price));
                        }

                        ad.put("logo", "http://img.fennera.net/ad/imgfile/" + logo);
                        if (ad.has("logo2")) {
                            ad.put("logo2", "http://img.fennera.net/ad/imgfile/" + ad.get("logo2"));
                        }

                        ad.put("fennera_logo", "http://" + "img.fennera.net/newAd/img/logoImg/fenneraLogo02.png");

                        ad.put("link_txt", "바로가기");
                        Logger.log("FenneraAdListAPI edit purl : " + ad.getString("purl"));
                        usableAdArray.put(ad);
                    }
                }

                // No fill is reported only when no own ad survived and the list held fewer than
                // two entries; with mediation entries alongside, processing goes on even with zero
                // usable ads.
                if (usableAdArray.length() < 1 && (responseDataArray == null || responseDataArray.length() < 2)) {
                    Logger.log("FenneraAdListAPI : " + usableAdArray.toString());

                    new Handler(Looper.getMainLooper()).post(new NoFillCallback(listener));
                } else {

                    JSONArray realResults = new JSONArray();

                    // Streaming returns every usable ad with length equal to their count;
                    // otherwise only the first, with length 1, or 0 when there is none.
                    if (isStreaming) {
                        realResults.put(usableAdArray);
                    } else {
                        if (usableAdArray.length() > 0) {
                            realResults.put(usableAdArray.get(0));
                        }
                    }

                    int length = 0;
                    if (isStreaming) {
                        length = usableAdArray.length();
                    } else {
                        if (usableAdArray.length() > 0) {
                            length = 1;
                        }

                    }

                    fenneraAds.put("length", length);

                    if (isStreaming) {
                        fenneraAds.put("data", usableAdArray);
                    } else {
                        if (usableAdArray.length() > 0) {
                            fenneraAds.put("data", new JSONArray().put(usableAdArray.get(0)));
                        } else {
                            fenneraAds.put("data", usableAdArray);
                        }
                    }


                    JSONArray fenneraArray = new JSONArray().put(fenneraAds);
                    // Live requests get a new object holding only client; other requests get the
                    // full response with client replaced, keeping list and any other fields.
                    if (isClientData) { // 실시간 통신인 경우..
                        JSONObject client = new JSONObject();
                        client.put("client", fenneraArray);

                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new ResultNotifier(listener, client));
                    } else {
                        rowObject.put("client", fenneraArray);

                        Logger.log("final json : " + rowObject.toString());

                        Handler handler = new Handler(Looper.getMainLooper());

                        handler.post(new ResultNotifier(listener, rowObject));
                    }
                }
            }

        } catch (Exception e) {
            // Any parse or processing exception is posted to the listener as an error on the main
            // thread.
            Logger.error("API_MOBILE_BANNER ERROR", StringUtil.fromString("error => ").append(e.toString()).toString());

            Handler handler = new Handler(Looper.getMainLooper());

            handler.post(new ErrorCallback(listener, e));
        }
    }

    // 배너 광고 요청, 실패 시 저장된 미디에이션 정보로 처리
    public static void requestBannerAd(final Context context, final String adUnitId
            , Map<String, String> options, final boolean isStreaming, final int cacheLimit, final boolean isClientData,
                                       final FenneraRequestListener listener) {

        // An empty ad unit fails at once, on the calling thread, before any request is made.
        if (TextUtils.isEmpty(adUnitId)) {
            listener.onResult(false, null, "Ad UnitId Empty");
            return;
        }

        // The ad unit travels as the s query parameter, and options go to the call unchanged.
        HttpCall call = AppUtils.createCall(
                context,
                StringUtil.concat("https://", "www.mediacategory.com/servlet/adbnMobileBanner", "?s=", adUnitId),
                options);

        ((AppHolder) call).enqueue(new HttpCallback() {
            @Override
            public void onResponse(HttpCall call, HttpResponse response) {
                // A successful response with a body is processed on the callback thread, including
                // any image downloads in handleFenneraResponse; most results then reach the
                // listener through posts to the main thread.
                if (response.isSuccessful()) {
                    HttpResponseBody body = response.body;
                    if (body != null) {

                        String responseString = body.string();
                        Logger.log("getFenneraAdData data : " + responseString);
                        handleFenneraResponse(context, responseString, adUnitId, isStreaming, cacheLimit, isClientData, listener);
                        return;
                    }
                }

                (new Handler(Looper.getMainLooper())).post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed status or a missing body reports NoConnectNetwork on the main
                        // thread.
                        if (listener != null) {
                            listener.onResult(false, null, "NoConnectNetwork");
                        }

                    }
                });
            }

            @Override
            public void onFailure(HttpCall call, final IOException error) {
                Logger.error("API_MOBILE_BANNER ERROR", StringUtil.fromString("error => ").append(error.toString()).toString());
                // On network failure, the mediation list saved for this unit is replayed through
                // the same handler; the IOException text is reported only when no list is saved.
                String mediationData = AppUtils.getString(context,
                        StringUtil.fromString("Key.MEDIATION_INFO_ARRAY").append(adUnitId).toString());
                if (!TextUtils.isEmpty(mediationData)) {
                    handleFenneraResponse(context, mediationData, adUnitId, isStreaming, cacheLimit, isClientData, listener);
                } else {
                    (new Handler(Looper.getMainLooper())).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(false, null, error.toString());
                        }
                    });
                }
            }
        });


    }

    public static void i0Placeholder() {
    }

    // 캐시 파일이 있으면 읽고, 없으면 다운로드 후 캐시에 저장
    public static Bitmap loadCachedBitmap(Context context, String url) {
        // The cache path comes from hashing the URL path and placing the name in the cache folder;
        // a null at either step means no caching, and null is returned.
        String fileName = toCacheFileName(url);
        if (fileName == null) {
            return null;
        }
        File file = getCacheFile(context, fileName);
        if (file == null) {
            return null;
        }
        InputStream input = null;
        Bitmap bitmap = null;
        try {
            // A non-empty cached file is decoded directly; an empty file counts as missing and is
            // downloaded again.
            if (file.exists() && file.length() > 0L) {
                file.getPath();
                input = new FileInputStream(file);
                bitmap = BitmapFactory.decodeStream(input);
            } else {
                "info #1008 : ".concat(String.valueOf(url));
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Timeouts are 10 s to connect and 20 s to read, and only HTTP 200 is accepted;
                // any other status returns null.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(20000);
                if (connection.getResponseCode() == 200) {
                    input = connection.getInputStream();
                    byte[] buffer = new byte[32768];
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                    // The whole body is buffered so the same bytes can be decoded and written to
                    // the cache file; a failed write is logged and the decoded bitmap is still
                    // returned.
                    byte[] data = output.toByteArray();
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    FileOutputStream fileOutput = null;
                    try {
                        fileOutput = new FileOutputStream(file);
                        fileOutput.write(data);
                    } catch (Exception e) {
                        Log.e("TNK_AD", "## error writing to file " + e.toString());
                    } finally {
                        if (fileOutput != null) {
                            try {
                                fileOutput.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Catching Throwable means even an OutOfMemoryError is only logged; bitmap then holds
            // null or whatever was decoded before the failure.
            Log.e("TNK_AD", "error #1003 : " + e.toString());
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        // Cleanup is attempted after every load, hit or miss, and its own timestamp check limits
        // it to once a day.
        cleanupCache(context);
        return bitmap;
    }

    // 저장소의 남은 공간 비율 (0.0 ~ 1.0), 실패 시 null
    public static Float getFreeSpaceRatio(StorageType storageType) {
        try {
            File directory;
            // Any value other than EXTERNAL measures the internal data partition.
            switch (storageType) {
                case EXTERNAL:
                    directory = Environment.getExternalStorageDirectory();
                    break;
                default:
                    directory = Environment.getDataDirectory();
                    break;
            }
            StatFs fs;
            try {
                fs = new StatFs(directory.getPath());
            } catch (Exception e) {
                throw new IOException(e.getMessage());
            }
            long blockCountLong = fs.getBlockCountLong();
            // The ratio of available to total blocks is rounded to two decimals: 2500 of 10000
            // blocks gives 0.25. Any exception, including a failed StatFs, returns null.
            return (float) (Math.round((float) fs.getAvailableBlocksLong() / blockCountLong * 100.0) / 100.0);
        } catch (Exception e) {
            return null;
        }
    }

    public static Animation slideOutToRight() {
        // Type 2 is RELATIVE_TO_PARENT, so 1.0 means a full parent width or height; this slide
        // moves right by one parent width over 200 ms, like the other slides.
        Animation animation = new TranslateAnimation(2, 0.0F, 2, 1.0F, 2, 0.0F, 2, 0.0F);
        animation.setDuration(200L);
        return animation;
    }

    public static Animation slideInFromTop() {
        // Starts one parent height above its place and moves down into it.
        Animation animation = new TranslateAnimation(2, 0.0F, 2, 0.0F, 2, -1.0F, 2, 0.0F);
        animation.setDuration(200L);
        return animation;
    }

    public static Animation slideOutToTop() {
        // Moves up by a full parent height.
        Animation animation = new TranslateAnimation(2, 0.0F, 2, 0.0F, 2, 0.0F, 2, -1.0F);
        animation.setDuration(200L);
        return animation;
    }

    public static Animation slideInFromBottom() {
        // Starts one parent height below its place and rises into it.
        Animation animation = new TranslateAnimation(2, 0.0F, 2, 0.0F, 2, 1.0F, 2, 0.0F);
        animation.setDuration(200L);
        return animation;
    }

    // element 에 선언된 annotationType 어노테이션을 찾음
    @SuppressWarnings("unchecked")
    public static <T extends Annotation> T findAnnotation(AnnotatedElement element, Class<? extends Annotation> annotationType) {
        // Only annotations declared directly on the element are searched, so inherited ones are
        // ignored; the first instance of the requested type is returned, or null when none
        // matches.
        for (Annotation annotation : element.getDeclaredAnnotations()) {
            if (annotationType.isInstance(annotation)) {
                return (T) annotation;
            }
        }
        return null;
    }

    // 숫자면 천 단위 콤마 적용
    public static String formatPrice(String price) {
        // Empty text stays empty, and anything that is not a whole long, such as "12.5" or
        // "1,000", comes back unchanged; a null price throws NullPointerException.
        if (price.equals("")) {
            return "";
        }
        long parseLong;
        try {
            parseLong = Long.parseLong(price);
        } catch (Exception e) {
            return price;
        }
        // DecimalFormat uses the default locale's grouping separator, so 1234567 is written
        // 1,234,567 in locales that group with commas.
        price = new DecimalFormat("###,###").format(parseLong);
        return price;
    }

    public static final String getMetaData(Context context, String key) {
        try {
            Logger.error("Package Name", context.getPackageName());
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo != null) {
                Bundle metaData = applicationInfo.metaData;
                if (metaData != null) {
                    // A key that is absent or not a string gives null from getString, while a
                    // missing metaData bundle or package name gives an empty string.
                    return metaData.getString(key);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError("getMetaData() Exception!", e);
        }
        return "";
    }

    public static String getQueryParam(String url, String name) {
        // An absent parameter gives null, and a present value comes back decoded.
        return Uri.parse(url).getQueryParameter(name);
    }

    public static Animation slideOutToBottom() {
        // Moves down by a full parent height.
        Animation animation = new TranslateAnimation(2, 0.0F, 2, 0.0F, 2, 0.0F, 2, 1.0F);
        animation.setDuration(200L);
        return animation;
    }

    // 권한 확인 (23 미만은 매니페스트에 요청된 권한인지 확인)
    public static boolean hasPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23 the runtime grant is checked, and 0 is PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(context, permission) == 0) {
                return true;
            }
        } else {
            try {
                // Below API 23, declaring the permission in the manifest counts as granted; flag
                // 4096 (GET_PERMISSIONS) fills requestedPermissions, and any lookup failure gives
                // false.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
                if (packageInfo.requestedPermissions != null) {
                    String[] requestedPermissions = packageInfo.requestedPermissions;
                    for (String requested : requestedPermissions) {
                        if (requested.equals(permission)) {
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                e.toString();
            }
        }
        return false;
    }

    public static float dipToPx(Context context, float dip) {
        // Unit 1 is COMPLEX_UNIT_DIP, and unlike dpToPx the float result is not rounded.
        return TypedValue.applyDimension(1, dip, context.getResources().getDisplayMetrics());
    }

    // "10dp", "10px" 또는 base 에 대한 퍼센트 값을 px 로 변환
    public static float parseDimension(Context context, int base, String value) {
        float parseFloat;
        try {
            // Suffixes are case-sensitive: "10dp" converts through display density, "10px" is
            // taken as is, and a bare number is a percentage of base, so base 720 and "25" give
            // 180. A null or malformed value yields 0.
            String trimmed = value.trim();
            if (trimmed.length() == 0) {
                return 0.0F;
            }
            if (trimmed.endsWith("dp")) {
                return TypedValue.applyDimension(1, Float.parseFloat(trimmed.substring(0, trimmed.length() - 2)),
                        context.getResources().getDisplayMetrics());
            }
            if (trimmed.endsWith("px")) {
                return Float.parseFloat(trimmed.substring(0, trimmed.length() - 2));
            }
            parseFloat = Float.parseFloat(trimmed);
        } catch (Exception e) {
            return 0.0F;
        }
        // A negative bare number is returned unchanged instead of as a percentage, so "-2" stays
        // -2.
        if (parseFloat < 0.0F) {
            return parseFloat;
        }
        return base * parseFloat / 100.0F;
    }

    // 가장자리 한 줄(0 = 위, 1 = 아래, 2 = 왼쪽, 그 외 = 오른쪽)의 평균 색상
    public static int edgeColor(Bitmap bitmap, int edge) {
        if (bitmap == null) {
            return 0;
        }
        int x = bitmap.getWidth();
        int y = bitmap.getHeight();
        int stripHeight;
        int stripWidth;
        // For a 100x50 bitmap, edge 1 takes the 100x1 row at y 49 and any edge above 2 takes the
        // 1x50 column at x 99.
        if (edge != 0) {
            if (edge != 1) {
                if (edge != 2) {
                    x--;
                    stripHeight = y;
                    stripWidth = 1;
                } else {
                    stripHeight = y;
                    stripWidth = 1;
                    x = 0;
                }
                y = 0;
            } else {
                y--;
                stripWidth = x;
                x = 0;
                stripHeight = 1;
            }
        } else {
            stripWidth = x;
            x = 0;
            y = 0;
            stripHeight = 1;
        }
        Bitmap strip = Bitmap.createBitmap(bitmap, x, y, stripWidth, stripHeight);
        // Filtered scaling to a single pixel blends the strip into one color, which is read before
        // both bitmaps made here are recycled.
        Bitmap pixelBitmap = Bitmap.createScaledBitmap(strip, 1, 1, true);
        int pixel = pixelBitmap.getPixel(0, 0);
        pixelBitmap.recycle();
        strip.recycle();
        return pixel;
    }

    // "0x" 로 시작하면 16진수, 아니면 10진수
    public static long parseHexOrDecimal(String value) {
        // Null or blank text gives 0.
        if (value == null) {
            return 0L;
        }
        String trimmed = value.trim();
        if (trimmed.length() == 0) {
            return 0L;
        }
        // Only a lowercase "0x" prefix is recognized: "0xFF" gives 255, while "0XFF" throws
        // NumberFormatException, as does any other malformed text.
        if (trimmed.startsWith("0x")) {
            return Long.parseLong(trimmed.substring(2), 16);
        }
        return Long.parseLong(trimmed);
    }

    public static GradientDrawable createGradient(int orientation, int startColor, int endColor) {
        // Orientation 0 runs left to right; any other value runs top to bottom.
        if (orientation == 0) {
            return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        }
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor});
    }

    // AT 광고 sc 별 노출 횟수 1 증가
    public static void incrementAtFrequency(Context context, String sc) {
        HashMap map = new HashMap<>();
        // Counts live as a JSON object mapping each sc to an integer, under the same key that
        // buildRequestParams clears on a new day.
        String stored = AppUtils.getString(context, "Key.AT_FREQUENCY_DATA");
        try {
            JSONObject object;
            if (TextUtils.isEmpty(stored)) {
                object = new JSONObject();
            } else {
                object = new JSONObject(stored);
            }
            Iterator iterator = object.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                // getInt throws JSONException for a non-numeric stored value, which ends the
                // update without saving.
                map.put(key, object.getInt(key));
            }
            // A new sc starts at 1 and an existing one goes up by 1: {"a":2} with sc "a" becomes
            // {"a":3}.
            map.put(sc, map.containsKey(sc) ? Integer.valueOf(((Integer) map.get(sc)).intValue() + 1) : Integer.valueOf(1));
            // Every entry is written back into the object it was read from, so only sc's value
            // actually changes.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                object.put((String) entry.getKey(), entry.getValue());
            }
            AppUtils.putString(context, "Key.AT_FREQUENCY_DATA", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static Animation slideInFromLeft() {
        // Starts one parent width to the left and slides into place.
        Animation animation = new TranslateAnimation(2, -1.0F, 2, 0.0F, 2, 0.0F, 2, 0.0F);
        animation.setDuration(200L);
        return animation;
    }

    // JSONArray 를 제자리에서 섞음 (Fisher-Yates)
    public static JSONArray shuffleArray(JSONArray array) {
        try {
            Random random = new Random();
            int length = array.length();
            // length is decremented before each pass, so indexes run from the last down to 0 and
            // each swaps with a random index at or below it; with 3 items the first pass swaps
            // index 2 with one of 0..2. The array changes in place and is also returned.
            while (--length >= 0) {
                int nextInt = random.nextInt(length + 1);
                Object item = array.get(nextInt);
                array.put(nextInt, array.get(length));
                array.put(length, item);
            }
            return array;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 방향 문자열에 맞는 들어오는 애니메이션
    public static Animation createSlideInAnimation(String direction) {
        if (direction == null) {
            return null;
        }
        // Surrounding spaces are ignored but case is not, so "Top" returns null like any unknown
        // direction.
        String trimmed = direction.trim();
        int type = -1;
        switch (trimmed) {
            case "bottom":
                type = 3;
                break;
            case "top":
                type = 2;
                break;
            case "left":
                type = 0;
                break;
            case "right":
                type = 1;
                break;
            default:
                break;
        }
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        return null;
                    }
                    return slideInFromBottom();
                }
                return slideInFromTop();
            }
            return slideInFromRight();
        }
        return slideInFromLeft();
    }

    public static String trimSimpleName(Class type) {
        String simpleName = type.getSimpleName();
        // Names longer than 22 characters are cut to their first 22, and anonymous classes have an
        // empty simple name.
        return simpleName.length() > 22 ? simpleName.substring(0, 22) : simpleName;
    }

    // group 아래에서 type 인 뷰를 재귀적으로 모두 찾음
    public static <T> List<T> findChildrenOfType(ViewGroup group, Class<T> type) {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View childAt = group.getChildAt(i);
            // A matching view is collected without searching inside it, so a match nested inside
            // another match is not returned; the search goes depth-first in child order.
            if (type.isInstance(childAt)) {
                list.add(childAt);
            } else if (childAt instanceof ViewGroup) {
                list.addAll(findChildrenOfType((ViewGroup) childAt, type));
            }
        }
        return list;
    }

    // 화면에 보이는지 확인, checkArea 면 절반 넘게 보여야 함
    public static boolean isViewVisible(View view, boolean checkArea) {
        // The view itself must be VISIBLE (0), attached to a parent and in a visible window;
        // getGlobalVisibleRect returning false means no part of it is on screen.
        if (view != null && view.getVisibility() == 0 && view.getParent() != null) {
            if (view.getWindowVisibility() != 0) {
                return false;
            }
            Rect rect = new Rect();
            if (!view.getGlobalVisibleRect(rect)) {
                return false;
            }
            if (checkArea) {
                int width = rect.width();
                double visibleArea = rect.height() * width;
                int viewWidth = view.getWidth();
                // Visible area over full area must exceed one half: a 100x100 view showing 100x40
                // gives 0.4 and returns false.
                return visibleArea / (view.getHeight() * viewWidth) > 0.5;
            }
            return true;
        }
        return false;
    }

    // "좌,위,우,아래" 형식 문자열을 px 배열로 변환 (좌우는 width, 위아래는 height 기준)
    public static int[] parseMargins(Context context, int width, int height, String value) {
        // Missing parts stay 0 and parts after the fourth are ignored; indexes 0 and 2 are
        // percentages of width and indexes 1 and 3 of height, so "10,5" with width 200 and height
        // 100 gives {20, 5, 0, 0}.
        String[] parts = value.split(",");
        int[] margins = {0, 0, 0, 0};
        int index = 0;
        for (String part : parts) {
            if (index != 0 && index != 2) {
                margins[index] = (int) parseDimension(context, height, part);
            } else {
                margins[index] = (int) parseDimension(context, width, part);
            }
            if (++index >= 4) {
                break;
            }
        }
        return margins;
    }

    public static ColorStateList createColorStateList(String normalColor, String pressedColor) {
        // The pressed spec comes first because ColorStateList uses the first matching spec, and
        // the empty spec matches every other state. Colors go through parseHexOrDecimal and an int
        // cast, so "0xFF000000" keeps its top byte as alpha.
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, new int[0]},
                new int[]{(int) parseHexOrDecimal(pressedColor), (int) parseHexOrDecimal(normalColor)});
    }

    public static Animation slideOutToLeft() {
        // Moves left by a full parent width.
        Animation animation = new TranslateAnimation(2, 0.0F, 2, -1.0F, 2, 0.0F, 2, 0.0F);
        animation.setDuration(200L);
        return animation;
    }

    public static Animation slideInFromRight() {
        // Starts one parent width to the right and slides into place.
        Animation animation = new TranslateAnimation(2, 1.0F, 2, 0.0F, 2, 0.0F, 2, 0.0F);
        animation.setDuration(200L);
        return animation;
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end a code path.
        throw (T) thrown;
    }
}
