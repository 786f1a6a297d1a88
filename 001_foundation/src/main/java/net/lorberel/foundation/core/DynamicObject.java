package net.lorberel.foundation.core;

import java.lang.reflect.Method;
import java.util.logging.Logger;

/**
 * <p><i>Introspection, Reflection, otherwise Interrogative capabilites for Java.</i></p>
 * 
 * <p>It lifts the inner workings of java.lang.reflect.Method into a DynamicObject
 * so you can call methods with a string selector and ask whether an object
 * responds to a selector (such as 'respondsTo').</p>
 * 
 * <p><code>DynamicObject</code> is a simple superclass you can use to implement dynamic capabilities 
 * into its subclasses.  All work is delegated to <code>DynamicUtil</code>.</p>
 * 
 * @this.responsibility Conforming to dynamic protocol (interrogative). Accomplished by reflection.
 */
public abstract class DynamicObject implements Dynamic {

	private static Logger logger = Logger.getLogger(DynamicObject.class.getName());

    // Public Methods

    /**
	 * Causes the method identified by <code>selector</code> to be called on the
     * receiver.
     * 
     * @this.properly Calls the specified method.
     * @this.state Change in the state of the 'this'.
     *
	 * @return <code>null</code> if the underlying method returns
     *      <code>void</code> otherwise whatever the value of the method is.
	 * @param selector The selector representing the method you wish to 
     *      be called.
	 */
    public Object perform(String selector) {
        // Passes an empty array rather than null, so performOn sees a call with zero arguments.
        return DynamicUtil.performOn(this, selector, new Object[] {});
    }
    
	/**
	 * This is a handy method of already having the method as a string and
     * wanting to call it.  NOTE that the 'parameter' will be passed to the
     * method as an array of length one.  For more aggressive overloading,
     * use perform(String,Object[]).
     * 
     * @this.properly Calls the specified method.
     * @this.state Change in the state of the 'this'.
     * 
	 * @return <code>null</code> if the underlying method returns
     *      <code>void</code>, otherwise whatever the value of the method is.
	 * @param selector The selector representing the method you wish to
     *      call.
	 * @param parameter The single parameter you wish to pass the method.
	 *      NOTE that the single parameter will be bundled as an array 
     *      of size 1.
	 */
	public Object perform(String selector, Object parameter) {
        // Chosen when the argument's static type is Object. A null argument still becomes a
        // one-element array, so this is a one-argument call with null. An argument typed as
        // Object[] at compile time goes to perform(String,Object[]) instead and is not wrapped.
        return DynamicUtil.performOn(this, selector, new Object[] { parameter });
    }
    
    /**
	 * <p>This is a handy method of already having the method as a string and
     * wanting to call it.  The objects-passed here will be invoked upon the 
     * method as they are.</p>
     * 
     * @this.properly Calls the specified method.
     * @this.state Change in the state of the 'this'.
     * 
	 * @return <code>null</code> if the underlying method returns 
     *      <code>void</code>, otherwise whatever the return value of 
     *      the method is.
	 * @param selector The selector representing the method you wish to 
     *      call.
	 * @param parameters an object array of the parameters you're going to 
     *      pass to the method.
	 */
	public Object perform(String selector, Object[] parameters) {
        // The array is handed on as given. Each element becomes one argument, and the array length
        // fixes how many arguments are used in the call.
        return DynamicUtil.performOn(this, selector, parameters);
    }
    
	/**
	 * Determines whether the object responds to a given message selector.
     * Is useful when one is not certain the object responds to a specific
     * selector (method) and wishes to check it.
     * 
     * @this.properly Responds with true or false whether the specified
     *      selector (message) can be sent to the object.
     * @this.state No change to the state.
     * 
	 * @return <code>true</code> if the object has a method that corresponds
     *      to the 'selector'.
	 * @param selector The selector we are testing for capability.
	 */
    public boolean respondsTo(String selector) {
        return DynamicUtil.respondsTo(this, selector);
    }
    
    // Protected Methods  
    
    /**
     * Gets a java.lang.reflect.Method object for a specified method from a
     * String selector.
     *
     * <p>This method will be useful if you wish to create your own executions
     * of the method, without duplicating the finding code.</p>
     *
     * @this.properly Finds a Method object from a String.
     * @this.state No changes.
     * 
	 * @return the Method matching the selector, as found by DynamicUtil.
	 * @param sel the selector of the method you wish to find.
	 */
    protected Method getMethodForSelector(String sel) {
		// Uses the same DynamicUtil lookup as perform and respondsTo, so a Method found here
		// matches what those calls would use.
		return DynamicUtil.getMethodForSelector(this, sel);
	}  
	  
}
