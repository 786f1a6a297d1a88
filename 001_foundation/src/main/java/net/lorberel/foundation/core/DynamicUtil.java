package net.lorberel.foundation.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * I do the reflective work behind DynamicObject: finding the method that a selector
 * names, calling it, and walking the types that method selection tries.
 *
 * <p>A selector is a method name followed, for each parameter, by ':' and the
 * parameter type's <code>Class.getName()</code>, such as <code>setAge:int</code> or
 * <code>greet:java.lang.String:int</code>.</p>
 *
 * @this.responsibility Reflection on behalf of dynamic objects.
 */
public class DynamicUtil {

	private static Logger logger = Logger.getLogger(DynamicUtil.class.getName());

    // Private Static Objects

    /** The primitive types, each at the index of its wrapper in <code>wrappers</code>. */
    private final static Class[] primitives = { boolean.class, byte.class, char.class,
        short.class, int.class, long.class, float.class, double.class };

    /**
     * Must list the wrappers in the same order as primitives; getPrimitiveTypeEquivalent maps a
     * wrapper to the primitive at the same index.
     */
    private final static Class[] wrappers = { Boolean.class, Byte.class, Character.class,
        Short.class, Integer.class, Long.class, Float.class, Double.class };

    // Public Methods

    /**
     * Finds the public method (inherited ones included) of the target's class that
     * has exactly the name and parameter types the selector names.
     *
     * @this.state No changes.
     *
     * @return the Method, or <code>null</code> if there is none or a named type cannot be loaded.
     * @param target the object whose class is searched.
     * @param selector the selector of the method.
     */
    public static Method getMethodForSelector(Object target, String selector) {
        // A selector with no ':' such as "getName" yields one part, so types is empty and a
        // no-argument method is looked up. String.split also drops trailing empty strings, so
        // "setAge:" is treated the same way.
        String[] parts = selector.split(":");
        Class[] types = new Class[parts.length - 1];
        try {
            for (int i = 1; i < parts.length; i++) {
                // Types resolve through the target class's own loader, so types visible to that
                // class can be named.
                types[i - 1] = classForName(parts[i], target.getClass().getClassLoader());
            }
            // getMethod matches parameter types exactly: "setAge:java.lang.Integer" does not find
            // setAge(int).
            return target.getClass().getMethod(parts[0], types);
        }
        catch (ClassNotFoundException e) {
            logger.log(Level.FINEST,"Selector " + selector + " names a type that cannot be loaded.",e);
            return null;
        }
        catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * @this.state No changes.
     *
     * @return <code>true</code> if the target has a method for the selector.
     * @param target the object asked.
     * @param selector the selector tested.
     */
    public static boolean respondsTo(Object target, String selector) {
        return getMethodForSelector(target, selector) != null;
    }

    /**
     * Calls the method that the selector names on the target.
     *
     * @this.state Whatever the called method changes.
     *
     * @throws IllegalArgumentException if the selector names no method of the target.
     * @throws RuntimeException with the called method's exception as its cause.
     * @return the method's result, <code>null</code> for a void method.
     * @param target the receiver.
     * @param selector the selector of the method.
     * @param parameters the arguments, wrappers standing for primitives.
     */
    public static Object performOn(Object target, String selector, Object[] parameters) {
        Method method = getMethodForSelector(target, selector);
        if (method == null) {
            throw new IllegalArgumentException("No method for selector " + selector + " on " + target.getClass().getName() + ".");
        }
        try {
            return method.invoke(target, parameters);
        }
        catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so the cause is the exception the called method
            // threw.
            throw new RuntimeException(e.getCause());
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @return the primitive type for a wrapper type, any other type unchanged.
     * @param type the type to convert.
     */
    public static Class getPrimitiveTypeEquivalent(Class type) {
        // indexOf compares with equals; a type that is not a wrapper gives -1. For example,
        // Integer.class is at index 4 and maps to int.class.
        int i = Arrays.asList(wrappers).indexOf(type);
        return (i < 0) ? type : primitives[i];
    }

    /**
     * Lists every superclass and interface of a type once, nearest first and
     * <code>java.lang.Object</code> last; the type itself is left out.
     *
     * @return the parent types in the order they should be tried.
     * @param type the type whose parents are listed.
     */
    public static Collection getAllParentTypes(Class type) {
        // Insertion order keeps the breadth-first discovery order, so nearer types are tried
        // before farther ones.
        LinkedHashSet parents = new LinkedHashSet();
        List level = new ArrayList();
        level.add(type);
        while (!level.isEmpty()) {
            List next = new ArrayList();
            for (int i = 0; i < level.size(); i++) {
                Class c = (Class) level.get(i);
                if (c.getSuperclass() != null) {
                    next.add(c.getSuperclass());
                }
                next.addAll(Arrays.asList(c.getInterfaces()));
            }
            // Drops types already found at a nearer level, so each type is kept once, at its
            // nearest position.
            next.removeAll(parents);
            parents.addAll(next);
            level = next;
        }
        // Object is moved to the end so it is tried only after every other parent. For Integer,
        // Number comes before Object.
        parents.remove(Object.class);
        // Primitives have no parents, and Object is never its own parent. Interfaces have no
        // superclass, so they get Object only here.
        if (!type.isPrimitive() && type != Object.class) {
            parents.add(Object.class);
        }
        return parents;
    }

    // Private Methods

    private static Class classForName(String name, ClassLoader loader) throws ClassNotFoundException {
        // Primitive names such as "int" cannot be loaded through Class.forName, so they are
        // matched first.
        for (int i = 0; i < primitives.length; i++) {
            if (primitives[i].getName().equals(name)) {
                return primitives[i];
            }
        }
        // false loads the class without initializing it.
        return Class.forName(name, false, loader);
    }

}
