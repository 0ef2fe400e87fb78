/*
 * Opens the ad SDK's full-screen activity for a given ad and forwards other presentation requests
 * to an AdPresenter. The constructor stores the context, loader, config, logger and handler.
 * showAd uses the stored context and logger: it puts the ad into an Intent extra and starts the
 * activity, or logs the failure and rethrows it.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.youappi.sdk.AdActivity;
import com.youappi.sdk.YouAPPi;

import org.json.JSONObject;

public class AdDisplayManager implements AdProvider {

   public final AdPresenter presenter = new AdPresenter();
   public Context context;
   public AdRequestBuilder adLoader;
   public AdConfig2 config;
   public AdLogger logger;
   public Handler handler;
   /** The SDK's settings from its server; null until they came. */
   public JSONObject sdkConfig;
   public AdApiClient apiClient;
   public AdLogger remoteLogger;

   public AdDisplayManager(Context context, AdRequestBuilder adLoader, AdConfig2 config, AdLogger logger, Handler handler) {
      this.context = context;
      this.adLoader = adLoader;
      this.config = config;
      this.logger = logger;
      this.handler = handler;
   }

   /**
    * Returns true once the activity has started; every failure is rethrown, so false is never
    * returned. A non-null ad that is not a YouappiRewardedAd fails the cast, and that exception is
    * logged and rethrown like any other.
    */
   public <T extends YouappiAdLoader> boolean showAd(YouappiAd ad) {
      try {
         // The ad is only checked for null; its type is always logged as video.
         if((YouappiRewardedAd) ad == null) {
            throw new NullPointerException();
         }
         this.logger.log(3, "yj3", "showAd : ad = " + AdType.VIDEO);
         Intent e = (new Intent(this.context, AdActivity.class)).putExtra(AdActivity.c, ad);
         // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity requires when the
         // stored context is not an Activity.
         e.addFlags(268435456);
         this.context.startActivity(e);
         return true;
      } catch (Exception e) {
         if(this.logger == null) {
            throw null;
         } else {
            this.logger.log(6, YouAPPi.class.getSimpleName(), Log.getStackTraceString(e));
            throw e;
         }
      }
   }


   public interface LoadCallback<T> {
      void onFailure(AdLoadError error, Exception exception);
   }

   /**
    * Passes the caller's context straight to the presenter, not the stored one.
    */
   public void presentAd(Context context, AdRequestParams params, AdPlacement placement, int id, YouappiAd ypAd) {

      presenter.present(context, params, placement, id, ypAd);
   }


}
