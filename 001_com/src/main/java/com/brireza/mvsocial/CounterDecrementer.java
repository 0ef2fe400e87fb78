/*
 * Visitor that runs the base visit first, then lowers the visited state's count by one.
 */
package com.brireza.mvsocial;

public class CounterDecrementer extends BaseVisitor {
    public CounterDecrementer(VisitorConfig config) {
        super(config);
    }

    @Override
    public void visit(CounterState state) {
        super.visit(state);
        state.count--;
    }
}
