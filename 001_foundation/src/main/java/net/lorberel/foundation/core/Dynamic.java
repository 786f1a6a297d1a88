package net.lorberel.foundation.core;

/**
 * I describe a dynamic object in Java.
 *
 * <p>Dynamic is a base interface for DynamicObject, which provides interrogativity in Java:
 * methods can be called by a string selector, and an object can be asked whether
 * it responds to a given selector.</p>
 *
 * @this.responsibility Defining the contract for a dynamic object.
 */
public interface Dynamic {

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
    public Object perform(String selector);
    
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
	public Object perform(String selector, Object parameter);
    
    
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
	public Object perform(String selector, Object[] parameters);
    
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
    public boolean respondsTo(String selector);
    
}
