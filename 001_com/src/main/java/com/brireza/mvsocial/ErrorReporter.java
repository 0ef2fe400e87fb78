/*
 * Builds an error report from the static template by putting the error's code in place of
 * [ERRORCODE]. It logs the text locally, then sends it remotely; both send outcomes are ignored.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.text.TextUtils;

public class ErrorReporter {
    public static String errorTemplate;

    public static synchronized void report(Context context, ErrorInfo errorInfo) {
        // A null or empty template turns reporting off, so nothing is logged or sent.
        if (TextUtils.isEmpty(errorTemplate)) {
            return;
        }
        String json = errorTemplate;
        if (json.contains("[ERRORCODE]")) {
            json = json.replace("[ERRORCODE]", String.valueOf(errorInfo.errorCode));
        }
        AdDebugLog.log("ErrorLog", json);
        RemoteLogSender.send(context, json, null, null, new RemoteLogSender.SendCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
    }
}
