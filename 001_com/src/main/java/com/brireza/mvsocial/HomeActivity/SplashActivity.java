/*
 * Splash screen that connects a billing client, checks the user's subscriptions and then opens
 * HomeActivity. Once billing connects, queryPurchases starts PurchaseCheckTask. The task's
 * background query posts message 999 to the handler after 3 seconds for a subscriber or after 9
 * seconds otherwise, and the handler then calls startHome. When that check ends, onPostExecute
 * loads a native ad into the container if the store pack is not purchased and ads are allowed. A
 * six-second countdown runs alongside, and tapping the enter layout calls startHome at once, which
 * cancels the timer and any pending 999 message.
 */
package com.brireza.mvsocial.HomeActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilatec.sdk.nativead.CustomNativeAdLayout;
import com.brireza.mvsocial.AdState;
import com.brireza.mvsocial.AdopNativeAdListener;
import com.brireza.mvsocial.AppUtils;
import com.brireza.mvsocial.BillingSetupListener;
import com.brireza.mvsocial.FanInterstitialManager;
import com.brireza.mvsocial.NativeAdHolder;
import com.brireza.mvsocial.NativeAdView;
import com.brireza.mvsocial.PurchaseCallback;
import com.brireza.mvsocial.SafeClickListener;
import com.brireza.mvsocial.SplashNativeAdCallback;
import com.brireza.mvsocial.Store.StoreActivity;
import com.brireza.mvsocial.BillingClient;
import com.brireza.mvsocial.BillingResult;
import com.brireza.mvsocial.Purchase;
import com.brireza.mvsocial.PurchasesUpdatedListener;
import com.melmerel.mvsocial.video.maker.R;
import com.melmerel.mvsocial.video.maker.kali.Scheduler;

import java.util.List;

public class SplashActivity extends com.brireza.mvsocial.AppLaunchActivity implements PurchasesUpdatedListener {

    public CountDownTimer countDownTimer;
    public BillingClient billingClient;
    public ImageView arrow;
    public RelativeLayout appBackground;
    public TextView timeCountText;
    public RelativeLayout topLayout;
    public TextView countdownTv;
    public LinearLayout enterLayout;
    public CustomNativeAdLayout nativeAdContainer;
    /**
     * Created on the main thread along with the activity, so a message sent from the background
     * task is handled there. Any message other than 999 is ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 999) {
                navigateHome(SplashActivity.this);
            }
        }
    };

    /**
     * Reads a boolean from the private AppPreferences file under the key store_pack_purchased_
     * followed by 10649. A missing key counts as not purchased.
     */
    public static boolean isStorePackPurchased(SplashActivity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("AppPreferences",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        return prefs.getBoolean("store_pack_purchased_" + Integer.toString(10649), false);
    }

    public static void queryPurchases(SplashActivity context) {
        // Two checks run: the blocking query inside PurchaseCheckTask drives navigation, and the
        // asynchronous query hands its result to PurchaseCallback.
        context.new PurchaseCheckTask(context).execute();
        try {
            context.billingClient.queryPurchasesAsync("subs",new PurchaseCallback(context));
        } catch (Exception ex) {
            Log.e("PurchaseList2", "" + ex);
        }

    }

    public static void navigateHome(SplashActivity activity) {
        activity.startHome();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Scheduler.scheduleCheck(this.getApplicationContext());
        setContentView(R.layout.activity_splash);
        FanInterstitialManager.getInstance(this);
        this.nativeAdContainer = findViewById(R.id.native_ad_container);
        appBackground = findViewById(R.id.app_background);
        arrow = findViewById(R.id.arrow);
        countdownTv = findViewById(R.id.countdown_tv);
        enterLayout = findViewById(R.id.enter_layout);
        topLayout = findViewById(R.id.top_layout);
        timeCountText = findViewById(R.id.tv_time_count);
        BillingClient.Builder builder =BillingClient.newBuilder(this);
        builder.listener=this;
        builder.pendingPurchasesEnabled = true;
        billingClient= builder.build();
        billingClient.startConnection(new BillingSetupListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult response) {
                // Only a zero response code starts the purchase queries. On any other code nothing
                // schedules navigation, and the splash leaves only through the enter tap.
                if (response.responseCode == 0) {
                    queryPurchases(SplashActivity.this);

                    // Connected
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("Service Disconncted", "Service Disconnecte");
            }
        });
        enterLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                startHome();
            }
        });

        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // The status bar height is read from the system dimen named status_bar_height and kept in
        // the static AppUtils.statusBarHeight. It is also used as the top layout's padding, so
        // that layout's content starts below the status bar.
        AppUtils.statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        int resourceId2 = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        resources.getDimensionPixelSize(resourceId2);
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        topLayout.setPadding(0, AppUtils.statusBarHeight, 0, 0);
        // Counts down six seconds in one-second ticks, then replaces the number with the arrow.
        // The timer does not navigate by itself.
        countDownTimer = new CountDownTimer(6L * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1 rounds the remaining time up: 5999 ms gives 5 + 1 = 6 and 400 ms gives
                // 0 + 1 = 1, so the text runs from 6 down to 1 rather than 5 to 0.
                int d = (int) (millisUntilFinished / 1000) + 1;
                countdownTv.setText("" + d);
            }

            @Override
            public void onFinish() {
                arrow.setVisibility(View.VISIBLE);
                countdownTv.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Called from both the enter tap and the 999 message. Cancelling the timer stops its callbacks
     * from touching views after finish. Removing all handler callbacks and messages (a null token
     * matches every one) keeps a still-pending 999 from starting HomeActivity a second time.
     */
    public final void startHome() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        handler.removeCallbacksAndMessages(null);
        Intent i = new Intent(SplashActivity.this, HomeActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {

    }

    /**
     * Non-static inner class, created with context.new, so its methods use the enclosing
     * activity's billingClient and scheduleNextStep.
     */
    public class PurchaseCheckTask extends AsyncTask<Void, Void, Void> {
        public PurchaseCheckTask(SplashActivity context) {
        }

        @Override
        public Void doInBackground(Void... params) {
            // Runs on a worker thread. Only a zero response code schedules navigation. An empty
            // list counts as not subscribed. A non-empty list counts as subscribed only when the
            // first entry's purchase state is 1, and any other value schedules nothing.
            Purchase.PurchasesResult purchasesResult=billingClient.queryPurchases("subs");
            if (purchasesResult.billingResult.responseCode == 0) {
                if (purchasesResult.purchasesList.isEmpty()) {
                    scheduleNextStep(false);
                } else if(purchasesResult.purchasesList.get(0).getPurchaseState() == 1) {
                    scheduleNextStep(true);

                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Runs on the main thread after the background check, whatever its outcome, so the ad
            // setup below can touch views.
            super.onPostExecute(aVoid);
            if (!isStorePackPurchased(SplashActivity.this)) {
                if (AppUtils.canShowAds(SplashActivity.this)) {
                    SplashActivity activity = SplashActivity.this;
                    NativeAdHolder holder = new NativeAdHolder();
                    CustomNativeAdLayout container = activity.nativeAdContainer;
                    SplashNativeAdCallback callback = new SplashNativeAdCallback(activity);
                    // The shared AdState flag is set, and then the ad view is created with the ad
                    // unit from the adop_native string resource.
                    AdState.nativeAdRequested = true;
                    (holder.adView = new NativeAdView(activity)).setAdInfo(activity.getResources().getString(R.string.adop_native));
                    // The view inflates adop_native_splash into the container and is given the ids
                    // of its media, icon, text, call-to-action, choices and privacy views.
                    holder.adView.initNativeAdView(container, R.layout.adop_native_splash);
                    holder.adView.bindViews(R.id.mediaView_common, R.id.mediaView, R.id.img_icon_common, R.id.img_icon, R.id.txt_body,
                            R.id.txt_title, R.id.adCallToActionButton, R.id.adChoicesContainer, R.id.img_icon_privacy);
                    // house ad shown when no network ad is available
                    holder.adView.setHouseTitleText("\uc138\uc0c1\uc758 \uc758\ubbf8\uc788\ub294 \ubcc0\ud654\uc5d0 \uae30\uc5ec\ud558\ub294 \uae30\uc5c5, ADOP");
                    holder.adView.setHouseBodyText("\uad11\uace0 \uc218\uc775 \ucd5c\uc801\ud654, \uc774\uc81c ADOP\uc640 \ud568\uaed8 \ud558\uc138\uc694.");
                    holder.adView.setHouseIconImage(R.drawable.adop_logo_65);
                    holder.adView.setHouseMainImage(R.drawable.house_300x250);
                    holder.adView.setHouseAdCallToActionText("\ubcf4\uae30");
                    // The view is attached and given its listener before fetchAdIdAndLoad is
                    // called, so the listener is in place before loading begins.
                    container.addView(holder.adView);
                    holder.adView.setNativeAdListener(new AdopNativeAdListener(holder, container, callback));
                    holder.adView.fetchAdIdAndLoad();
                }
            }
        }
    }

    /**
     * A subscriber gets all purchases granted and leaves after 3 seconds; otherwise purchases are
     * reset and the splash waits 9 seconds. Both paths post message 999, which the handler field
     * turns into navigateHome.
     */
    public void scheduleNextStep(boolean isPurchased) {
        if (isPurchased) {
            StoreActivity.grantAllPurchases(this);
            handler.sendEmptyMessageDelayed(999, 3000);
        } else {
            StoreActivity.resetPurchases(this);
            handler.sendEmptyMessageDelayed(999, 9000);
        }
    }

}
