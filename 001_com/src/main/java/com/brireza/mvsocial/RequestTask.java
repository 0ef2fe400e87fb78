package com.brireza.mvsocial;

import java.io.IOException;

/**
 * Runs one HTTP request of the ad SDK code. When the connection fails it waits and tries again,
 * on the backup address if there is one, as often as the request allows; the wait comes from the
 * delay setting and doubles each time while the backoff setting is on.
 */
public abstract class RequestTask extends SdkTask implements NetworkClient.Callback<Object> {
    /** No connection could be made. */
    public static final int ERROR_NO_CONNECTION = -1;

    public final HttpRequest<?> request;
    public SettingKey<Boolean> backoffSetting;
    public SettingKey<Long> retryDelaySetting;

    public RequestTask(HttpRequest<?> request, SdkContext sdk, boolean isSync) {
        super("RequestTask", sdk, isSync);
        this.request = request;
    }

    @Override
    public abstract void onSuccess(Object response, int statusCode);

    @Override
    public abstract void onFailure(int codeOfError);

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        String url = request.url;
        long delay = retryDelaySetting != null ? sdk.getSetting(retryDelaySetting) : 0L;
        for (int attempt = 0; ; attempt++) {
            try {
                NetworkClient.send((HttpRequest<Object>) request, url, this);
                return;
            } catch (IOException e) {
                if (attempt >= request.retries) {
                    onFailure(ERROR_NO_CONNECTION);
                    return;
                }
            }
            if (request.backupUrl != null) {
                url = request.backupUrl;
            }
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                onFailure(ERROR_NO_CONNECTION);
                return;
            }
            if (backoffSetting != null && sdk.getSetting(backoffSetting)) {
                delay *= 2;
            }
        }
    }
}
