/*
 * Implements GraphRequest.d and adds no members of its own.
 */
package com.brireza.mvsocial;

import com.facebook.GraphRequest;

public final class EmptyGraphCallback implements GraphRequest.d {
}
