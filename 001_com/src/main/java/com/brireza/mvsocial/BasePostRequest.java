/*
 * Builds a JSON body and POSTs it for a subclass, which supplies the endpoint, extra body fields
 * and timeout. buildRequestBody adds cuid and the compass and AppLovin random tokens when their
 * settings allow, then calls populateRequest. onPostRequestAsyncInternal wraps the body in an
 * HttpRequest with main and backup URLs, wraps that in a RequestTask with retry settings, and
 * submits it to the SDK task manager. The task passes each success or failure on to the caller's
 * listener.
 */
package com.brireza.mvsocial;

import android.support.v4.media.session.MediaSessionCompat;

import org.json.JSONObject;

public abstract class BasePostRequest extends SdkTask {

    //
    // PUBLIC CONSTRUCTORS
    //

    public BasePostRequest(final String auth, final SdkContext sdk) {
        super(auth, sdk, false);
    }

    //
    // ABSTRACT METHODS
    //

    public abstract String getEndpoint();

    /**
     * Called by buildRequestBody only after the cuid and token fields are in the object, so
     * subclass fields are added last.
     */
    public abstract void populateRequest(final JSONObject json);

    public abstract void handleError(final int codeOfError);

    /**
     * Copied into the request builder's timeout for each POST.
     */
    public abstract int getRequestTimeout();

    //
    // PUBLIC METHODS
    //

    public void onPostRequestAsyncInternal(final JSONObject json, final NetworkClient.Callback<JSONObject> listener) {
        final HttpRequest.Builder<JSONObject> binder = new HttpRequest.Builder<>(sdk);
        // The main and backup URLs both come from the same getEndpoint() value.
        binder.url = NetworkUtils.buildUrl(getEndpoint(), sdk);
        binder.backupUrl = NetworkUtils.buildBackupUrl(getEndpoint(), sdk);
        binder.headers = NetworkUtils.buildHeaders(sdk);
        binder.method = "POST";
        binder.body = json;
        binder.emptyResponse = new JSONObject();
        binder.timeout = getRequestTimeout();
        final HttpRequest<JSONObject> request = new HttpRequest<>(binder);
        // The anonymous task only forwards its result to listener; it keeps no state of its own.
        final RequestTask task = new RequestTask(request, sdk, false) {
            @Override
            public void onSuccess(final Object response, final int statusCode) {
                // The cast assumes the response is a JSONObject, the builder's type; any other
                // type throws ClassCastException here.
                listener.onSuccess((JSONObject) response, statusCode);
            }

            @Override
            public void onFailure(final int codeOfError) {
                listener.onFailure(codeOfError);
            }
        };
        // Retry timing comes from these two setting keys, not from the subclass.
        task.backoffSetting = SettingKeys.RETRY_BACKOFF;
        task.retryDelaySetting = SettingKeys.RETRY_DELAY;
        sdk.taskManager.submit(task);
    }

    public JSONObject buildRequestBody() {
        final JSONObject jsonObject = new JSONObject();
        final String cuid = sdk.tokens.cuid;
        // cuid is sent only when the setting is on and the token passes isValidString; otherwise
        // the key is left out.
        if (sdk.getSetting(SettingKeys.SEND_CUID).booleanValue()) {
            if (StringUtils.isValidString(cuid)) {
                BidmadUtil.putString(jsonObject, "cuid", cuid);
            }
        }
        // Unlike cuid, the random tokens have no validity check before they are put.
        if (sdk.getSetting(SettingKeys.SEND_COMPASS_RANDOM_TOKEN)) {
            BidmadUtil.putString(jsonObject, "compass_random_token", sdk.tokens.compassRandomToken);
        }
        if (sdk.getSetting(SettingKeys.SEND_APPLOVIN_RANDOM_TOKEN)) {
            BidmadUtil.putString(jsonObject, "applovin_random_token", sdk.tokens.applovinRandomToken);
        }
        populateRequest(jsonObject);
        return jsonObject;
    }
}
