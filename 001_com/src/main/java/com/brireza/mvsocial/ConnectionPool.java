package com.brireza.mvsocial;

/**
 * The open connections kept for reuse by later calls (only named by the client's internal bridge).
 */
public final class ConnectionPool {
}
