package com.brireza.mvsocial;

/**
 * Gets the answer to a YouAPPi ad unit's ad request. No ad is served here: an answer ends as
 * NO_FILL, a failed request as SERVER_ERROR.
 */
public class AdResponseHandler implements NetworkClient.Callback<Object> {
    public final AdDisplayManager manager;
    public final AdDisplayManager.LoadCallback<YouappiAdContainer> callback;
    public final String adUnitId;

    public AdResponseHandler(AdDisplayManager manager, AdDisplayManager.LoadCallback<YouappiAdContainer> callback, String adUnitId) {
        this.manager = manager;
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onSuccess(Object response, int statusCode) {
        if (callback != null) {
            callback.onFailure(AdLoadError.NO_FILL, null);
        }
    }

    @Override
    public void onFailure(int codeOfError) {
        if (callback != null) {
            callback.onFailure(AdLoadError.SERVER_ERROR, new Exception("Error loading ad. HTTP response code: " + codeOfError));
        }
    }
}
