/*
 * Base activity that counts how many of its instances are started, so that work runs once when the
 * app comes to the foreground and once when it leaves. The counter is static and shared by every
 * subclass instance. It rises in onStart and falls in onStop. The first start records the start
 * time, reports the session, loads store pack prices through the billing helper and fetches the
 * address. The last stop stores a wrapping return counter, the closing time and whether location
 * permission was missing. Preferences are created in onCreate, which must run before onStart and
 * onStop use them.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.brireza.mvsocial.Store.StoreActivity;

import java.util.Arrays;
import java.util.List;

public class AppLaunchActivity extends AppCompatBase {
    public AppPreferences appPreferences;
    public boolean paused = false;
    public boolean touchEnabled = true;

    public StoreBillingHelper billingManager;

    public static int activeCount = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While touchEnabled is false, returning true consumes every touch without passing it to
        // any view.
        return touchEnabled ? super.dispatchTouchEvent(ev) : true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appPreferences = new AppPreferences(this);

        getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit();

        new RateDialog(this);

        billingManager = new StoreBillingHelper(this, null);

        billingManager.autoConnect = false;
    }

    @Override
    public void onPause() {
        paused = true;

        super.onPause();
    }

    @Override
    public void onResume() {
        paused = false;

        super.onResume();
    }

    @Override
    public void onStart() {
        // Check first installed app version
        if (appPreferences.prefs.getString("first_installed_app_version_code_and_name", "91.7.0").equals("91.7.0")) {
            appPreferences.editor.putBoolean("feature_sub_item_can_be_new", false).commit();
            appPreferences.editor.putString("first_installed_app_version_code_and_name", "91.7.0").commit();
        } else {
            appPreferences.editor.putBoolean("feature_sub_item_can_be_new", true).commit();
        }

        // The count reaches 1 only when no other instance is started, so this block runs once per
        // foreground entry and not on every switch between this app's activities.
        if (++activeCount == 1) {
            appPreferences.editor.putLong("app_starting_time", System.currentTimeMillis()).commit();

            SessionReporter sessionReporter = new SessionReporter(this);

            sessionReporter.report();

            billingManager.runWhenConnected(new QueryTask(billingManager, Arrays.asList(ProductIds.PACKS),
                    new BillingCallback() {
                        @Override
                        public void onResult(BillingResult billingResult, List<ProductDetails> productDetails) {
                            if (!productDetails.isEmpty()) {
                                for (int i = 0; i < productDetails.size(); i++) {
                                    ProductDetails p = productDetails.get(i);
                                    String id = p.getSku();
                                    // Micros are divided by one million. For example, 1990000
                                    // becomes 1.99. A missing field reads as 0 through optLong.
                                    double price = p.json.optLong("price_amount_micros") / 1000000d;
                                    String priceString = p.getPrice();

                                    if (id != null) {
                                        int pack = StoreActivity.packIdForProduct(id);
                                        appPreferences.putString(StringUtil.fromString("store_pack_price_with_currency_").append(Integer.toString(pack)).toString(), priceString);
                                        // SharedPreferences cannot store a double, so the raw bits
                                        // are stored as a long. Reading them back needs
                                        // Double.longBitsToDouble. For pack 3 the key is
                                        // "store_pack_price_3".
                                        appPreferences.editor.putLong(StringUtil.fromString("store_pack_price_").append(Integer.toString(pack)).toString(), Double.doubleToRawLongBits(price)).commit();
                                    }
                                }
                            }
                        }
                    }));

            LocationHelper.fetchAddress(this, false, null);

            sendBroadcast(new Intent("location_permission_change_fake_broadcast_action"));
        }

        super.onStart();
    }

    @Override
    public void onStop() {
        // The guard keeps the count from going negative when there are more stops than starts.
        if (activeCount > 0) {
            activeCount--;
        }

        if (activeCount == 0) {
            int count = appPreferences.prefs.getInt("back_to_app_count", 0);
            count = count + 1;
            // The counter cycles through 0 to 7. A stored 7 becomes 8 and then wraps to 0.
            count = count > 7 ? 0 : count;

            appPreferences.editor.putInt("back_to_app_count", count).commit();

            appPreferences.editor.putLong("previous_app_closing_time", System.currentTimeMillis()).commit();

            if (!LocationHelper.hasLocationPermission(this)) {
                appPreferences.editor.putString("location_permission_not_granted_when_app_goes_background_key", "location_permission_not_granted").commit();
            }
        }

        super.onStop();
    }
}
