package net.lorberel.foundation.valuemodel;

/**
 * A standard interface for mutable data objects.
 * 
 * @param <E> Type of the data wrapped by this {@link MutableValue}.
 */
public interface MutableValue<E> extends Value<E>, Vetoable {
    /**
     * Set the data held by this {@link MutableValue}.
     * 
     * @param newValue
     *        Data to be set.
     */
    void set(E newValue);
}
