package zip.extra

import java.io.IOException
import kd.a0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import tb.p_2

/** Reads the zip64 extended information extra field when [invoke] is called with its tag. */
class Zip64ExtraReader(
  val seenZip64: Ref.BooleanRef,
  val extraLength: Long,
  val uncompressedSize: Ref.LongRef,
  val input: a0_2,
  val compressedSize: Ref.LongRef,
  val localHeaderOffset: Ref.LongRef,
) : Lambda<Unit>(2), p_2<Int, Long, Unit> {

  override fun invoke(tag: Int, size: Long) {
    if (tag != 1) return // not a zip64 extra field
    // A second zip64 record for the same entry is rejected, so its values can't overwrite the
    // first ones.
    if (seenZip64.element) throw IOException("bad zip: zip64 extra repeated")
    seenZip64.element = true
    if (size < extraLength) throw IOException("bad zip: zip64 extra too short")
    // 0xFFFFFFFF in the header means the real value is stored in this extra field
    if (uncompressedSize.element == 0xFFFFFFFFL) {
      // Reads follow the record's fixed order. A value is read only when its header field holds
      // the 0xFFFFFFFF marker, so later reads stay aligned.
      uncompressedSize.element = input.o()
    }
    if (compressedSize.element == 0xFFFFFFFFL) {
      compressedSize.element = input.o()
    }
    if (localHeaderOffset.element == 0xFFFFFFFFL) {
      localHeaderOffset.element = input.o()
    }
  }
}
