/*
 * Holds an immutable class-shaped descriptor built from a ClassSerialDescriptorBuilder. It copies
 * the builder's per-element names, descriptors, annotations and optional flags into arrays indexed
 * by element position, and a name-to-index map filled in init serves lookups by name. Equality
 * compares serialName, type parameters and each element descriptor's name and kind, while the hash
 * comes from the type parameters alone and is cached.
 */
package serialization

import app.codec.SerialKind
import serialsupport.CachedNames
import serialsupport.compactArray
import serialsupport.hashCodeImpl

public class SerialDescriptorImpl internal constructor(
    public override val serialName: String,
    public override val kind: SerialKind,
    public override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder
) : SerialDescriptor, CachedNames {

    /**
     * Duplicate element names collapse to one entry here, while elementNames keeps every position.
     */
    public override val uniqueNames: HashSet<String> = builder.elementNames.toHashSet()
    private val elementNames: Array<String> = builder.elementNames.toTypedArray()

    private val elementDescriptors: Array<SerialDescriptor> =
        builder.elementDescriptors.compactArray()

    private val elementAnnotations: Array<List<Annotation>> =
        builder.elementAnnotations.toTypedArray()

    public override fun getElementAnnotations(index: Int): List<Annotation> {
        return elementAnnotations[index]
    }

    private val elementOptional: BooleanArray = builder.elementOptional.toBooleanArray()
    public override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    override val annotations: List<Annotation> = emptyList()

    private val name2Index: MutableMap<String, Int> = mutableMapOf()

    /**
     * Kotlin runs this block in declaration order, after elementNames and name2Index exist; moving
     * it above them would fail. When names repeat, the later index overwrites, so getElementIndex
     * returns the last position.
     */
    init {
        elementNames.forEachIndexed { i, name ->
            name2Index[name] = i
        }
    }

    private val typeParameterDescriptors: Array<SerialDescriptor> =
        typeParameters.compactArray()

    override val isNullable: Boolean = false
    public override val isInline: Boolean = false

    override fun getElementName(index: Int): String = elementNames[index]
    /**
     * A name that is not in the map gives -3 instead of throwing.
     */
    override fun getElementIndex(name: String): Int = name2Index[name] ?: -3
    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    /**
     * Computed on the first hashCode call and reused afterwards.
     */
    private val _hashCode by lazy {
        typeParameterDescriptors.hashCodeImpl()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptorImpl) return false

        if (this.serialName != other.serialName) return false
        if (!this.typeParameterDescriptors.contentEquals(other.typeParameterDescriptors))
            return false

        // Element names, annotations and optional flags are not compared, so descriptors that
        // differ only in those are equal. Element descriptors match by serialName and kind, not by
        // full equality.
        return elementsCount == other.elementsCount && (0 until elementsCount).all {
            this.elementDescriptors[it].serialName == other
                .getElementDescriptor(it).serialName && this.elementDescriptors[it].kind == other
                .getElementDescriptor(it).kind
        }
    }

    override fun hashCode(): Int = _hashCode

    /**
     * For serialName Point with elements x and y, this yields "Point(x, y)".
     */
    public override fun toString(): String {
        return (0 until elementsCount).joinToString(
            prefix = "$serialName(",
            separator = ", ",
            postfix = ")"
        ) { i ->
            getElementName(i)
        }
    }
}
