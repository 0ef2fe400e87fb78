package com.brireza.mvsocial;

/** Marks the constructor that only InstallationTokenInfo's own code calls. */
public final class InstallationTokenAccess {
}
