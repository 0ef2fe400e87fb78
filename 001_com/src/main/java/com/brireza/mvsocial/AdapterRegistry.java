/*
 * Holds the adapter host and an empty, mutable map from name to AdapterFactory, which callers fill
 * after construction.
 */
package com.brireza.mvsocial;

import java.util.HashMap;
import java.util.Map;

public class AdapterRegistry
{
   public final Map<String, AdapterFactory> adapters;
   public final AdapterHost host;

   public AdapterRegistry(AdapterHost adapterHost)
   {
       this.host = adapterHost;
       this.adapters = new HashMap<>();
   }
}
