/*
 * Immutable value holding event store limits: storage size, load batch size, critical-section
 * timeout, clean-up age and per-row blob size. equals, hashCode and toString all cover the same
 * five fields, so configs with equal settings compare equal and hash alike.
 */
package com.brireza.mvsocial;

public final class EventStoreConfig extends EventStoreBase {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow, EventStoreConfig.Builder builder) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        if (other == this) {
            return true;
        } else {
            // The other object is cast to EventStoreConfig and its fields are compared in order;
            // the first mismatch leaves result false.
            if (other instanceof EventStoreBase) {
                EventStoreBase base = (EventStoreBase) other;
                int blobSize = this.maxBlobByteSizePerRow;
                long value = this.maxStorageSizeInBytes;
                EventStoreConfig config = (EventStoreConfig) base;
                if (value == config.maxStorageSizeInBytes) {
                    if (this.loadBatchSize == config.loadBatchSize) {
                        if (this.criticalSectionEnterTimeoutMs == config.criticalSectionEnterTimeoutMs) {
                            value = this.eventCleanUpAge;
                            long otherCleanUpAge = config.eventCleanUpAge;
                            if (value == otherCleanUpAge) {
                                if (blobSize == config.maxBlobByteSizePerRow) {
                                    result = true;
                                }
                            }
                        }
                    }
                }
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        // Each long is folded to an int by XORing its high and low 32 bits. Each field is XORed in
        // and the total is multiplied by 1000003 before the next field. With size 1 and every
        // other field 0, storageHash is 1 and the first step gives (1 ^ 1000003) * 1000003.
        int storageHash = (int)(storageSize ^ storageSize >>> 32);
        int hash = ((storageHash ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003;
        hash = (hash ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long cleanUpAge = this.eventCleanUpAge;
        int cleanUpHash = (int)(cleanUpAge >>> 32 ^ cleanUpAge);
        return this.maxBlobByteSizePerRow ^ (hash ^ cleanUpHash) * 1000003;
    }

    @Override
    public String toString() {
        // Produces text in the form EventStoreConfig{maxStorageSizeInBytes=..., ...,
        // maxBlobByteSizePerRow=N}.
        StringBuilder builder = StringBuilders.newBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(this.maxStorageSizeInBytes).append(", loadBatchSize=").append(this.loadBatchSize).append(", criticalSectionEnterTimeoutMs=").append(this.criticalSectionEnterTimeoutMs).append(", eventCleanUpAge=").append(this.eventCleanUpAge).append(", maxBlobByteSizePerRow=");
        return StringBuilders.finishWithSuffix(builder, this.maxBlobByteSizePerRow, "}");
    }
}
