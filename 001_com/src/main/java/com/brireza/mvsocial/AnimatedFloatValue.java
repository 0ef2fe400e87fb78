/*
 * Stores an int as a float and calls activate, preceded by deactivate when activeState is 1,
 * unless activeState is nonzero and the value is unchanged.
 */
package com.brireza.mvsocial;

public class AnimatedFloatValue extends StateNode {

    public float value = 0.0F;

    public void setValue(int newValue) {
        if (this.activeState != 0 && this.value == newValue)
            return;


        this.value = newValue;
        if (this.activeState == 1) {
            this.deactivate();
            this.activate();
        } else {
            this.activate();
        }

    }
}
