/*
 * Turns ad events into calls on owner.primaryStore. A failure becomes a no-fill or general error
 * code depending on firstHelper's error message, and a successful completion records the ad code
 * and signals loaded.
 */
package com.brireza.mvsocial;

public class FailedAdListener implements AdEventListener {
	public final AppComponents owner;

	public FailedAdListener(final AppComponents owner) {
		this.owner = owner;
	}

	public void onAdFailed() {
		AdLog.log("143e7311-4538-11e9-9e1d-02c31b446301", "onFailedAd");

		// Only the exact text "noads" counts as no fill; a null or any other message reports a
		// general failure.
		if ("noads".equals(this.owner.firstHelper.errorMessage)) {
			this.owner.primaryStore.onAdError(AdErrorType.TYPE_NOFILL.code);
		}
		else {
			this.owner.primaryStore.onAdError(AdErrorType.TYPE_FAIL.code);
		}
	}

	/**
	 * A loaded reward ad becomes the reward view's current ad.
	 */
	@Override
	public void onCompleted(boolean success, String message) {
		// A failed completion does nothing here.
		if (success) {
			this.owner.primaryStore.mCurrentAdcode = "143e7311-4538-11e9-9e1d-02c31b446301";
			this.owner.primaryStore.onAdLoaded();
		}
	}
}
