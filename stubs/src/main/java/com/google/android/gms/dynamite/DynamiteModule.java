// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.dynamite;

import android.content.Context;

/** A module loaded from Play services; a version policy picks the local or the remote copy. */
public final class DynamiteModule {
    public static class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }
    }

    public interface VersionPolicy {
        zzb a(Context context, String moduleId, zza versions) throws LoadingException;

        /** The versions on offer: a is the local one, b the remote one. */
        interface zza {
            int a(Context context, String moduleId);

            int b(Context context, String moduleId, boolean forceStaging) throws LoadingException;
        }

        /** The choice: local and remote versions, and c: -1 local, 1 remote, 0 none. */
        class zzb {
            public int a;
            public int b;
            public int c;
        }
    }
}
