/*
 * Implements EventSource.Listener and is constructed with a ListenerOwner.
 */
package com.brireza.mvsocial;

public class ListenerBinder implements EventSource.Listener {

    public ListenerBinder(ListenerOwner adapterRef){
    }
}
