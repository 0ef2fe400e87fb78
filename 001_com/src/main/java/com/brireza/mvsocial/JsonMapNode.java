package com.brireza.mvsocial;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object node: its members by name.
 */
public class JsonMapNode extends JsonNode {
    private final Map<String, JsonNode> members = new LinkedHashMap<>();

    public boolean has(String memberName) {
        return members.containsKey(memberName);
    }

    public JsonNode get(String memberName) {
        return members.get(memberName);
    }
}
