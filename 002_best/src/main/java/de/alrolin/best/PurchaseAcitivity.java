/*
 * Shows a subscription offer with a monthly and a yearly plan, fills in their prices from billing
 * product details, and starts a purchase for the chosen plan. onCreate builds the billing client
 * and connects it. On success it queries the two subscription ids, stores the results in
 * skuDetailsMap and passes them to updatePrices. A stored end time drives a countdown: while it
 * runs, the yearly plan is shown and preselected, and when it ends the yearly row is hidden. Row
 * clicks and radio changes all go through selectPlan, which sets selectedPlan for the purchase
 * button. Purchase updates reach purchaseListener and are finished in handlePurchase, which closes
 * the screen with result 11 or 22.
 */
package de.alrolin.best;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PurchaseAcitivity extends Activity {
    RelativeLayout layoutMonthly, layoutYearly, layoutWatchAd;
    Button purchaseButton;
    RadioButton radioMonthly, radioYearly;
    TextView countdownText, firstMonthPrice, monthlyPrice, yearlyStrikePrice, yearlyMonthlyPrice, yearlyPrice;
    ImageView closeButton;
    ProgressDialog progressDialog;

    String currencySymbol;
    double firstMonthValue, monthlyPriceValue, yearlyPriceValue, yearlyMonthlyValue, unitValue;

    private com.android.billingclient.api.c billingClient;
    HashMap<String, com.android.billingclient.api.m> skuDetailsMap;
    /**
     * Read by the purchase button: 0 picks n.o, 1 picks n.p_2 and 2 picks n.q; selectPlan writes
     * it.
     */
    int selectedPlan;
    /**
     * Absolute end time in epoch milliseconds; a stored value of 0 means none was saved yet.
     */
    long trialEndTime;
    boolean countdownRunning;

    /**
     * Handles only the first purchase in the list, and only when gResult.a() returns 0 and the
     * list is not null; an empty list does nothing.
     */
    private com.android.billingclient.api.l purchaseListener = (gResult, purchaseList) -> {
        if (gResult.a() == 0 && purchaseList != null) {
            if (purchaseList.size() > 0) {
                com.android.billingclient.api.k purchase = purchaseList.get(0);
                handlePurchase(purchase);
            }
        } else if (gResult.a() != 6 && gResult.a() != 1) {
            gResult.a();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.logEvent(this, "PurchaseScreen");
        setContentView(R.layout.activity_purchase);

        com.android.billingclient.api.c.a builder = com.android.billingclient.api.c.a(PurchaseAcitivity.this);
        builder.a(purchaseListener);
        builder.b();
        // This client serves every later billing call in the class: the connection, the product
        // query, launching a flow, acknowledging and consuming.
        billingClient = builder.a();

        // The product query runs only when the result passed to a(g) returns 0 from a(); otherwise
        // no prices are filled in and skuDetailsMap stays empty.
        billingClient.a(new com.android.billingclient.api.e() {
            @Override
            public void a() {
            }

            @Override
            public void a(com.android.billingclient.api.g billingResult) {
                if (billingResult.a() == 0) {
                    List<String> skuList = new ArrayList<>();
                    skuList.add(de.blinkt.openvpn.n.o);
                    skuList.add(de.blinkt.openvpn.n.p_2);

                    com.android.billingclient.api.n.a params = com.android.billingclient.api.n.d();
                    params.a(skuList);
                    params.a("subs");

                    billingClient.a(params.a(), new com.android.billingclient.api.o() {
                        @Override
                        public void a(com.android.billingclient.api.g billingResult,
                                      List<com.android.billingclient.api.m> list) {
                            // Entries whose e() matches neither id are skipped; both updatePrices
                            // calls still run, and each one leaves the views unchanged when its
                            // map entry is missing.
                            if (list.size() > 0) {
                                // Create HashMap of product details.
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).e().equals(de.blinkt.openvpn.n.o)) {
                                        skuDetailsMap.put(de.blinkt.openvpn.n.o, list.get(i));
                                    } else if (list.get(i).e().equals(de.blinkt.openvpn.n.p_2)) {
                                        skuDetailsMap.put(de.blinkt.openvpn.n.p_2, list.get(i));
                                    }
                                }

                                // Order matters: the yearly branch reads monthlyPriceValue,
                                // unitValue and currencySymbol set by the monthly branch, so with
                                // no monthly entry they keep their defaults of 0.0 and null.
                                updatePrices(de.blinkt.openvpn.n.o);
                                updatePrices(de.blinkt.openvpn.n.p_2);
                            }
                        }
                    });
                }
            }
        });

        // Must run before the trial block, because it sets countdownRunning to false and creates
        // skuDetailsMap; run after the timer starts, it would undo the running flag.
        initViews();

        trialEndTime = de.blinkt.openvpn.l.c(getApplicationContext(), de.blinkt.openvpn.n.v);
        // With nothing stored, a fresh window starts: 24*60*60*1000 = 86,400,000 ms, one day from
        // now.
        if (trialEndTime == 0) {
            trialEndTime = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
        }

        // When a stored end time has already passed, no timer starts, countdownRunning stays false
        // and the call below hides the yearly row at once.
        if (trialEndTime > 0 && trialEndTime - System.currentTimeMillis() > 0) {
            // show trial period
            countdownRunning = true;

            // Ticks every 1000 ms over the remaining time; an end 90,000 ms ahead gives about 90
            // ticks before onFinish.
            new CountDownTimer(trialEndTime - System.currentTimeMillis(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String timeSpan = de.blinkt.openvpn.p.a(millisUntilFinished);
                    // trialEndTime stays an absolute end time, which onDestroy saves.
                    trialEndTime = System.currentTimeMillis() + millisUntilFinished;

                    countdownText.setText(timeSpan);
                }

                @Override
                public void onFinish() {
                    countdownRunning = false;

                    // The yearly row is about to be hidden, so a yearly selection first falls back
                    // to monthly and selectedPlan never points at a hidden plan.
                    if (radioYearly.isChecked()) {
                        selectPlan(radioMonthly);
                    }

                    updateTrialVisibility();
                }
            }.start();
        }

        // Covers the case where no timer started; while the timer runs, this leaves the yearly row
        // visible.
        updateTrialVisibility();

        layoutMonthly.setOnClickListener(v -> {
            selectPlan(radioMonthly);
        });

        layoutYearly.setOnClickListener(v -> {
            selectPlan(radioYearly);
        });

        layoutWatchAd.setOnClickListener(v -> {
            long adWatchTime = de.blinkt.openvpn.l.c(getApplicationContext(), de.blinkt.openvpn.n.D);
            // Allowed when nothing is stored or the stored time is past; a successful click stores
            // now + 300,000 ms (5 minutes), so another click inside that window gets the toast
            // instead.
            if (adWatchTime == 0 || adWatchTime < System.currentTimeMillis()) {
                de.blinkt.openvpn.l.a(getApplicationContext(), de.blinkt.openvpn.n.D,
                        System.currentTimeMillis() + 5 * 60 * 1000);

                Analytics.logEvent(getApplicationContext(), de.blinkt.openvpn.n.J);

            } else {
                de.blinkt.openvpn.p.c(getApplicationContext(), "You watch too fast! Please wait a few minutes.");
            }
        });

        // CompoundButton.setChecked notifies only when the state changes, so the setChecked(true)
        // calls inside selectPlan re-enter these listeners at most once.
        radioMonthly.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectPlan(radioMonthly);
            }
        });

        radioYearly.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectPlan(radioYearly);
            }
        });

        // launchBillingFlow ignores a null entry, so a tap before the product query has filled
        // skuDetailsMap does nothing.
        purchaseButton.setOnClickListener(v -> {
            if (selectedPlan == 0) {
                Analytics.logEvent(getApplicationContext(), "btn_monthly");
                launchBillingFlow(skuDetailsMap.get(de.blinkt.openvpn.n.o));
            } else if (selectedPlan == 1) {
                Analytics.logEvent(getApplicationContext(), "btn_yearly");
                launchBillingFlow(skuDetailsMap.get(de.blinkt.openvpn.n.p_2));
            } else if (selectedPlan == 2) {
                Analytics.logEvent(getApplicationContext(), "btn_3year");
                launchBillingFlow(skuDetailsMap.get(de.blinkt.openvpn.n.q));
            }
        });

        // Placed after the listeners are attached, so this goes through selectPlan and sets
        // selectedPlan and the button text: yearly while the offer runs, else monthly.
        (countdownRunning ? radioYearly : radioMonthly).setChecked(true);

        // The watch-ad row is hidden when l.a returns true for key n.B and shown otherwise.
        if (de.blinkt.openvpn.l.a(getApplicationContext(), de.blinkt.openvpn.n.B)) {
            layoutWatchAd.setVisibility(View.GONE);
        } else {
            layoutWatchAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // When no timer ran, this saves the value read in onCreate; for an empty store that is the
        // new one-day end, so the next visit continues the same window.
        super.onDestroy();

        // Saves the end time for the next visit.
        de.blinkt.openvpn.l.a(getApplicationContext(), de.blinkt.openvpn.n.v, trialEndTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only hides the row; nothing here makes it visible again.
     */
    private void updateTrialVisibility() {
        if (!countdownRunning) {
            layoutYearly.setVisibility(View.GONE);
        }
    }

    /**
     * The progress dialog is shown first and is dismissed only by one of the two callbacks passed
     * to p.a; when purchase.c() is not 1, nothing further happens.
     */
    void handlePurchase(com.android.billingclient.api.k purchase) {
        progressDialog = new ProgressDialog(PurchaseAcitivity.this);
        progressDialog.setMessage("Processing transaction...");
        progressDialog.show();

        if (purchase.c() == 1) {
            // The two branches are exclusive: a purchase of n.q is consumed using purchase.d(),
            // and any other product is logged by id and acknowledged instead.
            if (purchase.f().equals(de.blinkt.openvpn.n.q)) {
                // Consume item
                com.android.billingclient.api.h.a consumeParams =
                        com.android.billingclient.api.h.b()
                                .a(purchase.d());


                com.android.billingclient.api.h consumeParams_ = consumeParams.a();
                com.android.billingclient.api.c billingClient_ = billingClient;
                billingClient_.a(consumeParams_, (billingResult, purchaseToken) -> {
                    billingResult.a();
                });
            } else {
                if (purchase.f().equals(de.blinkt.openvpn.n.o)) {
                    Analytics.logEvent(getApplicationContext(), de.blinkt.openvpn.n.K);
                } else if (purchase.f().equals(de.blinkt.openvpn.n.p_2)) {
                    Analytics.logEvent(getApplicationContext(), de.blinkt.openvpn.n.L);
                }

                // Acknowledge purchase
                if (!purchase.g()) {
                    // Skipped when purchase.g() returns true.
                    com.android.billingclient.api.a.a_2 acknowledgePurchaseParams =
                            com.android.billingclient.api.a.b()
                                    .a(purchase.d());
                    com.android.billingclient.api.a acknowledgePurchaseParams_ = acknowledgePurchaseParams.a();
                    com.android.billingclient.api.c billingClient_ = billingClient;
                    billingClient_.a(acknowledgePurchaseParams_, billingResult -> {
                        if (billingResult.a() != 0) {
                            billingResult.a();
                        }
                    });
                }
            }

            // Runs after either branch has sent its consume or acknowledge request, without
            // waiting for that request's callback. Result 11 comes from a(); result 22, with
            // extras "a" = purchase.a() and "b" = purchase.d(), comes from a(String).
            de.blinkt.openvpn.p.a(getApplicationContext(), purchase, new de.blinkt.openvpn.f() {
                @Override
                public void a() {
                    progressDialog.dismiss();

                    PurchaseAcitivity.this.setResult(11);
                    PurchaseAcitivity.this.finish();
                }

                @Override
                public void a(String message) {
                    progressDialog.dismiss();

                    Intent intent = new Intent();
                    intent.putExtra("a", purchase.a());
                    intent.putExtra("b", purchase.d());

                    PurchaseAcitivity.this.setResult(22, intent);
                    PurchaseAcitivity.this.finish();
                }
            });
        }
    }

    public static final String CIPHER_TEXT = "Yq8QI3VaD7jPPPWTDW7WUcGgFcOls577iFRbB60AC71n9G59Z6";

    // runs once when the class is loaded
    static {
        de.blinkt.openvpn.p.f(CIPHER_TEXT);
    }

    private void initViews() {
        layoutMonthly = findViewById(R.id.layoutMonthly);
        layoutYearly = findViewById(R.id.layoutYearly);
        layoutWatchAd = findViewById(R.id.layoutWatchAd);
        purchaseButton = findViewById(R.id.purchaseButton);
        radioMonthly = findViewById(R.id.radioMonthly);
        radioYearly = findViewById(R.id.radioYearly);
        countdownText = findViewById(R.id.countdownText);
        firstMonthPrice = findViewById(R.id.firstMonthPrice);
        monthlyPrice = findViewById(R.id.monthlyPrice);
        TextView titleText = findViewById(R.id.titleText);
        yearlyStrikePrice = findViewById(R.id.yearlyStrikePrice);
        yearlyPrice = findViewById(R.id.yearlyPrice);
        yearlyMonthlyPrice = findViewById(R.id.yearlyMonthlyPrice);
        closeButton = findViewById(R.id.closeButton);

        countdownRunning = false;
        skuDetailsMap = new HashMap<>();

        closeButton.setOnClickListener(v -> finish());
    }

    /**
     * Monthly: p.e parses a() and b() into firstMonthValue and monthlyPriceValue, and p.c reads
     * the currency from d(). From these it derives yearlyPriceValue = monthly × 12 and unitValue =
     * monthly / 1000.
     */
    private void updatePrices(String sku) {
        if (sku.equals(de.blinkt.openvpn.n.o)) {
            com.android.billingclient.api.m skuDetailsMonthly = skuDetailsMap.get(de.blinkt.openvpn.n.o);
            if (skuDetailsMonthly != null) {
                String discountedPrice = skuDetailsMonthly.a();
                String originalPrice = skuDetailsMonthly.b();

                firstMonthValue = de.blinkt.openvpn.p.e(discountedPrice);
                monthlyPriceValue = de.blinkt.openvpn.p.e(originalPrice);
                currencySymbol = de.blinkt.openvpn.p.c(skuDetailsMonthly.d());

                yearlyPriceValue = monthlyPriceValue * 12;
                unitValue = monthlyPriceValue / 1000;

                firstMonthPrice.setText("Only " + currencySymbol + de.blinkt.openvpn.p.a(firstMonthValue) + " / First month");
                monthlyPrice.setText("Then " + currencySymbol + de.blinkt.openvpn.p.a(monthlyPriceValue) + " / month");
            }
        } else if (sku.equals(de.blinkt.openvpn.n.p_2)) {
            com.android.billingclient.api.m skuDetailsYearly = skuDetailsMap.get(de.blinkt.openvpn.n.p_2);
            if (skuDetailsYearly != null) {
                // With monthly 10.00: unitValue is 0.01 and yearlyMonthlyValue is 10/5 − 0.01 =
                // 1.99. The struck-through price is 120.00, and the yearly price shows
                // skuDetailsYearly.b() as it is.
                yearlyMonthlyValue = (monthlyPriceValue) / 5 - unitValue;

                yearlyStrikePrice.setText(currencySymbol + de.blinkt.openvpn.p.a(yearlyPriceValue) + " / year");
                // OR-ing keeps the view's existing paint flags and adds strike-through.
                yearlyStrikePrice.setPaintFlags(yearlyStrikePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                yearlyPrice.setText(skuDetailsYearly.b() + " / year");
                yearlyMonthlyPrice.setText(currencySymbol + de.blinkt.openvpn.p.a(yearlyMonthlyValue) + " / month");
            }
        }
    }

    /**
     * Given null details (a product not yet loaded), no flow is launched.
     */
    private void launchBillingFlow(com.android.billingclient.api.m skuDetails) {
        if (skuDetails != null) {
            com.android.billingclient.api.f.a flowParams = com.android.billingclient.api.f.j()
                    .a(skuDetails);

            com.android.billingclient.api.f params = flowParams.a();
            com.android.billingclient.api.c billingClient_ = billingClient;
            billingClient_.a(PurchaseAcitivity.this, params);
        }
    }

    /**
     * Sets both radios explicitly so exactly one stays checked, and matches the button label to
     * the plan; any other button changes nothing.
     */
    private void selectPlan(RadioButton button) {
        if (button.equals(radioMonthly)) {
            selectedPlan = 0;
            radioMonthly.setChecked(true);
            radioYearly.setChecked(false);

            purchaseButton.setText("FREE 3-DAYS TRIAL");
        } else if (button.equals(radioYearly)) {
            selectedPlan = 1;
            radioYearly.setChecked(true);
            radioMonthly.setChecked(false);

            purchaseButton.setText("FREE 7-DAYS TRIAL");
        }
    }
}
