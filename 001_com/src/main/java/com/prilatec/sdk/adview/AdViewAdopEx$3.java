/*
 * A WebChromeClient that keeps the AdViewHost given to its constructor in the public final field
 * this$0.
 */
package com.prilatec.sdk.adview;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brireza.mvsocial.AdViewHost;

public class AdViewAdopEx$3 extends WebChromeClient {
   public final AdViewHost this$0;

   public AdViewAdopEx$3(final AdViewHost host) {
      super();
      this$0 = host;
   }

   @Override
   public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      throw null;
   }
}
