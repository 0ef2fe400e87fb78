/*
 * Shows a report for one ArpmEntry: impression, eCPM and revenue figures with change percentages
 * and arrows, totals split into a currency amount and date text, the reference date, and extra
 * mediation, inventory and publisher details for admin entries. The entry travels as a
 * Serializable extra under "mEntry". The two launch helpers set it, onCreate reads it, and
 * onSaveInstanceState saves it again so a recreated activity restores it from the bundle. Clicks
 * on the icon, date, zone id and close button go to listener objects that are given this activity.
 */
package com.prilatec.sdk.arpm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brireza.mvsocial.ArpmCloseClickListener;
import com.brireza.mvsocial.ArpmDateClickListener;
import com.brireza.mvsocial.ArpmEntry;
import com.brireza.mvsocial.ArpmIconClickListener;
import com.brireza.mvsocial.ArpmItem;
import com.brireza.mvsocial.ArpmZoneIdClickListener;
import com.brireza.mvsocial.DrawableIds;
import com.brireza.mvsocial.LayoutIds;
import com.brireza.mvsocial.AdLog;
import com.brireza.mvsocial.ViewIds;

import java.util.Map;

public class ARPMActivity extends Activity {
    /**
     * Set to this in onCreate and used as the context for the failure toast.
     */
    public Context context = null;
    public ArpmEntry entry = null;
    /**
     * Copied from entry.areaIdx once the entry has loaded.
     */
    public String entryName = null;

    /**
     * Each view reference below is looked up in onCreate and stays null until then.
     */
    public ImageView iconView = null;

    public LinearLayout impLayout = null;
    public TextView impPercentText = null;
    public TextView impValueText = null;

    public LinearLayout ecpmLayout = null;
    public TextView ecpmPercentText = null;
    public TextView ecpmValueText = null;

    public LinearLayout revLayout = null;
    public TextView revPercentText = null;
    public TextView revValueText = null;

    public TextView dateValueText = null;

    public TextView mediationTypeText = null;
    public TextView mediationTypeDesc = null;
    public TextView inventoryNameText = null;
    public TextView inventoryNameDesc = null;
    public View inventoryNameLayout = null;
    public TextView inventoryTypeText = null;
    public TextView inventoryTypeDesc = null;
    public TextView publisherTypeText = null;
    public TextView publisherTypeDesc = null;
    public TextView zoneIdText = null;
    public View zoneIdDesc = null;
    public View adminVertical = null;

    public View closeButton = null;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen. The fade is
     * applied through from, because context may not be an Activity.
     */
    public static void launch(Context context, Activity from, ArpmEntry entry) {
        final Intent intent = new Intent(context, ARPMActivity.class);
        intent.putExtra("mEntry", entry);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
        from.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Like launch, but the context itself is cast to Activity for the fade. It must be an
     * Activity, or the cast throws ClassCastException after the activity has already been started.
     */
    public static void launchFromContext(Context context, ArpmEntry entry) {
        final Intent intent = new Intent(context, ARPMActivity.class);
        intent.putExtra("mEntry", entry);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
        Activity from = (Activity) context;
        from.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called after finish so closing uses the same fade as opening.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        setContentView(LayoutIds.activity_arpm);

        // A fresh start reads the entry from the launching intent. After recreation it comes from
        // the bundle that onSaveInstanceState wrote under the same key.
        if (savedInstanceState == null) {
            entry = (ArpmEntry) getIntent().getSerializableExtra("mEntry");
        } else {
            entry = (ArpmEntry) savedInstanceState.getSerializable("mEntry");
        }

        // Returning here keeps the view setup and every entry field access below from running
        // without an entry.
        if(entry == null) {
            Toast.makeText(context, "entry load failed", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        entryName = entry.areaIdx;
        String adId = entry.adId;

        iconView = (ImageView) findViewById(ViewIds.adopIconView);

        impPercentText = (TextView) findViewById(ViewIds.impPercent);
        impValueText = (TextView) findViewById(ViewIds.impValue);
        impLayout = (LinearLayout) findViewById(ViewIds.impLayout);

        ecpmPercentText = (TextView) findViewById(ViewIds.ecpmPercent);
        ecpmValueText = (TextView) findViewById(ViewIds.ecpmValue);
        ecpmLayout = (LinearLayout) findViewById(ViewIds.ecpmLayout);

        revPercentText = (TextView)findViewById(ViewIds.revPercent);
        revValueText = (TextView)findViewById(ViewIds.revValue);
        revLayout = (LinearLayout)findViewById(ViewIds.revLayout);

        dateValueText = (TextView) findViewById(ViewIds.tv_date_value);

        mediationTypeText = (TextView) findViewById(ViewIds.mediationTypeText);
        mediationTypeDesc = (TextView)findViewById(ViewIds.mediationTypeDesc);
        inventoryNameText = (TextView)findViewById(ViewIds.inventoryNameText);
        inventoryNameDesc = (TextView)findViewById(ViewIds.inventoryNameDesc);
        inventoryNameLayout = findViewById(ViewIds.inventoryNameLayout);
        inventoryTypeText = (TextView)findViewById(ViewIds.inventoryTypeText);
        inventoryTypeDesc = (TextView)findViewById(ViewIds.inventoryTypeDesc);
        publisherTypeText = (TextView)findViewById(ViewIds.publisherTypeText);
        publisherTypeDesc = (TextView)findViewById(ViewIds.publisherTypeDesc);
        zoneIdText = (TextView)findViewById(ViewIds.zoneIdText);
        zoneIdDesc = findViewById(ViewIds.zoneIdDesc);
        adminVertical = findViewById(ViewIds.adminVertical);

        closeButton = findViewById(ViewIds.adopARPMCloseBtn);

        Map<String, ArpmItem> items = entry.itemMap;

        iconView.setOnClickListener(new ArpmIconClickListener(this));

        LinearLayout zoneIdLayout = (LinearLayout) findViewById(ViewIds.zoneIdLayout);
        // SRC_ATOP tints each background drawable with a fixed color and keeps its shape. Each of
        // these views needs a background in the layout, because getBackground returns null
        // otherwise.
        zoneIdLayout.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor("#563888"), PorterDuff.Mode.SRC_ATOP));
        impLayout.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor("#875fc0"), PorterDuff.Mode.SRC_ATOP));
        ecpmLayout.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor("#7acabd"), PorterDuff.Mode.SRC_ATOP));
        revLayout.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor("#eb4985"), PorterDuff.Mode.SRC_ATOP));

        TextView txtCont1Set1 = (TextView)findViewById(ViewIds.tv_desc_1_1);
        TextView txtCont2Set1 = (TextView)findViewById(ViewIds.tv_desc_1_2);

        txtCont1Set1.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor("#5672c5"), PorterDuff.Mode.SRC_ATOP));
        txtCont2Set1.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor("#5672c5"), PorterDuff.Mode.SRC_ATOP));

        String region = entry.region;

        // eCPM 및 Rev 초기값 세팅
        if(entry.totalEcpm != null && entry.totalEcpm.length() > 0) {
            String ecpm = entry.totalEcpm;

            // Keeps only the text from the first "$" or "₩" on, so "Total $1.50" becomes "$1.50".
            // The symbol must come after index 0, so text with no symbol, or with one only at the
            // start, shows "-". A null or empty totalEcpm leaves the view's layout text unchanged.
            if(ecpm.indexOf("$") > 0) {
                ecpm =  ecpm.substring(ecpm.indexOf("$"), ecpm.length());
            }else if(ecpm.indexOf("₩") > 0){
                ecpm =  ecpm.substring(ecpm.indexOf("₩"), ecpm.length());
            }else{
                ecpm = "-";
            }

            txtCont1Set1.setText(ecpm);
        }

        TextView txtCont1Set2 = (TextView)findViewById(ViewIds.tv_desc_1_2_date);

        String totalRev = entry.totalRev;

        // Splits at the currency symbol. For "Total $5" the symbol is at index 6, so rev becomes
        // "$5" and date becomes "Total", because the end index of idx - 1 also drops the character
        // just before the symbol. Without a symbol past index 0 both views show "-".
        if(totalRev != null && totalRev.length() > 0){
            String date = totalRev;
            String rev = totalRev;

            if(totalRev.indexOf("$") > 0){
                rev = totalRev.substring(totalRev.indexOf("$"), totalRev.length());
                date = totalRev.substring(0, totalRev.indexOf("$") - 1);
            }else if(totalRev.indexOf("₩") > 0){
                rev = totalRev.substring(totalRev.indexOf("₩"), totalRev.length());
                date = totalRev.substring(0, totalRev.indexOf("₩") - 1);
            }else{
                date = "-";
                rev = "-";
            }

            txtCont1Set2.setText(date);
            txtCont2Set1.setText(rev);
        }

        ImageView ivArrow1 = (ImageView)findViewById(ViewIds.iv_arrow_1);
        ImageView ivArrow2 = (ImageView)findViewById(ViewIds.iv_arrow_2);
        ImageView ivArrow3 = (ImageView)findViewById(ViewIds.iv_arrow_3);

        impPercentText.setText(entry.imp + "%");

        // A null or "-" percent means there is no comparison, so the raw impValue text is shown
        // and the arrow is hidden.
        if(entry.imp == null || entry.imp.equals("-")) {
            impValueText.setText(entry.impValue);
            ivArrow1.setVisibility(View.GONE);
        }else {
            // Past this check, imp and impValue must both be integer strings, or parseInt throws
            // NumberFormatException and onCreate fails.
            int imp = Integer.parseInt( entry.imp );
            int impv = Integer.parseInt( entry.impValue );

            // "%,d" inserts the default locale's grouping separators, so 1234567 becomes
            // "1,234,567" in an English locale.
            String impvStr = String.format("%,d", impv);

            String prefix = "";
            // The sign of the percent picks the decoration. Zero hides the arrow and adds no sign,
            // positive adds "+" and keeps the layout's arrow image, and negative swaps in the down
            // arrow with no prefix, so any minus comes only from impValue itself. For example, imp
            // "12" and impValue "3400" give "+3,400".
            if(imp == 0){
                ivArrow1.setVisibility(View.GONE);
            }else if( imp >= 0 ){
                prefix = "+";
            } else {
                ivArrow1.setImageResource(DrawableIds.icon_arrow_down);
            }

            impValueText.setText( AdLog.builder(prefix).append(impvStr).toString() );
        }

        ecpmPercentText.setText(entry.ecpm + "%");
        // Follows the same rules as the impression block, except that ecpmValue is parsed before
        // ecpm. Either one throws NumberFormatException if it is not an integer.
        if(entry.ecpm == null || entry.ecpm.equals("-")) {
            ecpmValueText.setText(entry.ecpmValue);
            ivArrow2.setVisibility(View.GONE);
        }else {
            int ecpmv = Integer.parseInt( entry.ecpmValue );

            String ecpmvStr = String.format("%,d", ecpmv);

            String prefix = "";

            int ecpm = Integer.parseInt((entry.ecpm));
            // Zero, positive and negative percents pick the arrow and prefix exactly as for
            // impressions.
            if(ecpm == 0){
                ivArrow2.setVisibility(View.GONE);
            } else if( ecpm >= 0 ) {
                prefix = "+";
            } else {
                ivArrow2.setImageResource(DrawableIds.icon_arrow_down);
            }

            ecpmValueText.setText( prefix + ecpmvStr );
        }

        //rev
        revPercentText.setText(entry.rev + "%");
        // Past this check, rev and revValue must be integer strings, or parseInt throws.
        if(entry.rev == null || entry.rev.equals("-")) {
            revValueText.setText(entry.revValue);
            ivArrow3.setVisibility(View.GONE);
        }else {
            int revv = Integer.parseInt( entry.revValue );
            String revvStr = String.format("%,d", revv);

            String prefix = "";

            int rev = Integer.parseInt((entry.rev));
            // The arrow and prefix are chosen by the same sign rules as the two blocks above.
            if(rev == 0){
                ivArrow3.setVisibility(View.GONE);
            } else if( rev >= 0 ) {
                prefix = "+";
            } else {
                ivArrow3.setImageResource(DrawableIds.icon_arrow_down);
            }

            revValueText.setText( prefix + revvStr );
        }

        findViewById(ViewIds.layout_date).setOnClickListener(new ArpmDateClickListener(this));

        // 기준일자
        if(entry.adSubType != null && entry.adSubType.length() > 0 ) {
            String date = entry.adSubType;

            // Starts two characters past the first '~', skipping the tilde and the space after it,
            // so "A ~ B" gives "B". With no '~', indexOf returns -1 and only the first character
            // is dropped.
            date = date.substring( (date.indexOf('~') + 2), date.length() );
            dateValueText.setText(date + " 기준");
        }else {
            dateValueText.setText("-");
        }

        // Admin entries get the detail rows filled in, and for all other entries those rows are
        // hidden below.
        if(entry.isAdmin) {
            String mediationType = "none";
            // A switch on a String throws NullPointerException when the value is null. The same
            // holds for the type and ciTier switches below, and any unmatched code leaves "none".
            switch (entry.opType) {
                case "M":
                    mediationType = "Manual";
                    break;
                case "A":
                    mediationType = "Automated";
                    break;
                default:
                    break;
            }
            mediationTypeDesc.setText(mediationType);

            // Names of one character or less are skipped, so inventoryNameDesc keeps its layout
            // text.
            if (entry.areaNm != null && entry.areaNm.length() > 1) {
                inventoryNameDesc.setText(entry.areaNm);
            }

            String inventoryType = "none";
            switch (entry.type) {
                case "W":
                    inventoryType = "Waterfall";
                    break;
                case "AW":
                    inventoryType = "Ad Weight";
                    break;
                case "NW":
                    inventoryType = "Ad Weight (NoFrame)";
                    break;
                case "NAW":
                    inventoryType = "Waterfall (NoFrame)";
                    break;
                default:
                    break;
            }
            inventoryTypeDesc.setText(inventoryType);

            String publisherType = "none";
            switch (entry.ciTier) {
                case "D":
                    publisherType = "Direct";
                    break;
                case "S":
                    publisherType = "Syndication";
                    break;
                default:
                    break;
            }
            publisherTypeDesc.setText(publisherType);

            // The zone id listener is attached only here, because non-admin screens hide that row.
            zoneIdDesc.setOnClickListener(new ArpmZoneIdClickListener(this));
        } else {
            // Hides every admin-only label and value, including the inventory name row and the
            // adminVertical view.
            mediationTypeText.setVisibility(View.GONE);
            mediationTypeDesc.setVisibility(View.GONE);
            inventoryNameLayout.setVisibility(View.GONE);
            inventoryTypeText.setVisibility(View.GONE);
            inventoryTypeDesc.setVisibility(View.GONE);
            publisherTypeText.setVisibility(View.GONE);
            publisherTypeDesc.setVisibility(View.GONE);
            zoneIdText.setVisibility(View.GONE);
            zoneIdDesc.setVisibility(View.GONE);
            adminVertical.setVisibility(View.GONE);
        }

        // Closing is handled by the listener object, which receives this activity.
        closeButton.setOnClickListener(new ArpmCloseClickListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the entry under the same "mEntry" key that onCreate reads, so a recreated activity
        // gets it back from the bundle instead of the intent.
        outState.putSerializable("mEntry", entry);
    }
}
