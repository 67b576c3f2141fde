/*
 * Steps through an int progression, using a flag to track whether the final element has been
 * returned.
 */
package range;

import app.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {

  public final int step;
  public final int end;
  public boolean more;
  public int next;

  public IntProgressionIterator(int start, int end, int step) {
    int n;
    this.step = step;
    this.end = end;
    this.more = step > 0 ? start <= end : start >= end;
    if (this.more) {
      n = start;
    } else {
      n = end;
    }
    this.next = n;
  }

  public final boolean hasNext() {
    return more;
  }

  public final int nextInt() {
    int n1 = next;
    // Stops only when next equals end exactly, so end must be reachable from start in whole steps;
    // 1, 5, 2 yields 1, 3, 5 and then throws, and an empty start throws at once.
    if (n1 == end) {
      if (more) {
        more = false;
        return n1;
      }
      throw new NoSuchElementException();
    } else {
      next = n1 + step;
      return n1;
    }
  }
}
