package com.brireza.mvsocial;

/**
 * Visits CounterStates; the base records each visit.
 */
public class BaseVisitor {
    public final VisitorConfig config;

    public BaseVisitor(VisitorConfig config) {
        this.config = config;
    }

    public void visit(CounterState state) {
        state.visits++;
    }
}
