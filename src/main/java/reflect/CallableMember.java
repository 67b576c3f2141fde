/*
 * Reflected member that can be invoked with positional arguments or a map, and inspected for
 * parameters, return type, visibility and modality flags.
 */
package reflect;

import java.util.List;
import java.util.Map;

public interface CallableMember extends ReflectAnnotated {

    Object call(Object... objArr);

    Object callBy(Map map);

    List getParameters();

    ReflectType getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
