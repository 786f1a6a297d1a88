package net.lorberel.foundation.core;

/**
 * I describe an object that can be dynamic and access various other content through
 * a channel of some sort.  Usually builds around methods such as hasAccessor(String) and
 * hasMutator(String,Class) for the DynamicallyMutable subtype. 
 * 
 * <p>As methods are here, they are very
 * useful for objects that need to also be very open to access, such as domain objects.</p>
 * 
 * <p>Otherwise, DynamicallyMutable is very useful in transition as a massive
 * amount of setting, etc. can be done with mechanisms on top.</p>
 * 
 * @see DynamicallyMutable
 * @see DynamicallyAccessibleObject
 * @see DynamicallyMutableObject
 */
public interface DynamicallyAccessible extends Dynamic {
    
    /**
     * Tests for an attribute given its name, rather than simply responding to a generic semantic.
     * I should be considered akin to respond to semantic.
     *
	 * @return <code>true</code> if this dynamic object contains such an attribute
	 * @param attributeName The attribute name to be tested.
	 */
    public boolean hasAttribute(String attributeName);
    
    /**
     * Retrieve an attribute, specialized for DynamicallyMutableObject and DynamicallyMutable.
     *
     * @this.properly Retrieve an attribute from the object.  Return null if the attribute cannot be accessed.
     * @this.state Does not change the object state.
     * 
	 * @return The attribute with the associated name.  'null' if the attribute cannot be accessed.
	 * @param attributeName The attribute name.
	 */
	public Object get(String attributeName);
    
    /**
     * Returns true dynamically if there is an accessor method for an attribute
     * with the name of 'attributeName'.  This is usually build on the "get" methods,
     * even though are not required to be so.
     *
     * @this.properly Inform whether or not there is an accessor for a given attribute.
     * @this.state No change to this' state.
     *
     * @return <code>true</code> if there exists an accessor for the given attribute.
	 * @param attributeName the name of the attribute in question.
     */
    public boolean hasAccessor(String attributeName);
    
   
}
