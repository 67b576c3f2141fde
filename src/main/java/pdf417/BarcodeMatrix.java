/*
 * Holds a fixed-size grid of BarcodeRow objects. currentRow works as a cursor over the rows, and
 * scale expands the grid into an enlarged byte bitmap.
 */
package pdf417;

import app.event.BarcodeRow;

public final class BarcodeMatrix {

	public final BarcodeRow[] segments;

	public final int width;

	public final int rows;

	public int currentRow;

	public BarcodeMatrix(int rows, int width) {
		this.segments = new BarcodeRow[rows];
		for (int i = 0, x = rows; i < x; i++) {
			// Each row gets (width + 4) * 17 + 1 slots, so width 3 gives 120.
			this.segments[i] = new BarcodeRow((width + 4) * 17 + 1);
		}
		// The stored width is width * 17, so 3 becomes 51; scale uses it to size its preallocated
		// rows.
		this.width = width * 17;
		this.rows = rows;
		// current() throws ArrayIndexOutOfBoundsException until currentRow is raised to at least
		// 0.
		this.currentRow = -1;
	}

	public final BarcodeRow current() {
		return this.segments[this.currentRow];
	}

	// Scales every row by the given factors; the output rows are in reverse order.
	public final byte[][] scale(int hScale, int vScale) {
		byte[][] output = new byte[this.rows * vScale][this.width * hScale];
		for (int i = 0, x = this.rows * vScale; i < x; i++) {
			int rowId = x - i - 1;
			// i / vScale repeats each source row vScale times: with 2 rows and vScale 3, i = 0..5
			// reads rows 0,0,0,1,1,1 and writes them to outputs 5 down to 0.
			byte[] inputRow = this.segments[i / vScale].row;
			byte[] outputRow = new byte[inputRow.length * hScale];
			for (int j = 0, y = outputRow.length; j < y; j++) {
				// j / hScale repeats each entry hScale times, so with hScale 2 the row [a, b]
				// becomes [a, a, b, b].
				outputRow[j] = inputRow[j / hScale];
			}
			// Replaces the preallocated row with one that is inputRow.length * hScale long.
			output[rowId] = outputRow;
		}

		return output;
	}
}
