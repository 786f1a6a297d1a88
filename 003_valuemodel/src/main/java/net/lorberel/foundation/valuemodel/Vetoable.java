package net.lorberel.foundation.valuemodel;

/**
 * An interface that defines standard methods of objects that can have vetoers to
 * decide if a change to the object can be committed.
 */
public interface Vetoable {
    /**
     * Add vetoer(s) to this {@link Vetoable}.
     * 
     * @param property
     *        Name of the property guarded by the vetoer(s).
     * @param vetoer
     *        Vetoer(s) to be added.
     */
    public void addVetoers(String property, Object... vetoer);

    /**
     * Remove vetoer(s) from this {@link Vetoable}.
     * 
     * @param vetoers
     *        Vetoer(s) to be removed.
     */
    public void removeVetoers(Object... vetoers);
}
