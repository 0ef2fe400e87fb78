/*
 * Loads and shows one ad for one ad unit, reporting each outcome through an optional listener.
 * load() checks readiness, the unit id, an already held ad and any pending request. It then either
 * sends the request at once or wraps this loader in a DeferredAdRequest. sendAdRequest() builds a
 * JSON POST with device, app and settings sections and passes it to the API client with a response
 * handler. showAd() presents the ad held in readyAd.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.youappi.sdk.YouAPPi;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

public class YouappiAdLoader {
    /**
     * Every loader starts with this same shared instance until extras is replaced.
     */
    public static final ExtraParams DEFAULT_PARAMS = new ExtraParams();

    public String adUnitId;
    public AdFormat adType;
    public ExtraParams extras = DEFAULT_PARAMS;

    public String placement;

    public YouappiAdContainer adContainer;
    public YouappiAd readyAd;
    public AdUnit.Listener listener;
    public AdDisplayManager adLoader;
    /**
     * Accepts only ASCII letters, digits and underscores, and because of the star it also accepts
     * an empty id.
     */
    public static Pattern VALID_ID_PATTERN = Pattern.compile("^[a-zA-Z0-9_]*$");
    /**
     * Set when a load starts; while it is true, further load() calls report WARMING_UP instead of
     * sending a second request.
     */
    public boolean loadRequested;

    /**
     * Ready means a display manager is attached and it holds an SDK config. load, sendAdRequest
     * and both logging methods check this first.
     */
    public final boolean isReady() {
        return adLoader != null && adLoader.sdkConfig != null;
    }

    public void load() {
        if (!isReady()) {
            if (listener != null) {
                listener.onLoadFailure(adUnitId,  AdLoadError.SDK_UNINITIALIZED, null);
            }
            return;
        }

        // adUnitId must be non-null here, because Pattern.matcher throws NullPointerException on
        // null.
        if ( ! VALID_ID_PATTERN.matcher(adUnitId).matches()) {
            if (listener != null) {
                listener.onLoadFailure(adUnitId, AdLoadError.INVALID_AD_UNIT_ID, null);
            }
            return;
        }
        // A held ad counts as an immediate success and no new request is sent.
        if (readyAd != null) {
            if (listener != null) {
                listener.onLoadSuccess(adUnitId);
            }
            return;
        }
        if (loadRequested) {
            if (listener != null) {
                listener.onLoadFailure(adUnitId, AdLoadError.WARMING_UP, null);
            }
            return;
        }

        // The flag is set before either path is taken, so a deferred request also blocks repeated
        // loads.
        loadRequested = true;

        if (YouAPPi.a().a.h()){
            sendAdRequest();
        } else {
            YouAPPi.a().a.b(new DeferredAdRequest(this));
        }


    }

    public final void sendAdRequest() {
        if ( ! isReady()) {
            return;
        }
        AdDisplayManager manager = adLoader;
        AdFormat type = adType;
        String unitId = adUnitId;
        ExtraParams params = extras;
        // Only the failure path is defined here. It reports the error and clears loadRequested so
        // load() can be called again.
        AdDisplayManager.LoadCallback<YouappiAdContainer> callback = new AdDisplayManager.LoadCallback<YouappiAdContainer>() {
            @Override
            public void onFailure(AdLoadError error, Exception exception) {
                if (listener != null) {
                    listener.onLoadFailure(adUnitId, error, exception);
                }
                loadRequested = false;
            }
        };
        AdApiClient client = manager.apiClient;
        AdResponseHandler responseHandler = new AdResponseHandler(manager, callback, unitId);

        HttpRequest.Builder builder = new HttpRequest.Builder<>();
        builder.method = "POST";
        builder.url = "ads?accessToken=$accessToken".replace("$accessToken", client.accessToken);
        builder.tag = type.typeName;
        int requestCode;
        // Each listed ad format maps to its own request code, and any other format gets -1.
        switch (type) {
            case REWARDED_VIDEO:
                requestCode = 101;
                break;
            case INTERSTITIAL_VIDEO:
                requestCode = 103;
                break;
            case INTERSTITIAL_AD:
                requestCode = 102;
                break;
            default:
                requestCode = -1;
                break;
        }
        builder.requestCode = requestCode;
        builder.addHeader("Content-Type", "application/json");
        String sessionId = client.sessionId;

        // Device section of the request body
        String model = Build.MODEL;
        String osVersion = String.valueOf(Build.VERSION.SDK_INT);
        String deviceId = client.deviceInfo.getDeviceId();
        DeviceInfo deviceInfo = client.deviceInfo;
        String idType;
        // The id type is gaid only when an advertising id exists and YouAPPi.a().e() is false.
        // Otherwise a generated id is created on first need and cached in deviceInfo.
        if (deviceInfo.advertisingId != null && !YouAPPi.a().e()) {
            idType = "gaid";
        } else {
            if (deviceInfo.generatedId == null) {
                deviceInfo.generatedId = deviceInfo.generateId();
            }
            idType = "generated";
        }
        String language = Locale.getDefault().getLanguage();
        int orientation = client.deviceInfo.context.getResources().getConfiguration().orientation;
        String deviceIdValue = deviceId == null ? "" : deviceId;
        String carrier = client.deviceInfo.carrier;
        String connectionType = client.deviceInfo.connectionType;
        // Android's ORIENTATION_LANDSCAPE is 2; any other value, including undefined, is sent as
        // portrait.
        ScreenOrientation screenOrientation = orientation == 2 ? ScreenOrientation.Landscape : ScreenOrientation.Portrait;
        // Registering a null receiver returns the last sticky battery broadcast without
        // registering anything. The level is level divided by scale, so 45 of 100 gives 0.45.
        Intent batteryIntent = client.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        int level = batteryIntent.getIntExtra("level", -1);
        int scale = batteryIntent.getIntExtra("scale", -1);
        Float batteryLevel = new Float((double) level / scale);
        Float internalSpace = AdViewUtils.getFreeSpaceRatio(StorageType.INTERNAL);
        // External free space is sent only when the storage state is mounted; otherwise the field
        // is null.
        Float externalSpace = !Environment.getExternalStorageState().equals("mounted") ? null : AdViewUtils.getFreeSpaceRatio(StorageType.EXTERNAL);
        AdRequestBody.Device device = new AdRequestBody.Device(model, "android", osVersion, deviceIdValue, idType, carrier, connectionType, screenOrientation, language, batteryLevel, internalSpace, externalSpace);

        // App section of the request body
        String accessToken = client.accessToken;
        String appKey = client.appKey;
        String formatName = AdApiClient.formatName(type);
        // A null unit id falls back to the format name.
        String unitName = unitId == null ? AdApiClient.formatName(type) : unitId;
        Context context = client.context;
        String appVersion = null;
        // If the package is not found, appVersion stays null and goes into the request as null.
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // version name stays null
        }
        String userId = client.userId;
        AdRequestBody.App app = new AdRequestBody.App(accessToken, appKey, formatName, unitName, "4.4.0", sessionId, appVersion, userId);

        AdRequestBody.Settings settings = new AdRequestBody.Settings(
                YouAPPi.a().e,
                YouAPPi.a().b,
                YouAPPi.a().b(),
                YouAPPi.a().c,
                !params.values.isEmpty() ? Collections.unmodifiableMap(params.values) : null,
                null,
                null,
                YouAPPi.a().d);
        AdRequestBody body = new AdRequestBody(app, device, settings);

        Location location = client.deviceInfo.location;
        if (location != null && !YouAPPi.a().e()) {
            location.getLatitude();
            location.getLongitude();
        } else {
            client.deviceInfo.refreshLocation();
        }
        builder.body = body;
        builder.setCallback(responseHandler);
        HttpRequest request = builder.build();
        // When deviceInfo holds a recorded error, nothing is executed. An Exception is reported as
        // SERVER_ERROR, and any other Throwable is wrapped and reported as OTHER. Both go through
        // the failure callback, which also clears loadRequested.
        Throwable error = client.deviceInfo.lastError;
        if (error != null) {
            new HashMap<>();
            if (responseHandler.callback != null) {
                if (Exception.class.isAssignableFrom(error.getClass())) {
                    responseHandler.callback.onFailure(AdLoadError.SERVER_ERROR, (Exception) error);
                } else {
                    responseHandler.callback.onFailure(AdLoadError.OTHER, new Exception("Error loading ad due to: " + error + ". HTTP response code: 400"));
                }
            }
        } else {
            client.execute(request);
        }
    }

    public void logError(int severity, String message, Throwable throwable) {
        if (isReady()) {
            // When the loader is not ready, the log is dropped without notice; the throwable is
            // sent as its stack trace text.
            adLoader.remoteLogger.log(severity, message, Log.getStackTraceString(throwable));
        }
    }

    public void logDebug(String tag, String message) {
        if (isReady()) {
            // Severity 3 equals android.util.Log.DEBUG.
            adLoader.remoteLogger.log(3, tag, message);
        }
    }


    /**
     * Attempts to show a loaded ad.
     * @return Whether an ad was successfully shown.
     */
    public boolean showAd() {
        YouAPPi.a().a.g();

        boolean showing = false;
        if (readyAd != null) {
            try {
                // The boolean from this call decides the outcome. True passes the ad to the
                // display manager and reports the start, and false is reported as
                // AD_IS_ALREADY_SHOWING.
                showing = YouAPPi.a().a.e(readyAd, this);
                if (showing) {
                    adLoader.showAd(readyAd);
                    if (listener != null) {
                        listener.onAdStarted(adUnitId);
                    }
                } else {
                    if (listener != null) {
                        listener.onShowFailure(adUnitId, AdLoadError.AD_IS_ALREADY_SHOWING, null);
                    }
                }
            } catch (Exception e) {
                // Any exception while showing is reported as OTHER, and the method returns false.
                showing = false;
                if (listener != null) {
                    listener.onShowFailure(adUnitId, AdLoadError.OTHER, e);
                }
            }
        } else {
            if (listener != null) {
                // No ad is held, so NO_LOAD is reported and false is returned.
                listener.onShowFailure(adUnitId, AdLoadError.NO_LOAD, null);
            }
        }
        return showing;
    }

    public interface ReadyCallback {
        void onReady();
    }

    public interface LoadListener {
        void onLoaded(ProductWrapper productWrapper);

        void onError(int code);
    }
}
