/*
 * Shows a toast built from an event's module and message params. optInt and optString return
 * defaults rather than throwing when a param is missing.
 */
package com.brireza.mvsocial;

public final class ToastHandler implements EventHandler
{
    @Override
    public void handle(Event event)
    {
        Toaster.show(event.params.optInt("module"), 2, event.params.optString("message"), true);
    }
}
