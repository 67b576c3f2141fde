/*
 * Marker interface that makes a reflected member a callable member, without adding members of its
 * own.
 */
package reflect;

public interface ReflectMember extends CallableMember{
}
