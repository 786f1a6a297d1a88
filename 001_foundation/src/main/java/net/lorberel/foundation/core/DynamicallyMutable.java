package net.lorberel.foundation.core;

/**
 * I describe an object that can be dynamic and modify various sorts of values.  Usually
 * builds around methods such as hasMutator(String,Class) and setXyz(Object), such as what this
 * interface defines.  As methods are here, they are very useful for objects that need to
 * also be very open to access, imagine domain objects.  Otherwise, DynamicallyMutable is
 * very useful in transition as a massive amount of setting, etc. can be done with mechanisms
 * on top.
 * @see DynamicallyAccessible
 */
public interface DynamicallyMutable extends DynamicallyAccessible {
    
    /**
     * Binds the specified object to all attributes that match the 'name'.  This is a less specific method that
     * will basically call a <code>set(name,value,class)</code> style setting method.
     * 
     * @this.properly Bind all attributes with names that equal to 'name' to the specified value.
     * @this.state State is changed as internal state that corresponds to the value changes.
     *
	 * @param name The attribute name.
	 * @param value The new value that all matching attributes should take on.
	 */
	public void set(String name, Object value);
    
    /**
     * Binds the specified Object to all attributes that match the 'name' and have
     * the type corresponding to 'type'.
     *
     * @this.properly Bind all attributes with names that equal 'name' with objects
     *  that are of type 'type' to the specified value.
     * @this.state Some internal state change to the value happens.
     * 
	 * @param name The attribute name.
	 * @param type the type of values to bind.
	 * @param value The value that the values named such and typed such should take on.
	 */
    public void set(String name, Object value, Class type);
    
    /**
     * Binds the object 'null' to all attributes not of primitive type named 'name' if there
     * is an method that will attempt to set the value.  This mechanism is, by nature, 
     * somewhat risky.  This simple methods is provided because 'setXyz(null,type)' sort of
     * things always look ugly.
     *
     * @this.properly Bind the object 'null' to all non-primitive code named 'name'.
     * @this.state Changes the state of the internal value corresponding to the name of 'name' to 'null'.
     *
     * @throws IllegalArgumentException if type is <code>null</code>.
     * 
     * @param attributeName The attribute named 'name' to be set to null.
     * @param type The type of the target attribute.
     */
    public void setNull(String attributeName, Class type);
    
	/**
     * Returns true iff there exists a dynamic mechanism to find another object with
     * the specified name and type.
     *
     * @this.properly Inform whether or not there is a mechanism to find objects with a certain name and type.
     * @this.state No change to this' state.
     *
     * @return <code>true</code> if there exists a mechanism for the given name/class pair to be set.
	 * @param name the name of the attribute in question.
	 * @param type The type of value to be set.
     */
    public boolean hasMutator(String name, Class type);
    
}
