/*
 * Holds settings as two parallel lists, where keys[i] pairs with values[i]. The constructor
 * records the count 25 through SessionConfig.save and then adds exactly 25 entries. Five keys get
 * Boolean.TRUE, and twenty copies of SettingKey.e get null.
 */
package com.brireza.mvsocial;

import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;
import java.util.List;

public class KeyValueList {
    public final Object lock;
    public final SdkContext context;
    public final EventSink eventSink;
    public final List<SettingKey> keys;
    public final List<Object> values;

    /**
     * Both lists are sized to 25, the same number of entries added below, so they never grow
     * during construction.
     */
    public KeyValueList(EventSink eventSink, SdkContext sdkContext) {
        this.keys = new ArrayList<>(25);
        this.values = new ArrayList<>(25);
        this.lock = new Object();
        this.context = sdkContext;
        this.eventSink = eventSink;
        SessionConfig.save(SessionConfig.j, 25, sdkContext);
        add(SettingKey.p, Boolean.TRUE);
        add(SettingKey.V1, Boolean.TRUE);
        add(SettingKey.Y3, Boolean.TRUE);
        add(SettingKey.Z3, Boolean.TRUE);
        add(SettingKey.b4, Boolean.TRUE);
        // Twenty identical entries follow; add does not check for duplicates, so each becomes its
        // own slot.
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
        add(SettingKey.e, null);
    }

    /**
     * Appends to both lists together to keep their indexes aligned; a null value is stored as
     * given.
     */
    public final void add(SettingKey key, Object value) {
        this.keys.add(key);
        this.values.add(value);
    }
}
