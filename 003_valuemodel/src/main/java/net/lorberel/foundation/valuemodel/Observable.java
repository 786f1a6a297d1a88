package net.lorberel.foundation.valuemodel;

/**
 * An interface that defines standard methods of objects that can have observers
 * watching their data.
 */
public interface Observable {

    /**
     * Add observers to this {@link Observable}.
     * 
     * @param property
     *        Name of the property to be observed by this object.
     * @param observers
     *        Observer(s) to be added.
     */
    public void addObservers(String property,
            Object... observers);

    /**
     * Remove the observer(s) from this {@link Observable}.
     * 
     * @param observers
     *        the observer(s) to be removed from this {@link Observable}.
     */
    public void removeObservers(Object... observers);
}
