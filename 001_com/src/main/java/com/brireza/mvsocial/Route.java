package com.brireza.mvsocial;

/**
 * The way a connection reaches its address (only named by the client's internal bridge).
 */
public final class Route {
}
