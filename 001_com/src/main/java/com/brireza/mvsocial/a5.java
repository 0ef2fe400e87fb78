package com.brireza.mvsocial;

import androidx.collection.LongSparseArray;

/**
 * The app's sparse array of values by number key, as the toolkit's LongSparseArray.
 */
public class a5<E> extends LongSparseArray<E> {
    public a5(int initialCapacity) {
        super(initialCapacity);
    }
}
