/*
 * Serializer selector that ignores the values it is given and always returns one wrapped
 * serializer.
 */
package app.serialization

import kotlinx.serialization.KSerializer

internal class FixedSerializer(val serializer: KSerializer<*>) : SerializerSelector() {
    override fun selectSerializer(values: List<*>) = serializer

    /**
     * Two selectors wrapping equal serializers are equal and hash alike.
     */
    override fun equals(other: Any?) = other is FixedSerializer && other.serializer == serializer

    override fun hashCode(): Int = serializer.hashCode()
}
