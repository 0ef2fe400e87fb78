package com.brireza.mvsocial;

/**
 * One demand source of the offerwall SDK: its name, its format and the listener its events go to.
 */
public class AdInstance {
    public final String demandSourceName;
    public final OfferwallAdFormat format;
    public final Object listener;

    public AdInstance(Builder builder) {
        this.demandSourceName = builder.demandSourceName;
        this.format = builder.format;
        this.listener = builder.listener;
    }

    public static class Builder {
        public String demandSourceName;
        public OfferwallAdFormat format;
        public Object listener;
    }
}
