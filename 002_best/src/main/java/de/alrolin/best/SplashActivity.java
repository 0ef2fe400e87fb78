/*
 * Shows the launch screen, connects a BillingClient whose setup result writes the premium flag to
 * Prefs, and runs a one-second fade that leads to MainActivity unless the start button has already
 * opened SignUpActivity. Purchase updates from the billing library are handed to
 * AppUtils.handlePurchases.
 */
package de.alrolin.best;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.melmerel.vpn.super_.flash.pro.ads.Initializer;

import java.util.List;

import de.blinkt.openvpn.AppUtils;
import de.blinkt.openvpn.Constants;
import de.blinkt.openvpn.Prefs;

public class SplashActivity extends Activity {
    BillingClient billingClient;
    Button startButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         Initializer.init(getApplicationContext());

        BillingClient.Builder builder = BillingClient.newBuilder(this);
        builder.enablePendingPurchases();
        builder.setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                AppUtils.handlePurchases(billingResult, purchases);
            }
        });


        billingClient = builder.build();

        // Setup finishes asynchronously, so the flag may be written after this screen has moved
        // on; a disconnect leaves the flag as last written.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The flag is stored whatever response code billingResult carries, taking its
                // value from AppUtils.isPremium on the client.
                Prefs.put(getApplicationContext(), Constants.KEY_PREMIUM,
                        Boolean.valueOf(AppUtils.isPremium(billingClient)));
            }
        });

        setContentView(R.layout.splash);

        TextView v1 = findViewById(R.id.v1);
        TextView v2 = findViewById(R.id.v2);
        TextView v3 = findViewById(R.id.v3);
        TextView v4 = findViewById(R.id.v4);
        TextView v5 = findViewById(R.id.v5);

        startButton = findViewById(R.id.nextButton);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish here makes isFinishing true, which the fade callback checks before it
                // would open MainActivity.
                startActivity(new Intent(getApplicationContext(),SignUpActivity.class));
                finish();
            }
        });

        // The one-second fade ends by opening MainActivity, unless the start button was pressed,
        // whether or not the premium flag has been written yet.
        YoYo.with(Techniques.FadeIn)
                .duration(1000)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        if (isFinishing()) {
                            // the start button has already opened sign-up
                            return;
                        }
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    }
                })
                .playOn(findViewById(R.id.linear ));


        // Both calls run in onCreate right after the animation starts, so neither waits for the
        // fade.
        AppUtils.init(getApplicationContext());

        LaunchHelper.onLaunch(this);


    }
}
