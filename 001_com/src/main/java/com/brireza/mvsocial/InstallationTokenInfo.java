package com.brireza.mvsocial;

/** An installation's auth token with its creation and expiry times. */
public abstract class InstallationTokenInfo {
}
