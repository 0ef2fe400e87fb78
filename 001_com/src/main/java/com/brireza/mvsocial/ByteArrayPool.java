package com.brireza.mvsocial;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Reuses arrays: get hands out a returned array of the exact class and length, or a new one, and
 * put takes an array back.
 */
public final class ByteArrayPool {
    public final Map<Class<?>, Map<Integer, ArrayDeque<Object>>> free = new HashMap<>();

    public synchronized <T> T get(int size, Class<T> arrayClass) {
        Object array = arrays(arrayClass, size).poll();
        return arrayClass.cast(array != null ? array : Array.newInstance(arrayClass.getComponentType(), size));
    }

    public synchronized <T> void put(T array) {
        arrays(array.getClass(), Array.getLength(array)).push(array);
    }

    private ArrayDeque<Object> arrays(Class<?> arrayClass, int size) {
        Map<Integer, ArrayDeque<Object>> bySize = free.get(arrayClass);
        if (bySize == null) {
            bySize = new HashMap<>();
            free.put(arrayClass, bySize);
        }
        ArrayDeque<Object> arrays = bySize.get(size);
        if (arrays == null) {
            arrays = new ArrayDeque<>();
            bySize.put(size, arrays);
        }
        return arrays;
    }
}
