/*
 * A hierarchy of on/off nodes. activate marks only this node active and calls onActivate on its
 * direct children. deactivate clears the state recursively down through every descendant.
 */
package com.brireza.mvsocial;

import java.util.HashSet;

public class StateNode {

    public HashSet<StateNode> children;
    public int activeState;

    public StateNode() {
        this.children = new HashSet<StateNode>(2);
        this.activeState = 0;
    }


    public void activate() {
        this.activeState = 1;
        for (StateNode child : this.children) {
            // The children are not marked active here; only their onActivate hook runs, and by
            // default it does nothing.
            child.onActivate();
        }
    }

    public void onActivate() {
        // No-op by default.
    }

    public void deactivate() {
        this.activeState = 0;
        for (StateNode child : this.children) {
            child.deactivate();
        }
    }

    public boolean isActive() {
        return this.activeState == 1;
    }
}
