/*
 * Closed int range that reuses IntProgression's storage but compares, hashes and prints only its
 * bounds, ignoring the step.
 */
package range;

public final class IntRange extends IntProgression implements ClosedRange {

  /**
   * Start 1 above end 0 makes this range empty.
   */
  public static final IntRange EMPTY = new IntRange(1, 0, 1);

  @Override
  public final boolean equals(Object obj) {
    // Any two empty ranges compare equal; non-empty ones need equal start and end.
    if (obj instanceof IntRange) {
      if (!isEmpty() || !((IntRange) obj).isEmpty()) {
        int start = ((IntRange) obj).start;
        if (this.start != start) return false;
        int endInclusive = ((IntRange) obj).endInclusive;
        if (this.endInclusive != endInclusive) return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final Comparable getEndInclusive() {
    // The int bounds are boxed to Integer to satisfy ClosedRange.
    return endInclusive;
  }

  @Override
  public final Comparable getStart() {
    return start;
  }

  @Override
  public final int hashCode() {
    if (isEmpty()) return -1;
    return start * 31 + endInclusive;
  }

  @Override
  public final boolean isEmpty() {
    return start > endInclusive;
  }

  @Override
  public final String toString() {
    return start + ".." + endInclusive;
  }

  public IntRange(int start, int endInclusive, int step) {
    super(start, endInclusive, step);
  }
}
