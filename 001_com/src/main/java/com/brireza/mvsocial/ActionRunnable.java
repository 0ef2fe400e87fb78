/*
 * Wraps an Action as a Runnable whose run method calls the action's execute method once each time
 * it runs.
 */
package com.brireza.mvsocial;

public class ActionRunnable implements Runnable
{
    public final Action action;

    public ActionRunnable(Action trace)
    {
        this.action = trace;
    }

    @Override
    public void run()
    {
        this.action.execute();
    }
}
