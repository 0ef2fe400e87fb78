/*
 * Builds a version-selection result from two lookups: a comes from versions.a, and b comes from
 * versions.b. The choice c is 0 when both are zero, -1 when a is at least b, and 1 otherwise. For
 * example, a=3 and b=5 give 1, while a=5 and b=5 give -1.
 */
package com.brireza.mvsocial;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionPolicyImpl implements DynamiteModule.VersionPolicy {

  @Override
  public final DynamiteModule.VersionPolicy.zzb a(Context context, String str, DynamiteModule.VersionPolicy.zza versions) throws DynamiteModule.LoadingException {
    DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
    result.a = versions.a(context, str);
    // The flag passed to versions.b is true only when the first lookup returned 0.
    if (result.a != 0) {
      result.b = versions.b(context, str, false);
    } else {
      result.b = versions.b(context, str, true);
    }
    if (result.a == 0 && result.b == 0) {
      result.c = 0;
    } else if (result.a >= result.b) {
      result.c = -1;
    } else {
      result.c = 1;
    }
    return result;
  }

}
