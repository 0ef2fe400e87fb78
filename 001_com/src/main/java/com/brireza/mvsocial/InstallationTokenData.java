/*
 * Value type holding an installation token with its creation and expiration timestamps. toString,
 * equals and hashCode all work from those three fields only.
 */
package com.brireza.mvsocial;

public final class InstallationTokenData extends InstallationTokenInfo {
    public final String token;
    public final long tokenCreationTimestamp;
    public final long tokenExpirationTimestamp;

    /**
     * The expiration timestamp comes before the creation timestamp in the arguments, which is the
     * reverse of the toString order.
     */
    public InstallationTokenData(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp, InstallationTokenAccess access) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }


    public final String toString() {
        // Prints as InstallationTokenResult{token=..., tokenExpirationTimestamp=...,
        // tokenCreationTimestamp=...}.
        StringBuilder builder = StringBuilders.newBuilder("InstallationTokenResult{token=");
        builder.append(this.token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(this.tokenExpirationTimestamp);
        builder.append(", tokenCreationTimestamp=");
        builder.append(this.tokenCreationTimestamp);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns at once without comparing fields.
        if (other == this) {
            return true;
        }
        if (other instanceof InstallationTokenInfo) {
            InstallationTokenData other2 = (InstallationTokenData) other;
            // Two tokens are equal only when the token text and both timestamps all match.
            return this.token.equals(other2.token) && this.tokenExpirationTimestamp == other2.tokenExpirationTimestamp && this.tokenCreationTimestamp == other2.tokenCreationTimestamp;
        } else {
            return false;
        }
    }


    public final int hashCode() {
        int hashCode = this.token.hashCode();
        long j = this.tokenExpirationTimestamp;
        // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves. For example,
        // (1 << 32) | 5 becomes 1 ^ 5 = 4.
        int i = (int) (j ^ (j >>> 32));
        long j2 = this.tokenCreationTimestamp;
        // Each field is folded in with the prime 1000003
        return (((hashCode ^ 1000003) * 1000003) ^ i) * 1000003 ^ ((int) (j2 ^ (j2 >>> 32)));
    }
}
