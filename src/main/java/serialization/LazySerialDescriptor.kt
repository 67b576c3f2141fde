/*
 * Implements SerialDescriptor in two variants chosen by the constructor. Variant 0 wraps a ready
 * descriptor and forwards every query to it except serialName, which is fixed to the
 * MutableStateFlow name. Variant 1 holds a Kotlin lazy, so the deferred factory runs on the first
 * query that needs it and its result is reused. This variant reports isInline and isNullable as
 * false and has no class annotations, whatever the resolved descriptor says. Every member switches
 * on variant, so source must hold the type that matches it.
 */
package serialization

import app.codec.SerialKind

public class LazySerialDescriptor private constructor(
    private val variant: Int,
    private val source: Any
) : SerialDescriptor {

    /** Presents [descriptor] under the MutableStateFlow serial name. */
    public constructor(descriptor: SerialDescriptor) : this(0, descriptor)

    /** Resolves the descriptor from [deferred] on first use. */
    public constructor(deferred: () -> SerialDescriptor) : this(1, lazy(deferred))

    /**
     * Only valid for variant 1, where source holds the Lazy, and the first read runs the deferred
     * factory.
     */
    public val original: SerialDescriptor
        get() = (source as Lazy<*>).value as SerialDescriptor

    public override val serialName: String
        get() = when (variant) {
            // In variant 0 the wrapped descriptor's own name is never consulted, although its kind
            // and elements are.
            0 -> "kotlinx.coroutines.flow.MutableStateFlow"
            else -> original.serialName
        }

    public override val kind: SerialKind
        get() = when (variant) {
            0 -> (source as SerialDescriptor).kind
            else -> original.kind
        }

    /**
     * Variant 1 answers without touching the lazy, so checking this never runs the deferred
     * factory.
     */
    override val isInline: Boolean
        get() = when (variant) {
            0 -> (source as SerialDescriptor).isInline
            else -> false
        }

    override val isNullable: Boolean
        get() = when (variant) {
            0 -> (source as SerialDescriptor).isNullable
            else -> false
        }

    public override val elementsCount: Int
        get() = when (variant) {
            0 -> (source as SerialDescriptor).elementsCount
            else -> original.elementsCount
        }

    public override fun getElementName(index: Int): String {
        return when (variant) {
            0 -> (source as SerialDescriptor).getElementName(index)
            else -> original.getElementName(index)
        }
    }

    override fun getElementIndex(name: String): Int {
        return when (variant) {
            0 -> (source as SerialDescriptor).getElementIndex(name)
            else -> original.getElementIndex(name)
        }
    }

    public override fun getElementAnnotations(index: Int): List<Annotation> {
        return when (variant) {
            0 -> (source as SerialDescriptor).getElementAnnotations(index)
            else -> original.getElementAnnotations(index)
        }
    }

    public override fun getElementDescriptor(index: Int): SerialDescriptor {
        return when (variant) {
            0 -> (source as SerialDescriptor).getElementDescriptor(index)
            else -> original.getElementDescriptor(index)
        }
    }

    public override fun isElementOptional(index: Int): Boolean {
        return when (variant) {
            0 -> (source as SerialDescriptor).isElementOptional(index)
            else -> original.isElementOptional(index)
        }
    }

    /**
     * Annotations likewise avoid the lazy and give an empty list for variant 1.
     */
    override val annotations: List<Annotation>
        get() = when (variant) {
            0 -> (source as SerialDescriptor).annotations
            else -> emptyList()
        }
}
