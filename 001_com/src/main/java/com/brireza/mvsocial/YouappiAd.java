package com.brireza.mvsocial;

import java.io.Serializable;

/**
 * A YouAPPi ad, handed to the SDK's ad activity to show.
 */
public class YouappiAd implements Serializable {
}
