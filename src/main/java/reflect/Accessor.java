/*
 * Reflected member that can be used as a no-argument function, adding get() and reset().
 */
package reflect;

import kotlin.jvm.functions.Function0;

public interface Accessor extends ReflectMember, Function0 {

    Object get();

    void reset();
}
