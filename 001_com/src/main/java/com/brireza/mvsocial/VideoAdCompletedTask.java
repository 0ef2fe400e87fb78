package com.brireza.mvsocial;

/**
 * Forwards video completion to the loader's ad session. Without a session it only logs.
 */
public class VideoAdCompletedTask
implements Runnable
{
  public final AdResponseCallback adHolder;
  
  public VideoAdCompletedTask(AdResponseCallback paramAdResponseCallback)
  {
    adHolder = paramAdResponseCallback;
  }
  
  @Override
  public void run()
  {
    String str = VideoAdLoader.TAG;
    StringUtil.appendAndLog(new StringBuilder(), adHolder.adLoader.name, ":::notifyVideoAdCompleted", "l61");
    // Completion reaches the native interface only when the loader holds a session. Otherwise
    // nothing is notified.
    Object localObject = adHolder.adLoader.session;
    if (localObject != null)
    {
      AdSessionHandle localAdSessionHandle = (AdSessionHandle)localObject;
      if (localAdSessionHandle != null)
      {
        AdLog.log("c7923801-a94e-11ea-8e02-021baddf8c08", "onVideoAdCompleted");
        localAdSessionHandle.owner.adSessionNativeInterface.notifyCompleted();
        return;
      }
      throw null;
    }
  }
}
