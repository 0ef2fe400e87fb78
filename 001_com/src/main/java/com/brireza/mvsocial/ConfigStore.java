/*
 * Groups an application-scoped context, a namespace and a key-sorted string map, with two session
 * strings left null until assigned.
 */
package com.brireza.mvsocial;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public final class ConfigStore {

	/**
	 * Application context.
	 */
	public final Context appContext;

	public final String namespace;

	/**
	 * The values.
	 */
	public final Map<String, String> values;

	public String sessionId;

	public String userToken;

	public ConfigStore(final Context context, final String namespace) {
		// Taking the application context keeps this object from holding on to a passed Activity.
		this.appContext = context.getApplicationContext();
		this.namespace = namespace;
		// TreeMap keeps keys in sorted order for iteration.
		this.values = new TreeMap<>();
	}

}
