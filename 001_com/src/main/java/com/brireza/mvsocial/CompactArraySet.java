package com.brireza.mvsocial;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A set kept in one array in insertion order; lookups compare with equals. Small sets use less
 * memory than a HashSet.
 */
public class CompactArraySet<E> extends AbstractSet<E> {
    public Object[] array;
    public int count;

    public CompactArraySet(int capacity) {
        array = new Object[Math.max(capacity, 4)];
    }

    public int indexOf(Object value) {
        for (int i = 0; i < count; i++) {
            if (value == null ? array[i] == null : value.equals(array[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean add(E value) {
        if (indexOf(value) >= 0) {
            return false;
        }
        if (count == array.length) {
            array = Arrays.copyOf(array, count * 2);
        }
        array[count++] = value;
        return true;
    }

    @SuppressWarnings("unchecked")
    public E removeAt(int index) {
        E old = (E) array[index];
        System.arraycopy(array, index + 1, array, index, count - index - 1);
        array[--count] = null;
        return old;
    }

    @Override
    public void clear() {
        Arrays.fill(array, 0, count, null);
        count = 0;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            int next;
            boolean canRemove;

            @Override
            public boolean hasNext() {
                return next < count;
            }

            @SuppressWarnings("unchecked")
            @Override
            public E next() {
                if (next >= count) {
                    throw new NoSuchElementException();
                }
                canRemove = true;
                return (E) array[next++];
            }

            @Override
            public void remove() {
                if (!canRemove) {
                    throw new IllegalStateException();
                }
                removeAt(--next);
                canRemove = false;
            }
        };
    }
}
