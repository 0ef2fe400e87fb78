/*
 * Shows a subscription paywall with a monthly and a yearly option, plus two horizontal lists of
 * store packs, and sends the chosen product to the billing client's purchase flow. onCreate wires
 * the views, then connects the billing client. Once setup succeeds, it requests product details
 * through querySubscriptions and runs SubscriptionCheckTask, which grants premium if a
 * subscription is already active. Purchase results come back through onPurchasesUpdated, which
 * shows a confirmation dialog for each completed purchase or an alert for a cancel or an error.
 * Most user actions and the store entry point are also logged as analytics events.
 */
package com.brireza.mvsocial.subscription;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brireza.mvsocial.AlertController;
import com.brireza.mvsocial.AppAlertDialog;
import com.brireza.mvsocial.AnalyticsHelper;
import com.brireza.mvsocial.AppCompatBase;
import com.brireza.mvsocial.BillingClient;
import com.brireza.mvsocial.BillingClientImpl;
import com.brireza.mvsocial.BillingResponseCode;
import com.brireza.mvsocial.BillingResponseHandler;
import com.brireza.mvsocial.BillingResult;
import com.brireza.mvsocial.BillingSetupListener;
import com.brireza.mvsocial.BillingTimeoutCallback;
import com.brireza.mvsocial.HomeActivity.HomeActivity;
import com.brireza.mvsocial.Purchase;
import com.brireza.mvsocial.ProductDetails;
import com.brireza.mvsocial.PurchaseAckDialogListener;
import com.brireza.mvsocial.PurchaseEventListener;
import com.brireza.mvsocial.PurchaseFlowParams;
import com.brireza.mvsocial.BillingCallback;
import com.brireza.mvsocial.PurchasesUpdatedListener;
import com.brireza.mvsocial.QueryPurchasesTask;
import com.brireza.mvsocial.SafeClickListener;
import com.brireza.mvsocial.StorePackAdapter;
import com.brireza.mvsocial.StringUtil;
import com.brireza.mvsocial.Store.StoreActivity;
import com.brireza.mvsocial.TermsClickableSpan;
import com.melmerel.mvsocial.video.maker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Registered as the billing client's purchases listener in onCreate, so completed, cancelled and
 * failed purchase flows all arrive in onPurchasesUpdated.
 */
public class ProVersionActivity extends AppCompatBase implements PurchasesUpdatedListener, PurchaseEventListener
{
    public TextView termsText;
    public LinearLayout skusContainer;

    public RadioButton monthlyRadio, yearlyRadio;

    public TextView monthlyPrimaryText, yearlyPrimaryText;
    public TextView monthlySecondaryText, yearlySecondaryText;

    public AppCompatButton continueButton;

    public Button closeButton;

    /**
     * Returns true only when the connectivity service exists and the active network reports
     * connected; a null service or no active network gives false. The billing disconnect handler
     * uses it to decide whether to reconnect.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        return false;
    }

    public RecyclerView packRecyclerView, videoRecyclerView;
    public StorePackAdapter packAdapter, videoAdapter;
    public AnalyticsHelper displayHelper;
    public LinearLayoutManager packLayoutManager, videoLayoutManager;
    public ProductDetails monthlyProduct, yearlyProduct;

    public BillingClient billingClient;

    /**
     * Starts true and is cleared only by SubscriptionCheckTask when it finds a purchased
     * subscription; onPostExecute reads it to decide whether to toast.
     */
    public boolean noActiveSubscription = true;
    /**
     * Both flags must be true for the "no active subscription" toast; the setup callback sets this
     * to false before starting the check, so that path stays silent.
     */
    public boolean toastOnNoSubscription = false;

    /**
     * Queries subscription purchases off the main thread, using the outer activity's billingClient
     * and flags directly.
     */
    public class SubscriptionCheckTask extends AsyncTask<Void, Void, Void> {
        public SubscriptionCheckTask(ProVersionActivity activity) {
        }

        @Override
        public Void doInBackground(Void... params) {
            Purchase.PurchasesResult subscriptionPurchases
                    = billingClient.queryPurchases("subs");
            // Only the first entry of the list is examined: response code 0 means success, and
            // purchase state 1 means purchased.
            if (subscriptionPurchases.billingResult.responseCode == 0
                    && !subscriptionPurchases.purchasesList.isEmpty()
                    && subscriptionPurchases.purchasesList.get(0).getPurchaseState() == 1) {
                // Written on the background thread and read later in onPostExecute on the main
                // thread.
                noActiveSubscription = false;
                // Toasts and UI work must run on the main thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onUpgradeSuccess();
                    }
                });
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Any exception from showing the toast is caught and dropped, so onPostExecute never
            // throws.
            try {
                if (noActiveSubscription && toastOnNoSubscription) {
                    Toast.makeText(ProVersionActivity.this, "You don't have any active subscription.", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }
        }
    }

    public FirebaseAnalytics analytics;

    /**
     * Any event string other than the monthly one is logged as the yearly event; the bundle uses
     * the passed string as both key and value.
     */
    public static void logSubItemClick(ProVersionActivity activity, String event){
        Bundle bundle = new Bundle();
        if(event.equals("click_sub_item_month")){
            bundle.putString(event,event);
            activity.analytics.a.zza("click_sub_item_month", bundle);

        } else {
            bundle.putString(event,event);
            activity.analytics.a.zza("click_sub_item_year", bundle);
        }
    }
    /**
     * Same pattern as logSubItemClick: anything other than the monthly string is logged as the
     * yearly success event.
     */
    public final void logBuySuccess(String event){
        Bundle bundle = new Bundle();
        if(event.equals("buy_success_month")){
            bundle.putString(event,event);
            this.analytics.a.zza("buy_success_month", bundle);

        } else {
            bundle.putString(event,event);
            this.analytics.a.zza("buy_success_year", bundle);
        }
    }

    /**
     * Called right after the billing flow is launched. Anything other than the monthly string is
     * logged as the yearly event.
     */
    public final void logOpenTrial(String event){
        Bundle bundle = new Bundle();
        if(event.equals("open_trial_month")){
            bundle.putString(event,event);
            this.analytics.a.zza("open_trial_month", bundle);

        } else {
            bundle.putString(event,event);
            this.analytics.a.zza("open_trial_year", bundle);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscription_fragment);
        termsText = (TextView) findViewById(R.id.tv_btn_txt);

        // The clickable span runs from index 17 to the end of the string; for a 40-character
        // string, characters 17 to 39 open the terms. The string must be at least 17 characters
        // long, or setSpan throws.
        SpannableString s = new SpannableString(getResources().getString(R.string.subscription_short_terms_of_use_text));
        s.setSpan(new TermsClickableSpan(this), 17, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the TextView never reach the clickable span.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        termsText.setText(s);

        this.displayHelper = new AnalyticsHelper(this);
        this.packRecyclerView = (RecyclerView) findViewById(R.id.all_pack_recycler_view);
        this.packAdapter = new StorePackAdapter(this, -2000, this.packRecyclerView);
        // Row height scales with screen height against a 640 baseline: a 1280-pixel-high screen
        // gives kp = 2, so itemHeight = 446. Each item is as wide as the screen.
        float kp = ((float) this.displayHelper.screenSize.y) / 640.0f;
        this.packAdapter.itemWidth = (float) this.displayHelper.screenSize.x;
        this.packAdapter.itemHeight = kp * 223.0f;
        // Orientation 0 is horizontal, and the list is not reversed.
        this.packLayoutManager = new LinearLayoutManager(this, 0, false);
        this.packLayoutManager.setAutoMeasureEnabled(true);
        this.packRecyclerView.setLayoutManager(this.packLayoutManager);
        this.packRecyclerView.setAdapter(this.packAdapter);

        this.videoRecyclerView = (RecyclerView) findViewById(R.id.video_fragment);
        this.videoAdapter = new StorePackAdapter(this, -3000, this.videoRecyclerView);
        this.videoAdapter.itemWidth = (float) this.displayHelper.screenSize.x;
        this.videoAdapter.itemHeight = kp * 223.0f;
        this.videoLayoutManager = new LinearLayoutManager(this, 0, false);
        this.videoLayoutManager.setAutoMeasureEnabled(true);
        this.videoRecyclerView.setLayoutManager(this.videoLayoutManager);
        this.videoRecyclerView.setAdapter(this.videoAdapter);

        skusContainer = (LinearLayout) findViewById(R.id.skus_rv_content);
        // The layout order is a rule: child 0 of skusContainer is the monthly row and child 1 is
        // the yearly row. Every later lookup relies on it.
        monthlyRadio = skusContainer.getChildAt(0).findViewById(R.id.sku_radio_button);
        yearlyRadio = skusContainer.getChildAt(1).findViewById(R.id.sku_radio_button);

        // Monthly starts selected, so the continue button buys the monthly product unless the user
        // taps the yearly row.
        monthlyRadio.setChecked(true);
        skusContainer.getChildAt(0).setBackgroundColor(Color.parseColor("#2b3847"));
        skusContainer.getChildAt(0).setSelected(true);

        // The two radio buttons sit in separate rows, so each row's click handler sets both rows'
        // background, selection, radio state and text color by hand to keep exactly one selected.
        skusContainer.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skusContainer.getChildAt(0).setBackgroundColor(Color.parseColor("#2b3847"));
                skusContainer.getChildAt(0).setSelected(true);
                skusContainer.getChildAt(1).setSelected(false);
                skusContainer.getChildAt(1).setBackgroundColor(Color.parseColor("#212121"));

                monthlyRadio.setChecked(true);
                yearlyRadio.setChecked(false);

                monthlyPrimaryText.setTextColor(Color.WHITE);
                // The price text is refreshed only while the continue button is enabled, so the
                // product's price is not read while the button is disabled.
                if(continueButton.isEnabled())
                    monthlySecondaryText.setText(Html.fromHtml(getResources().getString(R.string.subscription_monthly_free, monthlyProduct.getPrice())));

                monthlySecondaryText.setVisibility(View.VISIBLE);
                yearlySecondaryText.setVisibility(View.GONE);
                yearlyPrimaryText.setTextColor(getResources().getColor(R.color.blurViewOverlayColorFlash));
                logSubItemClick(ProVersionActivity.this, "click_sub_item_month");
            }
        });
        skusContainer.getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skusContainer.getChildAt(1).setBackgroundColor(Color.parseColor("#2b3847"));
                skusContainer.getChildAt(1).setSelected(true);
                skusContainer.getChildAt(0).setSelected(false);

                skusContainer.getChildAt(0).setBackgroundColor(Color.parseColor("#212121"));

                yearlyRadio.setChecked(true);
                monthlyRadio.setChecked(false);

                yearlyPrimaryText.setTextColor(Color.WHITE);
                if(continueButton.isEnabled())
                    yearlySecondaryText.setText(Html.fromHtml(getResources().getString(R.string.subscription_yearly_free, yearlyProduct.getPrice())));

                yearlySecondaryText.setVisibility(View.VISIBLE);
                monthlySecondaryText.setVisibility(View.GONE);
                monthlyPrimaryText.setTextColor(getResources().getColor(R.color.blurViewOverlayColorFlash));
                logSubItemClick(ProVersionActivity.this, "click_sub_item_year");
            }
        });

        // These text views are looked up after the click listeners are registered; the listeners
        // read them only when a click arrives, after onCreate has set them.
        monthlyPrimaryText = skusContainer.getChildAt(0).findViewById(R.id.sku_primary_text);
        monthlySecondaryText = skusContainer.getChildAt(0).findViewById(R.id.sku_secondary_text);

        yearlyPrimaryText = skusContainer.getChildAt(1).findViewById(R.id.sku_primary_text);
        yearlySecondaryText = skusContainer.getChildAt(1).findViewById(R.id.sku_secondary_text);

        continueButton = findViewById(R.id.continue_btn);
        // The button starts disabled; in this class, only the OK button of showAlert enables it
        // again.
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Disabling first stops a second tap from launching another billing flow while one
                // is open.
                continueButton.setEnabled(false);

                // The checked radio picks which product details go into the flow; a null product
                // here goes into the flow unchanged.
                if(monthlyRadio.isChecked()){
                    PurchaseFlowParams.Builder flowBuilder = new PurchaseFlowParams.Builder(null);
                    ArrayList<ProductDetails> productDetailsList = new ArrayList<>();
                    productDetailsList.add(monthlyProduct);
                    flowBuilder.productDetailsList = productDetailsList;
                    billingClient.launchBillingFlow(ProVersionActivity.this, flowBuilder.build());
                    logOpenTrial("open_trial_month");
                }
                else{
                    PurchaseFlowParams.Builder flowBuilder = new PurchaseFlowParams.Builder(null);
                    ArrayList<ProductDetails> productDetailsList = new ArrayList<>();
                    productDetailsList.add(yearlyProduct);
                    flowBuilder.productDetailsList = productDetailsList;
                    billingClient.launchBillingFlow(ProVersionActivity.this, flowBuilder.build());
                    logOpenTrial("open_trial_year");
                }
            }
        });

        closeButton = (Button) findViewById(R.id.close_btn);

        // When type is 5, the close button appears only after a 5000 ms delay, and closing opens
        // HomeActivity instead of just finishing.
        if(getIntent().getIntExtra("type",0) == 5){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    findViewById(R.id.close_btn).setVisibility(View.VISIBLE);
                }
            }, 5000L);
        } else {
            findViewById(R.id.close_btn).setVisibility(View.VISIBLE);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getIntent().getIntExtra("type",0) == 5){
                    launchAndFinish(ProVersionActivity.this, new Intent(ProVersionActivity.this, HomeActivity.class));
                    ProVersionActivity.this.finish();
                } else {
                    finish();
                }
            }
        });

        // The client delivers purchase updates to this activity, with pending purchases enabled.
        BillingClient.Builder clientBuilder = BillingClient.newBuilder(this);
        clientBuilder.listener = this;
        clientBuilder.pendingPurchasesEnabled = true;
        billingClient = clientBuilder.build();
        billingClient.startConnection(new BillingSetupListener() {
            @Override
            public void onBillingSetupFinished(BillingResult cb) {
                // Only a response code of 0 starts the product-details query and the background
                // check for an existing subscription.
                if (cb.responseCode == 0) {
                    querySubscriptions(ProVersionActivity.this);
                    toastOnNoSubscription = false;
                    new SubscriptionCheckTask(ProVersionActivity.this).execute();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("Service Disconncted","Service Disconnecte");
                // Reconnects with the same listener only when a network is up, so another
                // disconnect retries again. When offline, nothing retries.
                if(isNetworkAvailable(ProVersionActivity.this)){
                    billingClient.startConnection(this);
                }
            }
        });

        analytics = FirebaseAnalytics.getInstance(this);
        // The extra must be present, because equals is called on it directly. Each known value
        // maps to one "open_store" event; an unmatched value logs nothing.
        final String selectedPack = getIntent().getStringExtra("selected_pack");
        if(selectedPack.equals("btn_store")) {
            Bundle bundle = StringUtil.createBundle(selectedPack, selectedPack);
            this.analytics.a.zza("open_store_home", bundle);
        } else if(selectedPack.equals("photo_filter")) {
            Bundle bundle = StringUtil.createBundle(selectedPack, selectedPack);
            this.analytics.a.zza("open_store_photo_filter", bundle);
        } else if(selectedPack.equals("watermark")) {
            Bundle bundle = StringUtil.createBundle(selectedPack, selectedPack);
            this.analytics.a.zza("open_store_watermark", bundle);
        } else  if(selectedPack.equals("watermark_noads")) {
            Bundle bundle = StringUtil.createBundle(selectedPack, selectedPack);
            this.analytics.a.zza("open_store_watermark_noads", bundle);
        } else if(selectedPack.equals("Slide")) {
            Bundle bundle = StringUtil.createBundle(selectedPack, selectedPack);
            this.analytics.a.zza("open_store_slide", bundle);
        } else if(selectedPack.equals("Effect")) {
            Bundle bundle = StringUtil.createBundle(selectedPack, selectedPack);
            this.analytics.a.zza("open_store_effect", bundle);
        } else if(selectedPack.equals("Frame")) {
            Bundle bundle = StringUtil.createBundle(selectedPack, selectedPack);
            this.analytics.a.zza("open_store_frame", bundle);
        } else if(selectedPack.equals("Filter")) {
            Bundle bundle = StringUtil.createBundle(selectedPack, selectedPack);
            this.analytics.a.zza("open_store_filter", bundle);
        } else if(selectedPack.equals("Music")) {
            Bundle bundle = StringUtil.createBundle(selectedPack, selectedPack);
            this.analytics.a.zza("open_store_music", bundle);
        }

    }

    /**
     * Runs only while the store-pack flag is unset: it grants all purchases, thanks the user,
     * opens HomeActivity and finishes. If the flag is already set, nothing happens and the paywall
     * stays open.
     */
    public void onUpgradeSuccess() {
        if (!isStorePackPurchased()) {
            StoreActivity.grantAllPurchases(this);
            Toast.makeText(this, "Thank you for upgrading to premium!", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Reads a boolean from the "AppPreferences" file, under a key ending in 10649, defaulting to
     * false when the key is absent.
     */
    public final boolean isStorePackPurchased() {
        SharedPreferences mPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE);
        mPreferences.edit();

        return mPreferences.getBoolean("store_pack_purchased_" + Integer.toString(10649), false);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.e("billingResult", billingResult.responseCode + billingResult.debugMessage);
        if (billingResult.responseCode == 0 && !purchases.isEmpty()) {
            for (Purchase p : purchases){
                if (p.getPurchaseState() == 1) {
                    AppAlertDialog.Builder builder = new AppAlertDialog.Builder(this);
                    AlertController.b params = builder.params;
                    params.f = "Congratulations";
                    params.h = "You are now a VIP user, Kindly click in Ok to unlock all VIP features";
                    params.o = false;

                    PurchaseAckDialogListener ackListener = new PurchaseAckDialogListener(ProVersionActivity.this, p);
                    params.i = "OK";
                    params.j = ackListener;
                    builder.create().show();
                    // The event is chosen by whichever radio is checked now, not by the product
                    // inside the purchase.
                    if(monthlyRadio.isChecked())
                        logBuySuccess("buy_success_month");
                    else
                        logBuySuccess("buy_success_year");
                }
            }
        }
        else if (billingResult.responseCode == 1) {
            showAlert("Item Purchased Cancelled");
        } else {
            showAlert(StringUtil.fromString("ERROR : ").append(billingResult.debugMessage).toString());
        }
    }

    /**
     * The dialog's OK button enables the continue button again, which is how the user can retry
     * after a cancel or an error.
     */
    public final void showAlert(String message){
        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(this);
        AlertController.b params = builder.params;
        params.h = message;
        params.o = false;

        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ProVersionActivity.this.findViewById(R.id.continue_btn).setEnabled(true);
                dialog.dismiss();
            }
        };
        params.m = "OK";
        params.n = okListener;
        new StringBuilder().append("Showing alert dialog: ").append(message);
        builder.create().show();
    }

    /**
     * Code 0 goes straight to onUpgradeSuccess; any other code shows an error alert with the debug
     * message.
     */
    public void onBillingResult(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            onUpgradeSuccess();
            return;
        }
        showAlert(StringUtil.fromString("ERROR::").append(billingResult.debugMessage).toString());
    }

    /**
     * Starts the given intent, then finishes the activity passed in.
     */
    public static void launchAndFinish(ProVersionActivity activity, Intent launchIntent) {
        activity.startActivity(launchIntent);
        activity.finish();
    }

    /**
     * Requests details for the yearly and monthly subscription IDs, with results going to
     * BillingResponseHandler. A client that is not ready gets SERVICE_DISCONNECTED at once.
     * Otherwise QueryPurchasesTask runs asynchronously with a 30000 ms timeout, and
     * BillingTimeoutCallback reports through the same handler when it expires.
     */
    public static void querySubscriptions(ProVersionActivity activity) {
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("mvsocial_item_yearly");
        skuList.add("mvsocial_item_monthly");
        // The task receives its own copy of the ID list.
        ArrayList<String> skuListCopy = new ArrayList<>(skuList);
        BillingClient billingClient = activity.billingClient;
        BillingCallback wrapper = new BillingResponseHandler(activity);
        BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;
        if (!billingClientImpl.isReady()) {
            wrapper.onResult(BillingResponseCode.SERVICE_DISCONNECTED, null);
        } else if (TextUtils.isEmpty("subs")) {
            zzb.zzb("BillingClient", "Please fix the input params. SKU type can't be empty.");
            wrapper.onResult(BillingResponseCode.INVALID_ARGUMENT, null);
        } else {
            boolean subscriptionsSupported = billingClientImpl.subscriptionsSupported;
            // A null Future means the task was not scheduled, so the handler gets the client's
            // current response code and no product list.
            if ((Future) billingClientImpl.executeAsync(new QueryPurchasesTask(billingClientImpl, "subs", skuListCopy, null, wrapper), 30000L, new BillingTimeoutCallback(wrapper)) == null) {
                wrapper.onResult(billingClientImpl.getResponseCode(), null);
            }
        }
    }
}
