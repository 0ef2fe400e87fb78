package com.brireza.mvsocial;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** An unmodifiable list of report entries, compared by its elements. */
public final class ReportList<E> extends AbstractList<E> {
    private final List<E> items;

    public ReportList(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
