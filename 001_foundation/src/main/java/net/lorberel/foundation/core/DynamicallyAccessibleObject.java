package net.lorberel.foundation.core;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * I am the base for a mixin that reads attributes by name: through a
 * <code>getXyz()</code> accessor when there is one, else through a public field.
 *
 * @this.convention Accessors are named by the access prefix followed by the
 *      attribute name with its first letter upper-cased.
 * @see DynamicallyMutableObject
 */
public abstract class DynamicallyAccessibleObject extends DynamicObject implements DynamicallyAccessible {

	private static Logger logger = Logger.getLogger(DynamicallyAccessibleObject.class.getName());

    // Protected Static Objects

    /** The prefix of all access methods. */
    protected final static String accessPrefix = "get";

    // Public Methods

    /**
     * Tests for an attribute given its name.
     *
     * @this.properly Tells whether there is an accessor or a public field for the name.
     * @this.state No change to the state.
     *
     * @return <code>true</code> if this object has such an accessor or public field.
     * @param attributeName The attribute name to be tested.
     */
    public boolean hasAttribute(String attributeName) {
        // The accessor is tested first; a public field counts only as a fallback.
        return hasAccessor(attributeName) || (getPublicField(attributeName) != null);
    }

    /**
     * Retrieves an attribute through its accessor, else from the public field of that name.
     *
     * @this.properly Retrieve an attribute from the object.  Return null if the attribute cannot be accessed.
     * @this.state Does not change the object state.
     *
     * @return The attribute with the associated name.  'null' if the attribute cannot be accessed.
     * @param attributeName The attribute name.
     */
    public Object get(String attributeName) {
        if (hasAccessor(attributeName)) {
            // An accessor wins over a public field of the same name. The selector has no parameter
            // part, so only a zero-argument getter matches.
            return perform(accessPrefix + camel(attributeName));
        }
        Field f = getPublicField(attributeName);
        // An unknown attribute reads as null, just like an attribute whose value is null.
        if (f == null) {
            return null;
        }
        try {
            return f.get(this);
        }
        catch (IllegalAccessException e) {
            logger.log(Level.FINEST,"Object attempted to dynamically access a inaccessible field.",e);
            return null;
        }
    }

    /**
     * @this.properly Inform whether or not there is an accessor for a given attribute.
     * @this.state No change to this' state.
     *
     * @return <code>true</code> if there exists a zero-argument accessor for the given attribute.
     * @param attributeName the name of the attribute in question.
     */
    public boolean hasAccessor(String attributeName) {
        // Without this guard, "" would test the selector "get" and null would test "getnull".
        if (attributeName == null || attributeName.equals("")) {
            return false;
        }
        return respondsTo(accessPrefix + camel(attributeName));
    }

    // Protected Methods

    /**
     * @return the name with its first letter upper-cased; an empty or null name as it is.
     * @param name an attribute name.
     */
    protected String camel(String name) {
        if (name == null || name.equals("")) {
            return name;
        }
        // Only the first character changes: "age" becomes "Age", giving the selector "getAge".
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }

    // Private Methods

    private Field getPublicField(String name) {
        if (name == null) {
            return null;
        }
        try {
            // getField sees only public fields, inherited ones included, so private fields such as
            // Person.name are never read here.
            return getClass().getField(name);
        }
        catch (NoSuchFieldException e) {
            return null;
        }
    }

}
