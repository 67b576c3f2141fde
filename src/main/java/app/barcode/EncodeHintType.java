package app.barcode;

/**
 * These are a set of hints that you may pass to Writers to specify their behavior.
 */
public enum EncodeHintType
{

	ERROR_CORRECTION,

	CHARACTER_SET,

	DATA_MATRIX_SHAPE,

	/**
	 * Removing a constant would shift the ordinal of every constant after it.
	 */
	@Deprecated
	MIN_SIZE,

	@Deprecated
	MAX_SIZE,

	MARGIN,

	PDF417_COMPACT,

	PDF417_COMPACTION,

	PDF417_DIMENSIONS,

	AZTEC_LAYERS,

	QR_VERSION,

	GS1_FORMAT,

}
