/*
 * Callback contract for offerwall init results, credit failures and grants, show success or
 * failure, close, and generic or named events. OfferwallAdapter calls only onOfferwallInitFail,
 * onOWShowFail and onGetOWCreditsFailed.
 */
package com.brireza.mvsocial;

import org.json.JSONObject;

public interface OfferwallEventListener {
    public void onOfferwallInitSuccess();

    public void onOfferwallInitFail(String sErrorCode);

    public void onGetOWCreditsFailed(String sErrorCode);

    /**
     * The only method here that returns a value to its caller.
     */
    public boolean onOWAdCredited(int totalCreditsFlag, int totalCreditsOrCredit, boolean flag);

    public void onOWShowSuccess(String sInstanceID);

    public void onOWShowFail(String sErrorCode);

    public void onOWAdClosed();

    public void onOWGeneric(String sEventNameSTRING, String sEventValues);

    public void onOfferwallEventNotificationReceived(String evtName, JSONObject jsonParams);
}
