package com.brireza.mvsocial;

/**
 * The JSON null node.
 */
public class JsonNullNode extends JsonNode {
}
