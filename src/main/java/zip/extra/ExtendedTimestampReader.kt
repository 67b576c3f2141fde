/*
 * Parses the zip extended timestamp extra field, as a callback that takes an extra field's tag and
 * size. It writes each time whose flag is set into the shared reference cells, so the caller reads
 * the results from those cells after the callback runs.
 */
package zip.extra

import java.io.IOException
import kd.a0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import tb.p_2

/** Reads the extended timestamp extra field when [invoke] is called with its tag. */
class ExtendedTimestampReader(
  val input: a0_2,
  val modifiedTime: Ref.ObjectRef<Long?>,
  val accessTime: Ref.ObjectRef<Long?>,
  val createTime: Ref.ObjectRef<Long?>,
) : Lambda<Unit>(2), p_2<Int, Long, Unit> {

  override fun invoke(tag: Int, size: Long) {
    if (tag != 0x5455) return // not an extended timestamp extra field
    if (size < 1L) throw IOException("bad zip: extended timestamp extra too short")
    val flags = input.e().toInt()
    val hasModificationTime = flags and 0b1 == 0b1
    val hasAccessTime = flags and 0b10 == 0b10
    val hasCreationTime = flags shr 2 and 0b1 == 0b1
    // The expected size is one flag byte plus four bytes per flagged time, so flags 0b101 need 1 +
    // 4 + 4 = 9 bytes.
    var value = 1L
    if (hasModificationTime) value += 4L
    if (hasAccessTime) value += 4L
    if (hasCreationTime) value += 4L
    if (size < value) throw IOException("bad zip: extended timestamp extra too short")
    // Values are scaled by 1000 and read in flag-bit order (modification, access, creation), which
    // matches the field's layout.
    if (hasModificationTime) modifiedTime.element = input.m() * 1_000L
    if (hasAccessTime) accessTime.element = input.m() * 1_000L
    if (hasCreationTime) createTime.element = input.m() * 1_000L
  }
}
