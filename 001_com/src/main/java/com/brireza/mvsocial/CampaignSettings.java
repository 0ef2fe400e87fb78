/*
 * Mutable holder for a campaign's size, timeout, schedule, caching and reporting settings, with
 * keywords collected through addKeyword.
 */
package com.brireza.mvsocial;

import android.text.TextUtils;

import java.util.ArrayList;

public class CampaignSettings {
    public String name;
    public String url;
    public int width;
    public int height;
    public long timeout;

    public boolean enabled;

    public long startTime;
    public long endTime;

    public long lastUpdated;
    public long expiresAt;

    public boolean cacheable;
    public boolean reportable;

    /**
     * The list is created here and again in the full constructor, so it always starts empty and is
     * never null.
     */
    public ArrayList<String> keywords = new ArrayList<>();

    public int priority;

    /**
     * The no-argument form leaves width, height and timeout at 0, but sets cacheable and
     * reportable to true rather than false.
     */
    public CampaignSettings() {
        this.name = "";
        this.url = "";
        this.enabled = false;
        startTime = endTime = 0;
        lastUpdated = expiresAt = 0;
        cacheable = true;
        reportable = true;
        priority = 0;
    }

    public CampaignSettings(
            String name,
            String url,
            int width,
            int height,
            long timeout,
            boolean enabled,
            long start,
            long end,
            long lastUpdated,
            long expiresAt,
            boolean cacheable,
            boolean reportable,
            int priority) {
        this.name = name;
        this.url = url;
        this.width = width;
        this.height = height;
        this.timeout = timeout;
        this.enabled = enabled;
        this.startTime = start;
        this.endTime = end;
        this.lastUpdated = lastUpdated;
        this.expiresAt = expiresAt;
        this.cacheable = cacheable;
        this.reportable = reportable;
        this.priority = priority;
        keywords = new ArrayList<>();
    }

    public void addKeyword(String keyword) {
        // TextUtils.isEmpty rejects both null and zero-length strings, so neither is stored.
        // Duplicates and whitespace-only keywords are still added.
        if (!TextUtils.isEmpty(keyword))
            keywords.add(keyword);
    }
}
