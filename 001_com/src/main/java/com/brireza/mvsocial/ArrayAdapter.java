package com.brireza.mvsocial;

/**
 * T is the array type itself, so length and creation go through this adapter instead of generic
 * array code.
 */
public interface ArrayAdapter<T> {
    /**
     * Returns the length of the given array.
     *
     * @param array An array.
     * @return The length of the given array.
     */
    int getArrayLength(T array);

    /**
     * Create a new array of the given size.
     *
     * @param size The size of the array to create.
     * @return A new array.
     */
     T newArray(int size);

    /**
     * Returns the pooled array adapter's tag.
     *
     * @return the pooled array adapter's tag.
     */
    String getTag();

    /**
     * Get the array's byte size.
     */
    int getByteSize();

}
