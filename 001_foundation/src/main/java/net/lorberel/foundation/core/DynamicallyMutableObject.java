package net.lorberel.foundation.core;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * I am the base for a mixing that utilizes dynamically
 * mutable variables.  I'm a little fancy in that I basically
 * go one step further in method selection and try get the 
 * types right.<p> 
 * 
 * I also bind dynamic mutable Objects to names of objects as a "convention".
 *
 * @this.convention Basically any dynamic mutable technique should be
 *      routed through the default mutation methods provided by this instance.
 */
abstract public class DynamicallyMutableObject extends DynamicallyAccessibleObject implements DynamicallyMutable {

	private static Logger logger = Logger.getLogger(DynamicallyMutableObject.class.getName());

    // Protected Static Objects

    /** The prefix of all mutation methods.  Used in the
     * construction of many methods in the dymamic mutability mixin. */
    protected final static String mutatePrefix = "set";

    // Public Methods

    /**
     * Binds the object 'null' to all attributes not of primitive type named 'name' 
     * if there is an method that will attempt to set the value.  This mechanism is, 
     * by nature,  somewhat risky.  This simple methods is provided because 
     * 'setXyz(null,type)' sort of things always look ugly.
     *
     * @this.properly Bind the object 'null' to all non-primitive code named 'name'.
     * @this.state Changes the state of the internal value corresponding to the name of 'name' to 'null'.
     *
     * @throws IllegalArgumentException if type is <code>null</code>.
     * 
     * @param name The attribute named 'name' to be set to null.
     * @param type The type of the target attribute.
     */
    public void setNull(String name, Class type) {
        // Without this check, set(name,null,null) would use the by-name lookup in
        // getMutatorSelector and could bind a setter of a different type.
        if (type == null) {
            throw new IllegalArgumentException("Cannot give a valueType of null for setNull(String,Class) method.");
        }
        
        set(name,null,type);
    }
    
    /** 
     * Binds the specified object to all attributes that match the 
     * 'name'.  This is a less specific method that will basically call a 
     * <code>set(name,value,class)</code> style setting method.
     * 
     * @this.properly Bind all attributes with names that equal to 'name' to the specified value.
     * @this.state State is changed as internal state that corresponds to the value changes.
     *
     * @param name The attribute name.
     * @param value The new value that all matching attributes should take on.
     */
    public void set(String name, Object value) {        
        // A null value has no runtime class, so the type is left null. The three-argument set then
        // looks up the single setter by name alone.
        if (value == null) {
            set(name,value,null);
        } else {
            set(name,value,value.getClass());
        }
    }
    
    /**
     * Binds the specified Object to all attributes that match the 
     * 'name' and have the type corresponding to "type".
     *
     * @this.convention Attributes should be set according to the follwing order:
     *      <ol> <li> Attempt a mutator matching the given type (or one of its parent types).
     *          
     *      <li> Attempt a mutator taking the primitive equivalent of the type.
     *          
     *      <li> Attempt the use of setting just an instance variable directly.</ol>
     *          
     * @throws IllegalArgumentException if the value is <code>null</code> and no
     *      single-argument mutator can be found.
     * @throws RuntimeException if the variable cannot be set directly.
     * @param name The attribute name.
     * @param value The new value that all matching attributes should take on.
     * @param type the type of values to bind.    
     * @see #setNull(java.lang.String,java.lang.Class)
     * @see #set(java.lang.String,java.lang.Object)
     * @see #_setField(java.lang.String,java.lang.Object)
     */
    public void set(String name, Object value, Class type) {
        
        /* First, we will be taking care of the problem of selector
         * finding for null values.  We will be looking for a mutator
         * to bind, and then will bind on the first one we find.
         */
        if (value == null) {
            
            // If type is null, this finds the one setter by name and throws if there are
            // overloads. Otherwise it tries the type, then its parent types.
            String targetSelector = getMutatorSelector(name,type);
            
            if (targetSelector != null) {
                perform(targetSelector, new Object[] {value});
            }
            else {
                // A null value is never written to a field directly. It needs a matching
                // one-argument setter.
                throw new IllegalArgumentException("Attempted to set null but could not find a set" + camel(name) + " method with a single non-primitive type.");
            }           
            
            return;
        }
             
        // Only reached with a non-null value, so the runtime class is always available here.
        if (type == null) {
            type = value.getClass();
        }
         
        // Lookup order is a setter for the type or one of its parents, then a setter for the
        // primitive equivalent, then a direct field write. For an Integer value, a setter taking
        // Integer, Number or Object wins over one taking int.
        if (hasMutator(name,type)) {
            // we have a nice equal mutator
            perform(getMutatorSelector(name,type),new Object[] { value });
            return;
        }
        else if (hasMutator(name,DynamicUtil.getPrimitiveTypeEquivalent(type))) {
            // we easily covert to a primitive
            perform(getMutatorSelector(name,DynamicUtil.getPrimitiveTypeEquivalent(type)),new Object[] { value });
            return;
        }
        else {
            // Falls back to a field write only when no setter matched by type or primitive.
            _setField(name,value);
        }           
        
    }
    
    
    /** The direct-field assignment method.  Sets the public field
     * of the given name reflectively.  This is used by the
     * 'set(name,value,class)' method when a 'setXyz(type)' mutator
     * cannot be found.
     * @this.responsibility field assignment via dynamic methods. */
    protected void _setField(String name, Object value) {
        
        try {
            // getField finds only public fields, inherited ones included. Field.set throws
            // IllegalArgumentException for a value of the wrong type, and that exception is not
            // caught here.
            Field f = getClass().getField(name);
            f.set(this, value);
        }
        catch (NoSuchFieldException e)
        {
            logger.log(Level.FINEST,"Object attempted to dynamically access a non-existant or unreadable field.",e);
            // Callers receive an unchecked RuntimeException with the cause attached. The log entry
            // is only at FINEST.
            throw new RuntimeException("Field " + name + " not found.",e);
        }   
        catch (IllegalAccessException e)
        {
            logger.log(Level.FINEST,"Object attempted to dynamically access a inaccessible field.",e);
            throw new RuntimeException(e);
        } 
    }
    
    /**  
     * This method will return a known method that fits the signature 
     * that you need for dynamic setting.  This way, no try-catching 
     * needs to be done on the reiterated method getting.
     * Note that this might actually have the primitive form for the
     * value.
     *
     * @return Returns the available selector, or <code>null</code> if none is found.
     * @param name the target attribute name
     * @param type the value type, or <code>null</code> to look up the single mutator by name
     * @this.state no state change
     */
    protected String getMutatorSelector(String name, Class type) {
        
        // A null or empty name never yields a selector, so hasMutator returns false for it.
        if (name == null || name.equals("")) {
            return null;
        }
        
        String camelAttr = camel(name);
        String targetSelector = null;
        
        if (type == null) {
            
            Method method = null;
            Method[] methods = getClass().getMethods();
            for (int i=0;(i < methods.length);i++) {
                // Matches on method name only, across all public methods, inherited ones included.
                if (methods[i].getName().equals(mutatePrefix + camel(name))) {
                    // Overloads with the same name cannot be told apart without a type, so this
                    // throws rather than picking one.
                    if (method != null) {
                        throw new IllegalArgumentException("Attempted to find " + mutatePrefix + camel(name) + " without a given type, but more than one such method exists.  Should use set(String,Object,Class)");
                    } else {
                        method = methods[i];
                    }
                }
            }
            
            if (method == null) {
                return null;
            }
            
            // A setter with zero or several parameters, or with a primitive one, counts as no mutator.
            if (method.getParameterTypes().length != 1 || method.getParameterTypes()[0].isPrimitive()) {
                return null;
            }
            
            // 'type' is the parameter type
            return mutatePrefix + camel(name) + ":" + method.getParameterTypes()[0].getName();
            
        }
        
        // type is not null
        Iterator i = DynamicUtil.getAllParentTypes(type).iterator();
        
        // The exact type is tried before any parent, so the most specific setter wins.
        String tmp = mutatePrefix + camelAttr + ":" + type.getName();
        if (respondsTo(tmp)) {
            targetSelector = tmp;
        }
        
        // Stops at the first parent type that responds, so the order of getAllParentTypes decides
        // between several matching parents.
        while (targetSelector == null && i.hasNext()) {
            Class c = (Class) i.next();
            tmp = mutatePrefix + camelAttr + ":" + c.getName();
            if (respondsTo(tmp)) {
                targetSelector = tmp;
            }
        }
        
        return targetSelector;
    }
    
    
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
    public boolean hasMutator(String name, Class type) {
        return (getMutatorSelector(name,type) != null);
    }
      
}
