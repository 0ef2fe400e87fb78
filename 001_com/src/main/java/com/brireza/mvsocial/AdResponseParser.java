/*
 * Parses an ad mediation response into an ArpmEntry. When the response's label service allows it,
 * it attaches a label to the ad the user is seeing and launches ARPMActivity with the entry once
 * that label is ready. parseLabelInfo must run first: it stores the label_service object in
 * labelServiceInfo, and each register method returns early while that field is null. The static
 * adId is filled in asynchronously by AdIdLookupTask; it is read at the moment a register method
 * runs and copied into the entry by applyLabelFlags. Interstitial and reward ads open their own
 * activities, so those paths watch activity creation through an Application lifecycle callback
 * instead of attaching to a view they already hold.
 */
package com.brireza.mvsocial;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilatec.sdk.arpm.ARPMActivity;
import com.prilatec.sdk.nativead.CustomNativeImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdResponseParser {

    /**
     * Shared by every parser instance. In this class it is written only by
     * AdIdLookupTask.onPostExecute; the register methods read whatever value it holds when they
     * run.
     */
    public static String adId;

    /**
     * Holds the label_service object from the last parsed response whose label_service was
     * non-empty; an empty or absent one keeps the previous value rather than clearing it.
     */
    public JSONObject labelServiceInfo;

    // Activity 에서 정보를 가져옴
    public void registerInterstitialLabel(ArpmEntry item, BidmadInterstitial interstitial, final String netIdx) {

        // Any exception thrown here, such as a JSONException from applyLabelFlags, is logged and
        // ends registration without reaching the caller.
        try {

            final Context context = interstitial.getContext();

            // The network fields are written into item before the labelServiceInfo check, so on
            // this path they are set even when no label is registered.
            item.currNetIdx = netIdx;
            item.currNetNm = BidmadUtil.networkName(netIdx);

            // Takes the static adId as it is now; a lookup that finishes later does not change
            // what goes into item.
            final String ADID = adId;

            final Application application = interstitial.getCurrentActivity().getApplication();

            if (labelServiceInfo == null) {
                return;
            }

            // Only when isL is "t" does item get the admin flag and ad id and a lifecycle callback
            // get registered.
            if (applyLabelFlags(labelServiceInfo, ADID, item)) {

                // The ad network shows its own activity after this call, so the label can only be
                // attached once that activity is created; the callback sees every activity created
                // in the app.
                application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle bundle) {

                        try {
                            String componentName = activity.getComponentName().getClassName();
                            AdLog.log("", "[인터스티셜] 현재 보고있는 Activity 이름 : " + componentName);

                            // Only the interstitial activities listed here get a label and other
                            // activities pass through; the reward path checks a different, longer
                            // list.
                            if (componentName.equals(AdNetworkActivity.GOOGLE.className)
                                    || componentName.equals(AdNetworkActivity.FACEBOOK.className)
                                    || componentName.equals(AdNetworkActivity.ADOP.className)
                                    || componentName.equals(AdNetworkActivity.YOUAPPI.className)
                                    || componentName.equals(AdNetworkActivity.ADPIE_I.className)
                                    || componentName.equals(AdNetworkActivity.MOPUB_I.className)
                            ) {
                                // The decor view is the window's root, so the label is attached
                                // over the whole ad screen.
                                final ViewGroup PARENT_LAYOUT = (ViewGroup) activity.getWindow().getDecorView();
                                BidmadUtil.attachLabel(interstitial.getContext(), PARENT_LAYOUT, new CompletionListener() {

                                    @Override
                                    public void onComplete() {
                                        // Launches from the interstitial's current activity, not
                                        // from the newly created ad activity.
                                        ARPMActivity.launch(context, interstitial.getCurrentActivity(), item);
                                    }
                                });

                            }
                        } catch (Exception e) {
                            AdLog.logError(e, AdLog.builder("Bidmad labelInInterstitial onActivityStarted : "), "");
                        }
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {

                    }

                    @Override
                    public void onActivityResumed(Activity activity) {

                    }

                    @Override
                    public void onActivityPaused(Activity activity) {


                    }

                    @Override
                    public void onActivityStopped(Activity activity) {

                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        // Removal happens when the first activity of any kind is destroyed, not
                        // only an ad activity, so a later interstitial needs a fresh registration.
                        application.unregisterActivityLifecycleCallbacks(this);
                    }
                });


            }
        } catch (Exception e) {
            AdLog.logError(e, AdLog.builder("Bidmad labelInInterstitial : "), "");
        }
    }

    // 라벨 정보가 있으면 return
    public static boolean applyLabelFlags(JSONObject labelInfo, String adId, ArpmEntry item) throws JSONException {
        String tmpStr;
        String isLabelStr = null;

        // A missing or JSON-null isL counts as off and makes the method return false.
        if (!labelInfo.isNull("isL")) {
            isLabelStr = (String) labelInfo.get("isL");
        }
        if (isLabelStr != null && isLabelStr.equals("t")) {
            // isA is read with get, so when isL is "t" a missing isA throws JSONException to the
            // caller instead of defaulting; any present value other than "t" leaves isAdmin false.
            String isAdStr = (String) labelInfo.get("isA");
            item.isAdmin = isAdStr != null && isAdStr.equals("t");

            // The passed adId is stored as is, null included.
            tmpStr = adId;
            item.adId = tmpStr;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resolves the advertising id off the main thread from the context of view, which must be a
     * RelativeLayout, and then publishes it into the static adId on the main thread.
     */
    public static class AdIdLookupTask extends AsyncTask<Void, Void, Object> {

        public final Object view;

        public AdIdLookupTask(Object view) {
            this.view = view;
        }

        @Override
        public Object doInBackground(Void[] params) {
            String adId = "";
            try {
                // A failed cast or lookup is caught and logged here rather than failing the task.
                adId = AdIdProvider.getAdId(((RelativeLayout) view).getContext());
            } catch (Exception e) {
                AdLog.logError(e, AdLog.builder("ARPMLabel Adid Check Fail : "), "");
            }

            // If the lookup throws, the initial value is returned and still overwrites adId in
            // onPostExecute.
            return adId;
        }

        @Override
        public void onPostExecute(Object result) {
            // Replaces any earlier value for all parser instances.
            adId = (String) result;
        }
    }

    // 라벨파싱
    public synchronized ArpmEntry parseLabelInfo(JSONObject jsonObj) {

        // A new entry is returned even on failure: fields filled before an exception keep their
        // values, and the rest stay at their defaults.
        ArpmEntry result = new ArpmEntry();

        String nullStr = "";
        AdLog.log(nullStr, "Bidmad ADMIN : " + jsonObj.toString());

        try {
            HashMap<String, ArpmItem> tmpDataList = new HashMap<String, ArpmItem>();

            // Each section starts as an empty object, so a missing or JSON-null key makes its
            // block below skip.
            JSONObject ecpmRevJsonObj = new JSONObject();
            JSONObject labelItemChangeJsonObj = new JSONObject();
            JSONObject adAreaInfoJsonObj = new JSONObject();
            JSONObject labelServiceJsonOjb = new JSONObject();
            JSONObject adsObj = new JSONObject();
            JSONObject dateObj = new JSONObject();

            ArrayList<String> adOrderList = new ArrayList<String>();
            ArrayList<String> adECPMList = new ArrayList<String>();
            ArrayList<String> adFillList = new ArrayList<String>();
            ArrayList<String> adOrderInAdsList = new ArrayList<String>();
            HashMap<String, String> adFillECPMList = new HashMap<String, String>();

            if (!jsonObj.isNull("ecpm_rev_info")) {
                ecpmRevJsonObj = jsonObj.getJSONObject("ecpm_rev_info");
            }

            if (!jsonObj.isNull("change_info")) {
                labelItemChangeJsonObj = jsonObj.getJSONObject("change_info");
            }

            if (!jsonObj.isNull("area_info")) {
                adAreaInfoJsonObj = jsonObj.getJSONObject("area_info");
            }

            if (!jsonObj.isNull("label_service")) {
                labelServiceJsonOjb = jsonObj.getJSONObject("label_service");
            }

            if (!jsonObj.isNull("ads")) {
                adsObj = jsonObj.getJSONObject("ads");
            }

            if (!jsonObj.isNull("date")) {
                dateObj = jsonObj.getJSONObject("date");
                if (!dateObj.isNull("pd")) {
                    result.adType = dateObj.getString("pd");
                }
                if (!dateObj.isNull("nd")) {
                    result.adSubType = dateObj.getString("nd");
                }
            }


            // ecpm feeds two fields: totalEcpm keeps the raw text, and labelEcpm drops the literal
            // "7days eCPM", so "7days eCPM 1.20" becomes " 1.20" with its leading space.
            if (ecpmRevJsonObj.length() > 0) {
                if (!ecpmRevJsonObj.isNull("ecpm")) {
                    result.totalEcpm = ecpmRevJsonObj.getString("ecpm");
                    result.labelEcpm = ecpmRevJsonObj.getString("ecpm").replace("7days eCPM", "");
                }

                if (!ecpmRevJsonObj.isNull("rev")) {
                    result.totalRev = ecpmRevJsonObj.getString("rev");
                }
            }

            // The labeled block only groups the change_info fields; nothing breaks out of it.
            using_label_service:
            {
                if (labelItemChangeJsonObj.length() > 0) {
                    if (!labelItemChangeJsonObj.isNull("imp")) {
                        result.imp = labelItemChangeJsonObj.getString("imp");
                    }

                    if (!labelItemChangeJsonObj.isNull("impValue")) {
                        result.impValue = labelItemChangeJsonObj.getString("impValue");
                    }


                    if (!labelItemChangeJsonObj.isNull("ecpm")) {
                        result.ecpm = labelItemChangeJsonObj.getString("ecpm");
                    }

                    if (!labelItemChangeJsonObj.isNull("ecpmValue")) {
                        result.ecpmValue = labelItemChangeJsonObj.getString("ecpmValue");
                    }


                    if (!labelItemChangeJsonObj.isNull("rev")) {
                        result.rev = labelItemChangeJsonObj.getString("rev");
                    }
                    if (!labelItemChangeJsonObj.isNull("revValue")) {
                        result.revValue = labelItemChangeJsonObj.getString("revValue");
                    }

                    if (!labelItemChangeJsonObj.isNull("region")) {
                        result.region = labelItemChangeJsonObj.getString("region");
                    }

                }
            }

            // Unlike the other sections, every area_info key is required: a missing one throws,
            // which skips ads and label_service parsing, so labelServiceInfo is not updated.
            if (adAreaInfoJsonObj.length() > 0) {
                result.areaIdx = adAreaInfoJsonObj.getString("area_idx");
                result.areaNm = adAreaInfoJsonObj.getString("area_nm");
                result.type = adAreaInfoJsonObj.getString("type");
                result.ciTier = adAreaInfoJsonObj.getString("ci_tier");
                result.ciSiteNm = adAreaInfoJsonObj.getString("ci_site_nm");
                result.siteNm = adAreaInfoJsonObj.getString("site_nm");
                result.opType = adAreaInfoJsonObj.getString("op_type");

                JSONArray adOrderArr = adAreaInfoJsonObj.getJSONArray("ad_order");
                for (int i = 0; i < adOrderArr.length(); i++) {
                    adOrderList.add(adOrderArr.getString(i));
                }
                result.adOrder = adOrderList;

                JSONArray adECPMArr = adAreaInfoJsonObj.getJSONArray("ad_ecpm");
                for (int i = 0; i < adECPMArr.length(); i++) {
                    adECPMList.add(adECPMArr.getString(i));
                }
                result.adEcpm = adECPMList;

                JSONArray adFillArr = adAreaInfoJsonObj.getJSONArray("ad_fill");
                for (int i = 0; i < adFillArr.length(); i++) {
                    adFillList.add(adFillArr.getString(i));
                }
                result.adFill = adFillList;

                // ad_order, ad_ecpm and ad_fill are paired by index; orders ["1","2"], ecpms
                // ["0.5","0.3"] and fills ["yes","no"] give {"1":"0.5/yes","2":"0.3/no"}. A
                // shorter ecpm or fill array throws IndexOutOfBoundsException, which is caught
                // below.
                for (int i = 0; i < adOrderList.size(); i++) {
                    adFillECPMList.put(adOrderList.get(i), adECPMList.get(i) + "/" + adFillList.get(i));
                }
            }

            // Keys are walked twice; this first pass records each entry's adtype in key order,
            // duplicates included.
            if (adsObj.length() > 0) {
                Iterator<String> adsIt = adsObj.keys();
                while (adsIt.hasNext()) {
                    String key = adsIt.next();
                    JSONObject adInfoObj = adsObj.getJSONObject(key);

                    String adInfoObjKeyStr = adInfoObj.getString("adtype");
                    adOrderInAdsList.add(adInfoObjKeyStr);
                }
                result.adOrderInAds = adOrderInAdsList;

                Iterator<String> adsIt01 = adsObj.keys();
                int key01 = 1;
                while (adsIt01.hasNext()) {
                    String key = adsIt01.next();
                    JSONObject adInfoObj = adsObj.getJSONObject(key);

                    String adInfoObjKeyStr = adInfoObj.getString("adtype");

                    ArpmItem item = new ArpmItem();

                    String adtype = String.valueOf(key01);
                    // The count-based value is replaced at once, so adtype ends up as the network
                    // name for the entry's adtype code.
                    adtype = BidmadUtil.networkName(adInfoObjKeyStr);

                    String advidx = adInfoObj.getString("advidx");
                    String adweight = adInfoObj.getString("adweight");


                    // Continuing the example, an entry with adtype "2" gets ecpm "0.3" and fill
                    // "no"; an adtype absent from ad_order, or any adtype when area_info was
                    // empty, falls back to "0" and "no".
                    String ecpmFill = adFillECPMList.get(adInfoObjKeyStr);
                    String ecpm = "0";
                    String fill = "no";
                    if (ecpmFill != null) {
                        String tmpS[] = ecpmFill.split("/");
                        ecpm = tmpS[0];
                        fill = tmpS[1];
                    }
                    item.adtype = adtype;
                    item.advidx = advidx;
                    item.adweight = adweight;
                    item.ecpm = ecpm;
                    item.fill = fill;

                    // Keyed by adtype code, so two entries with the same code leave only the later
                    // one here, while adOrderInAds lists both.
                    tmpDataList.put(adInfoObjKeyStr, item);

                    key01++;
                }

                result.itemMap = tmpDataList;
            }

            // Stored last, so it only happens if every earlier section parsed without throwing.
            if (labelServiceJsonOjb.length() > 0) {
                labelServiceInfo = labelServiceJsonOjb;
            }


        } catch (Exception e) {
            // Only the message is logged; the exception does not reach the caller.
            AdLog.log(nullStr, "Bidmad labelInfoParsing : " + e.getMessage());
        }

        return result;
    }

    /**
     * 라벨정보가 포함된 웹뷰를 붙일 뷰를 전달하며, 동시에 액티비티에서 보여주고 있는 광고를
     * 래핑하고있는 뷰 (파라메터) 광고정보(파라메터)로 라벨정보와 광고정보를 합성함
     */
    public void registerNativeLabel(ArpmEntry item, CustomNativeImageView CURR_NATIVE_ADLAYOUT, String netIdx) {

        // A native ad is already on screen inside CURR_NATIVE_ADLAYOUT, so the label attaches
        // straight to that view with no lifecycle callback.
        try {

            // Returning here, before item is touched, leaves the entry's network fields unset when
            // no label service was parsed.
            if (labelServiceInfo == null) {
                return;
            }

            item.currNetIdx = netIdx;
            item.currNetNm = BidmadUtil.networkName(netIdx);

            final String ADID = adId;
            final Context context = CURR_NATIVE_ADLAYOUT.getContext();

            if (applyLabelFlags(labelServiceInfo, ADID, item)) {
                BidmadUtil.attachLabel(context, CURR_NATIVE_ADLAYOUT, new CompletionListener() {

                    @Override
                    public void onComplete() {
                        // No activity is passed, so the launch uses only the layout's context.
                        ARPMActivity.launchFromContext(context, item);
                    }
                });
            }

        } catch (Exception e) {
            AdLog.logError(e, AdLog.builder("Bidmad labelInNative : "), "");
        }
    }

    /**
     * Follows the interstitial flow for reward ads, which also open their own activity: the label
     * waits for one of the reward network activities listed below to be created.
     */
    public void registerRewardLabel(ArpmEntry item, RewardAdView BANNER_ADMOB, final String netIdx) {

        try {

            // Here the null check comes before item is updated, unlike the interstitial path.
            if (labelServiceInfo == null) {
                return;
            }

            final Context context = BANNER_ADMOB.getContext();

            item.currNetIdx = netIdx;
            item.currNetNm = BidmadUtil.networkName(netIdx);

            final String ADID = adId;


            final Application application = BANNER_ADMOB.getCurrentActivity().getApplication();


            if (applyLabelFlags(labelServiceInfo, ADID, item)) {

                // 현재 보고있는 액티비티 가져오기
                final ViewGroup PARENT_LAYOUT = (ViewGroup) BANNER_ADMOB.getCurrentActivity().getWindow().getDecorView();

                // The callback sees every activity created in the app until one is destroyed.
                application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle bundle) {

                        try {
                            String componentName = activity.getComponentName().getClassName();
                            AdLog.log("", "[리워드] 현재 보고있는 Activity 이름 : " + componentName);

                            // Only these reward network activities get a label; other activities
                            // pass through.
                            if (componentName.equals(AdNetworkActivity.GOOGLE.className)
                                    || componentName.equals(AdNetworkActivity.FACEBOOK.className)
                                    || componentName.equals(AdNetworkActivity.YOUAPPI.className)
                                    || componentName.equals(AdNetworkActivity.ADOPREWARD.className)
                                    || componentName.equals(AdNetworkActivity.ADCOLONY.className)
                                    || componentName.equals(AdNetworkActivity.UNITY.className)
                                    || componentName.equals(AdNetworkActivity.VUNGLE.className)
                                    || componentName.equals(AdNetworkActivity.MOBPOWER.className)
                                    || componentName.equals(AdNetworkActivity.APPLOVIN.className)
                                    || componentName.equals(AdNetworkActivity.ADPIE_R.className)
                                    || componentName.equals(AdNetworkActivity.MOPUB_R.className)


                            ) {
                                final ViewGroup PARENT_LAYOUT = (ViewGroup) activity.getWindow().getDecorView();
                                BidmadUtil.attachLabel(BANNER_ADMOB.getContext(), PARENT_LAYOUT, new CompletionListener() {

                                    @Override
                                    public void onComplete() {
                                        // Launches from the reward view's current activity, not
                                        // from the newly created ad activity.
                                        ARPMActivity.launch(context, BANNER_ADMOB.getCurrentActivity(), item);
                                    }
                                });

                            }
                        } catch (Exception e) {
                            AdLog.logError(e, AdLog.builder("Bidmad labelInReward onActivityStarted : "), "");
                        }
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {

                    }

                    @Override
                    public void onActivityResumed(Activity activity) {

                    }

                    @Override
                    public void onActivityPaused(Activity activity) {


                    }

                    @Override
                    public void onActivityStopped(Activity activity) {

                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        // Removal happens when the first activity of any kind is destroyed, so a
                        // later reward ad needs a fresh registration.
                        application.unregisterActivityLifecycleCallbacks(this);
                    }
                });


            }

        } catch (Exception e) {
            AdLog.logError(e, AdLog.builder("Bidmad labelInReward : "), "");
        }
    }
}
