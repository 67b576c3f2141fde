/*
 * Marker type that joins naming and annotation access for reflected classifiers and adds no
 * members.
 */
package reflect;

public interface ReflectClassifier extends ReflectNamed, ReflectAnnotated {
}
