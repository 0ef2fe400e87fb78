package com.brireza.mvsocial;

/**
 * A node of a parsed JSON tree: an object (JsonMapNode) or null (JsonNullNode).
 */
public abstract class JsonNode {

    public JsonMapNode asMapNode() {
        if (this instanceof JsonMapNode) {
            return (JsonMapNode) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }
}
