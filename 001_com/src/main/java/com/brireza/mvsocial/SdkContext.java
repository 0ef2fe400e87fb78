package com.brireza.mvsocial;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The state the ad SDK code's tasks share: its preferences, settings, tokens and task threads.
 */
public class SdkContext {
    public final Context context;
    public final Storage storage;
    public final Tokens tokens = new Tokens();
    /** Values the server set, by setting name. */
    public final Map<String, Object> settings = new ConcurrentHashMap<>();
    public final ExecutorService taskManager = Executors.newCachedThreadPool();

    public SdkContext(Context context) {
        this.context = context.getApplicationContext();
        this.storage = new Storage(this.context.getSharedPreferences("com.brireza.mvsocial.sdk", Context.MODE_PRIVATE));
    }

    /** The value the server set for key, else its default. */
    @SuppressWarnings("unchecked")
    public <T> T getSetting(SettingKey<T> key) {
        Object value = settings.get(key.name);
        return value != null ? (T) value : key.defaultValue;
    }

    public static final class Storage {
        public final SharedPreferences preferences;

        public Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    /** The ids sent with requests: the app's user id (null until set) and two random tokens. */
    public static final class Tokens {
        public String cuid;
        public final String compassRandomToken = UUID.randomUUID().toString();
        public final String applovinRandomToken = UUID.randomUUID().toString();
    }
}
