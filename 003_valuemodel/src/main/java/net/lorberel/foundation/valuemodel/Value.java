package net.lorberel.foundation.valuemodel;

/**
 * Standard getter interface for objects that can be observed.
 * 
 * @param <E>
 *        Type of the value object.
 */
public interface Value<E> extends Observable {
    /**
     * Get the data wrapped by this {@link Value} object.
     * 
     * @return {@link Object} wrapped by this {@link Value}.
     */
    public E get();
}
