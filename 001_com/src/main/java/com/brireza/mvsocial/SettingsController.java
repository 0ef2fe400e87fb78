package com.brireza.mvsocial;

/** The crash reporter's settings, fetched from its server; none can be had here. */
public class SettingsController {
}
