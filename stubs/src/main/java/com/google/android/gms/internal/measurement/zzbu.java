// Stand-in for Google Play services measurement (Firebase Analytics internals; not served here, not rebuilt): called members only.
package com.google.android.gms.internal.measurement;

import java.util.List;

/** Audience filter definitions: zzd compares numbers, zzf matches strings. A null value is unset. */
public final class zzbu {
    public static final class zzd {
        public enum zzb { UNKNOWN_COMPARISON_TYPE, LESS_THAN, GREATER_THAN, EQUAL, BETWEEN }

        private final zzb type;
        private final String value;
        private final String min;
        private final String max;

        public zzd(zzb type, String value, String min, String max) {
            this.type = type;
            this.value = value;
            this.min = min;
            this.max = max;
        }

        /** hasComparisonType */
        public boolean zza() {
            return type != null;
        }

        public zzb zzb() {
            return type == null ? zzb.UNKNOWN_COMPARISON_TYPE : type;
        }

        public boolean zze() {
            return value != null;
        }

        public String zzf() {
            return value;
        }

        public boolean zzg() {
            return min != null;
        }

        public String zzh() {
            return min;
        }

        public boolean zzi() {
            return max != null;
        }

        public String zzj() {
            return max;
        }
    }

    public static final class zzf {
        public enum zza { UNKNOWN_MATCH_TYPE, REGEXP, BEGINS_WITH, ENDS_WITH, PARTIAL, EXACT, IN_LIST }

        private final zza type;
        private final String expression;
        private final boolean caseSensitive;
        private final List<String> list;

        public zzf(zza type, String expression, boolean caseSensitive, List<String> list) {
            this.type = type;
            this.expression = expression;
            this.caseSensitive = caseSensitive;
            this.list = list;
        }

        /** hasMatchType */
        public boolean zza() {
            return type != null;
        }

        public zza zzb() {
            return type == null ? zza.UNKNOWN_MATCH_TYPE : type;
        }

        public boolean zzc() {
            return expression != null;
        }

        public String zzd() {
            return expression;
        }

        public boolean zzf() {
            return caseSensitive;
        }

        public List<String> zzg() {
            return list;
        }

        public int zzh() {
            return list == null ? 0 : list.size();
        }
    }
}
