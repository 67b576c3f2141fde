/*
 * Instantiates a class by name through reflection and reports each failure as an unchecked
 * exception.
 */
package app.codec;

import java.lang.reflect.InvocationTargetException;

public abstract class GlideModuleLoader {
    /**
     * Always throws a RuntimeException that names the class and keeps the reflective failure as
     * its cause.
     */
    public static void rethrowInstantiationFailure(Class cls, ReflectiveOperationException cause) {
        var sb = new StringBuilder();
        sb.append("Unable to instantiate GlideModule implementation for ");
        sb.append(cls);
        throw new RuntimeException(sb.toString(), cause);
    }

    // No loaded class is accepted as a module, so every path ends in an exception.
    public static void loadModule(String moduleClassName) {
        Class moduleClass = null;
        try {
            moduleClass = Class.forName(moduleClassName);
            Object instance = moduleClass.getDeclaredConstructor().newInstance();
            // This RuntimeException is not one of the caught types, so it reaches the caller
            // unchanged.
            throw new RuntimeException(androidx.activity.result.b.h(instance, "Expected instanceof GlideModule, but found: "));
        } catch (InstantiationException e) {
            // These four failures can only happen after Class.forName succeeded, so moduleClass is
            // non-null here.
            rethrowInstantiationFailure(moduleClass, e);
        } catch (IllegalAccessException e) {
            rethrowInstantiationFailure(moduleClass, e);
        } catch (NoSuchMethodException e) {
            rethrowInstantiationFailure(moduleClass, e);
        } catch (InvocationTargetException e) {
            rethrowInstantiationFailure(moduleClass, e);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an IllegalArgumentException instead.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
    }
}
