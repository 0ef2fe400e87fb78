package com.brireza.mvsocial;

/**
 * Callbacks for an ad's start and finish, plus a factory method that builds an AdInstance from a
 * builder.
 */
public interface AdLifecycleCallback
{
    void onStart(AdInstance ad);

    void onFinish(AdInstance ad);

    AdInstance createAd(AdInstance.Builder builder);
}
