package com.brireza.mvsocial;

/**
 * The server a connection goes to (only named by the client's internal bridge).
 */
public final class ServerAddress {
}
