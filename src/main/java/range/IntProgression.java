/*
 * Immutable arithmetic progression of ints that stores its start, a computed last element and a
 * non-zero step, and iterates through IntProgressionIterator. Emptiness depends on the step's
 * sign, and equality and hashing treat every empty progression alike.
 */
package range;

import app.codec.ProgressionUtils;
import app.collections.IterableMarker;

import java.util.Iterator;

public class IntProgression implements Iterable, IterableMarker {

  public final int endInclusive;
  public final int start;
  public final int step;

  public IntProgression(int start, int end, int step) {
    if (step == 0) {
      throw new IllegalArgumentException("Step must be non-zero.");
    }
    // Integer.MIN_VALUE is refused because negating it overflows back to itself, which toString
    // would print for a descending step.
    if (step == Integer.MIN_VALUE) {
      throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
    }
    this.start = start;
    // The stored end is the value ProgressionUtils computes from start, end and step, not the raw
    // end argument.
    this.endInclusive = ProgressionUtils.getProgressionLastElement(start, end, step);
    this.step = step;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof IntProgression) {
      // Two empty progressions are equal whatever their bounds; otherwise start, end and step must
      // all match.
      if (!isEmpty() || !((IntProgression) obj).isEmpty()) {
        int start = ((IntProgression) obj).start;
        if (this.start != start) return false;
        int endInclusive = ((IntProgression) obj).endInclusive;
        if (this.endInclusive == endInclusive && step == ((IntProgression) obj).step) return true;
      } else {
        return true;
      }
    }
    return false;
  }

  public int hashCode() {
    if (isEmpty()) return -1;
    return ((31 * start + endInclusive) * 31 + step);
  }

  public boolean isEmpty() {
    int step = this.step;
    // A descending progression such as 5 downTo 9 is empty because its start lies below its end.
    if (step <= 0) return start < endInclusive;
    return start > endInclusive;
  }

  public final Iterator iterator() {
    return new IntProgressionIterator(start, endInclusive, step);
  }

  public String toString() {
    StringBuilder stringBuilder;
    int n = endInclusive;
    int n2 = start;
    int n3 = step;
    if (n3 > 0) {
      stringBuilder = new StringBuilder();
      stringBuilder.append(n2);
      stringBuilder.append("..");
      stringBuilder.append(n);
      stringBuilder.append(" step ");
      stringBuilder.append(n3);
      return stringBuilder.toString();
    } else {
      stringBuilder = new StringBuilder();
      stringBuilder.append(n2);
      stringBuilder.append(" downTo ");
      stringBuilder.append(n);
      stringBuilder.append(" step ");
      // Descending steps print as positive, so step -2 from 10 to 2 reads 10 downTo 2 step 2.
      stringBuilder.append(-n3);
      return stringBuilder.toString();
    }
  }
}
