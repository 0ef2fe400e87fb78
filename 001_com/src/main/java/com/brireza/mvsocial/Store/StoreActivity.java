/*
 * Store screen that lists purchasable packs in a vertical RecyclerView whose rows play previews,
 * and that records ownership as boolean "store_pack_purchased_<id>" flags in the "AppPreferences"
 * shared preferences. The static helpers map store product ids to pack ids and write, clear or
 * grant those flags. The Restore button checks the network, connects a fresh billing helper, and
 * on a successful purchases query saves the purchases and refreshes the adapter. Preview playback
 * follows the lifecycle and scroll state: it is paused on pause and while dragging, resumed on
 * resume and when scrolling stops, and released on destroy.
 */
package com.brireza.mvsocial.Store;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brireza.mvsocial.AnalyticsHelper;
import com.brireza.mvsocial.AppLaunchActivity;
import com.brireza.mvsocial.AppUtils;
import com.brireza.mvsocial.BillingResult;
import com.brireza.mvsocial.FeatureType;
import com.brireza.mvsocial.PurchaseListener;
import com.brireza.mvsocial.Purchase;
import com.brireza.mvsocial.PurchaseRestoreTask;
import com.brireza.mvsocial.StoreBillingHelper;
import com.brireza.mvsocial.StorePackAdapter;
import com.brireza.mvsocial.TopBarView;
import com.melmerel.mvsocial.video.maker.R;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends AppLaunchActivity implements StorePackAdapter.OnPackClickListener {

    public TopBarView topBar;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public StorePackAdapter adapter;

    public AnalyticsHelper displayHelper;
    /**
     * Derived from screen height in onCreate and used to size the list rows.
     */
    public float scaleFactor;

    /**
     * Pack id passed in by the caller under "selected_pack", or -1000 when the extra is absent;
     * handed to the adapter.
     */
    public int selectedPack;

    /**
     * Listener given to the activity's long-lived billing helper; it only keeps a reference to the
     * enclosing activity.
     */
    public class PurchaseCallback implements StoreBillingHelper.PurchaseListener {
        public final StoreActivity outer = StoreActivity.this;
    }

    /**
     * Marks each purchased product's pack as owned. It only ever sets flags to true, so nothing
     * already unlocked is cleared, and an empty list writes nothing, not even the
     * "purchase_from_store_occurred" flag.
     */
    public static void savePurchases(Context context, List<Purchase> purchases) {
        SharedPreferences.Editor editor = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit();
        if(!purchases.isEmpty()) {
            editor.putBoolean("purchase_from_store_occurred", true);
            editor.commit();
            for(int i = 0; i < purchases.size(); i++ ) {
                // The product id is read from the purchase's original JSON; ids that
                // packIdForProduct does not recognise map to pack 0.
                String sku = purchases.get(i).originalJson.optString("productId");
                if(sku != null) {
                    // The all-features product unlocks all six pack ids at once, and the break
                    // then ends the outer loop, so purchases after it in the list are not
                    // examined.
                    if (sku.equals("com.brireza.mvsocial.allfeatures")) {
                        ArrayList<Integer> packIds = new ArrayList<>();
                        packIds.add(10649);
                        packIds.add(FeatureType.ANIMATION.id);
                        packIds.add(FeatureType.PARTICLE.id);
                        packIds.add(FeatureType.FRAME.id);
                        packIds.add(FeatureType.FILTER.id);
                        packIds.add(-259);
                        for(int storePack = 0; storePack < packIds.size(); storePack++) {
                            // Each key joins the prefix and the id, e.g. -259 gives
                            // "store_pack_purchased_-259".
                            editor.putBoolean("store_pack_purchased_" + Integer.toString(packIds.get(storePack)), true);
                            editor.commit();
                        }
                        break;
                    }

                    int pack = packIdForProduct(sku);
                    editor.putBoolean("store_pack_purchased_" + Integer.toString(pack), true);
                    editor.commit();
                }
            }
        }
    }

    /**
     * Maps a store product id to the pack id used in preference keys, and returns 0 for any other
     * string. sku must not be null, because equals is called on it.
     */
    public static int packIdForProduct(String sku) {
        if(sku.equals("com.brireza.mvsocial.allfeatures")) {
            return 10649;
        } else if(sku.equals("com.brireza.mvsocial.allslides")) {
            return FeatureType.ANIMATION.id;
        } else if(sku.equals("com.brireza.mvsocial.alleffects")) {
            return FeatureType.PARTICLE.id;
        } else if(sku.equals("com.brireza.mvsocial.allframes")) {
            return FeatureType.FRAME.id;
        } else if(sku.equals("com.brireza.mvsocial.allfilters")) {
            return FeatureType.FILTER.id;
        } else if(sku.equals("com.brireza.mvsocial.watermark")) {
            return -259;
        }
        return 0;
    }

    /**
     * Sets the six pack flags, the same ids the all-features purchase unlocks, back to false. The
     * "purchase_from_store_occurred" flag is left unchanged.
     */
    public static void resetPurchases(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit();
        ArrayList<Integer> packIds = new ArrayList<>();
        packIds.add(10649);
        packIds.add(FeatureType.ANIMATION.id);
        packIds.add(FeatureType.PARTICLE.id);
        packIds.add(FeatureType.FRAME.id);
        packIds.add(FeatureType.FILTER.id);
        packIds.add(-259);
        for(int storePack = 0; storePack < packIds.size(); storePack++) {
            editor.putBoolean("store_pack_purchased_" + Integer.toString(packIds.get(storePack)), false);
            editor.commit();
        }
    }

    /**
     * Sets all six pack flags to true without any purchase, matching the all-features branch of
     * savePurchases.
     */
    public static void grantAllPurchases(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit();
        ArrayList<Integer> packIds = new ArrayList<>();
        packIds.add(10649);
        packIds.add(FeatureType.ANIMATION.id);
        packIds.add(FeatureType.PARTICLE.id);
        packIds.add(FeatureType.FRAME.id);
        packIds.add(FeatureType.FILTER.id);
        packIds.add(-259);
        for(int storePack = 0; storePack < packIds.size(); storePack++) {
            editor.putBoolean("store_pack_purchased_" + Integer.toString(packIds.get(storePack)), true);
            editor.commit();
        }
    }

    /**
     * Billing helper created in onCreate with autoConnect set. The Restore button builds its own
     * separate helper instead of using this one.
     */
    public StoreBillingHelper billingManager2;

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the downward exit animation replaces the default transition,
        // pairing with the upward one chosen in onCreate.
        StoreActivity.this.overridePendingTransition(R.anim.activity_animation_down1, R.anim.activity_animation_down);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);

        overridePendingTransition(R.anim.activity_animation_up, R.anim.activity_animation_up1);
        displayHelper = new AnalyticsHelper(this);

        billingManager2 = new StoreBillingHelper(this, new PurchaseCallback());
        billingManager2.autoConnect = true;

        // Equals screen height divided by 640. For example, a 1920-pixel-tall screen gives 3.0, so
        // a row of 223 units becomes 669 pixels tall.
        scaleFactor = displayHelper.screenSize.y / 64.0f / 10.0f;

        topBar = new TopBarView((ViewGroup) findViewById(R.id.top_bar));
        topBar.titleText.setText("Store");
        topBar.iconImage.setImageResource(R.drawable.ic_arrow_cross);
        topBar.actionText.setText("Restore");

        topBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreActivity.this.finish();
            }
        });

        topBar.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restoring needs a connection; without one, only the no-network alert is shown.
                if(AppUtils.isNetworkAvailable(StoreActivity.this)) {
                    final ProgressDialog progressDialog = new ProgressDialog(StoreActivity.this);
                    progressDialog.setMessage("Restoring purchase");
                    // The user cannot dismiss the dialog, so it stays up until one of the two
                    // callbacks below closes it.
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    // A separate helper with no purchase listener handles the restore; this local
                    // shadows the field of the same name.
                    StoreBillingHelper billingManager2 = new StoreBillingHelper(StoreActivity.this, null);
                    // Closes the dialog on any result the helper reports here, as a second path
                    // besides the purchases listener.
                    billingManager2.resultCallback = new StoreBillingHelper.ResultCallback() {
                        @Override
                        public void onResult(int result) {
                            progressDialog.dismiss();
                        }
                    };

                    PurchaseListener callback = new PurchaseListener() {
                        @Override
                        public void onPurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
                            progressDialog.dismiss();

                            // A response code of 0 is treated as success, and the newly saved
                            // flags show once the adapter rebinds its rows.
                            if(billingResult.responseCode == 0) {
                                StoreActivity.savePurchases(StoreActivity.this, purchases);
                                adapter.notifyDataSetChanged();
                                AppUtils.showAlert(StoreActivity.this, "Success", "Successfully restored", "OK");
                            } else {
                                AppUtils.showAlert(StoreActivity.this, "Failure", "Restoration was unsuccessful", "OK");
                            }
                        }
                    };
                    // The restore task runs only after this helper has connected, and then
                    // delivers the purchases to callback.
                    billingManager2.runWhenConnected(new PurchaseRestoreTask(billingManager2, callback));
                } else {
                    AppUtils.showNoNetworkAlert(StoreActivity.this);
                }
            }
        });

        Intent intent = getIntent();
        selectedPack = intent.getIntExtra("selected_pack", -1000);

        recyclerView = (RecyclerView) findViewById(R.id.all_pack_recycler_view);
        adapter = new StorePackAdapter(this, selectedPack, recyclerView);
        // Rows span the full screen width and are 223 scaled units tall.
        adapter.itemWidth = displayHelper.screenSize.x;
        adapter.itemHeight = scaleFactor * 223.0f;
        adapter.listener = this;
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch(newState) {
                    // 0 is RecyclerView's idle state.
                    case 0:
                    {
                        // Scrolling stopped: start playback of every pack view
                        for(int i = 0; i < adapter.previewPlayers.size(); i++) {
                            adapter.previewPlayers.get(i).resumeIfReady();
                        }
                    }
                    break;

                    // 1 is the dragging state. The settling state falls through to default and
                    // leaves playback as it is.
                    case 1:
                    {
                        adapter.pauseAll();
                    }
                    break;

                    default:
                    break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases every preview player the adapter holds before the activity is torn down.
        for(int i = 0; i < adapter.previewPlayers.size(); i++) {
            adapter.previewPlayers.get(i).release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops preview playback while the screen is not in front.
        adapter.pauseAll();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Restarts previews that are ready, as the idle-scroll case does.
        for(int i = 0; i < adapter.previewPlayers.size(); i++) {
            adapter.previewPlayers.get(i).resumeIfReady();
        }
        super.onResume();
    }

}
