/*
 * Reads two values from versions into result.a and result.b and sets result.c to 0 when both are
 * 0, to 1 when b is at least a, and to -1 otherwise.
 */
package com.brireza.mvsocial;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionPolicyImpl implements DynamiteModule.VersionPolicy
{
    @Override
    public final zzb a(Context context, String str, zza versions) throws DynamiteModule.LoadingException
    {
        zzb result = new zzb();
        result.a = versions.a(context, str);
        // Example: a 3 and b 5 give 1, while a 5 and b 3 give -1.
        if ((result.b = versions.b(context, str, true)) == 0 && result.a == 0)
        {
            result.c = 0;
        }
        else if (result.b >= result.a)
        {
            result.c = 1;
        }
        else
        {
            result.c = -1;
        }
        return result;
    }
}
