/*
 * Joins the no-argument accessor and member contracts into one type and adds no methods.
 */
package reflect;

public interface ValueAccessor extends Accessor, ReflectMember {
}
