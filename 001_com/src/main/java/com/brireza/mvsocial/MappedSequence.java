package com.brireza.mvsocial;

import java.util.Iterator;
import java.util.function.Function;

/**
 * The elements of a source, each passed through a transform as it is read.
 */
public class MappedSequence<T, R> implements Iterable<R> {
    final Iterable<T> source;
    final Function<? super T, ? extends R> transform;

    public MappedSequence(Iterable<T> source, Function<? super T, ? extends R> transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<R> iterator() {
        return new MappedIterator<>(this);
    }

    public static class MappedIterator<T, R> implements Iterator<R> {
        private final Iterator<T> iterator;
        private final Function<? super T, ? extends R> transform;

        public MappedIterator(MappedSequence<T, R> sequence) {
            this.iterator = sequence.source.iterator();
            this.transform = sequence.transform;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public R next() {
            return transform.apply(iterator.next());
        }
    }
}
