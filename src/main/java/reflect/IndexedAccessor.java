/*
 * Member that can be used as a one-argument function, returning a value for the given object.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface IndexedAccessor extends ReflectMember, Function1 {

    Object get(Object obj);
}
