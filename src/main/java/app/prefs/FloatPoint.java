/*
 * Holds an immutable pair of float coordinates and compares points by value.
 */
package app.prefs;

public final class FloatPoint {
	public final float x;
	public final float y;

	public FloatPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FloatPoint)) {
			return false;
		}
		FloatPoint other = (FloatPoint) obj;
		// Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which agrees with
		// Float.hashCode below, so equal points always hash alike.
		return Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.y) +
				Float.hashCode(this.x) * 31;
	}

	@Override
	public final String toString() {
		return "FloatPoint(x=" + this.x + ", y=" + this.y + ")";
	}
}
