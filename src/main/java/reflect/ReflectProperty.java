/*
 * Member type that can also be used as a two-argument Kotlin function and declares nothing beyond
 * its supertypes.
 */
package reflect;

import kotlin.jvm.functions.Function2;

public interface ReflectProperty extends ReflectMember, Function2 {

}
