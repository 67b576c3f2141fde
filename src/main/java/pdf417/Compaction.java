package pdf417;

/**
 * Enumeration for compaction to use for PDF417.
 */
public enum Compaction {

	/**
	 * Automatically select the compaction.
	 */
	AUTO,

	/**
	 * Text compaction
	 */
	TEXT,

	/**
	 * Byte compaction
	 */
	BYTE,

	/**
	 * Numeric compaction
	 */
	NUMERIC

}
