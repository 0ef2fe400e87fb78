package com.brireza.mvsocial;

import java.util.HashMap;
import java.util.Map;

/**
 * Extra key-value parameters a YouAPPi ad unit sends with its ad requests.
 */
public class ExtraParams {
    public final Map<String, String> values = new HashMap<>();
}
