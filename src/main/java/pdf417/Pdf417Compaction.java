package pdf417;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Pdf417Compaction {

	/**
	 * Text compaction submode Alpha
	 */
	private static final int SUBMODE_ALPHA = 0;

	/**
	 * Text compaction submode Lower
	 */
	private static final int SUBMODE_LOWER = 1;

	/**
	 * Text compaction submode Mixed
	 */
	private static final int SUBMODE_MIXED = 2;

	/**
	 * Text compaction submode Punctuation
	 */
	private static final int SUBMODE_PUNCTUATION = 3;

	/**
	 * shift to Byte compaction for a single byte
	 */
	private static final int SHIFT_TO_BYTE = 913;

	/**
	 * latch to Byte compaction when the byte count is a multiple of 6
	 */
	private static final int LATCH_TO_BYTE = 924;

	/**
	 * latch to Byte compaction for any other byte count
	 */
	private static final int LATCH_TO_BYTE_PADDED = 901;

	public static final byte[] EMPTY_TEXT_TABLE = new byte[]{};

	public static final byte[] EMPTY_NUMERIC_TABLE = new byte[]{};

	public static final byte[] textEncodeTable = new byte[128];

	public static final byte[] textDecodeTable = new byte[128];

	public static final Charset ENCODING = StandardCharsets.ISO_8859_1;

	static {
		Arrays.fill(textEncodeTable, (byte) -1);
		for (int i = 0, x = EMPTY_TEXT_TABLE.length; i < x; i++) {
			if (EMPTY_TEXT_TABLE[i] > 0) {
				textEncodeTable[EMPTY_TEXT_TABLE[i]] = (byte) i;
			}
		}

		Arrays.fill(textDecodeTable, (byte) -1);
		for (int i = 0, x = EMPTY_NUMERIC_TABLE.length; i < x; i++) {
			if (EMPTY_NUMERIC_TABLE[i] > 0) {
				textDecodeTable[EMPTY_NUMERIC_TABLE[i]] = (byte) i;
			}
		}
	}

	public static void appendBytes(byte[] input, int length, int mode, StringBuilder output) {
		// add the byte compaction latch
		if (length == 1 && mode == 0) {
			// a single byte with mode 0 uses the shift
			output.append((char) SHIFT_TO_BYTE);
		} else if (length % 6 == 0) {
			// the byte count is a multiple of 6
			output.append((char) LATCH_TO_BYTE);
		} else {
			// otherwise we use the padded byte latch
			output.append((char) LATCH_TO_BYTE_PADDED);
		}

		int idx = 0;

		// Encode sixpacks
		if (length >= 6) {
			char[] chars = new char[5];
			while (length - idx >= 6) {
				// Encode 6 bytes in 5 sixpacks
				long t = 0;
				for (int i = 0; i < 6; i++) {
					t <<= 8;
					t += input[idx + i] & 0xff;
				}
				for (int i = 0; i < 5; i++) {
					chars[i] = (char) (t % 900);
					t /= 900;
				}
				// Transfer value to output buffer
				for (int i = 4; i >= 0; i--) {
					output.append(chars[i]);
				}
				idx += 6;
			}
		}
		// Encode rest (remaining n<6 bytes if any)
		for (int i = idx; i < length; i++) {
			int ch = input[i] & 0xff;
			output.append((char) ch);
		}
	}

	public static void encodeNumeric(StringBuilder output, int offset, int length, String input) {
		int idx = 0;
		StringBuilder tmp = new StringBuilder(length / 3 + 1);
		BigInteger num900 = BigInteger.valueOf(900);
		BigInteger num0 = BigInteger.valueOf(0);
		while (idx < length) {
			tmp.setLength(0);
			int len = Math.min(44, length - idx);
			String part = "1" + input.substring(offset + idx, offset + idx + len);
			BigInteger bigint = new BigInteger(part);
			do {
				tmp.append((char) bigint.mod(num900).intValue());
				bigint = bigint.divide(num900);
			} while (!bigint.equals(num0));

			// Reverse and append
			for (int i = tmp.length() - 1; i >= 0; i--) {
				output.append(tmp.charAt(i));
			}

			idx += len;
		}
	}

	/**
	 * Encode a stream of text with text compaction. Supports Punctuation.
	 *
	 * @param input          the text to encode
	 * @param offset         the start offset in the text
	 * @param length         the number of characters to process
	 * @param output         the codeword buffer
	 * @param initialSubmode the sub mode to start in
	 * @return the text compaction sub mode in effect at the end
	 */
	public static int encodeText(String input, int offset, int length, StringBuilder output, int initialSubmode) {
		StringBuilder tmp = new StringBuilder(length);
		int submode = initialSubmode;
		int idx = 0;
		while (true) {
			int newMode;
			int ch = input.charAt(offset + idx);
			byte[] textDecodeTable = Pdf417Compaction.textDecodeTable;
			byte[] textEncodeTable = Pdf417Compaction.textEncodeTable;
			switch (submode) {
				case SUBMODE_ALPHA:
					if (isUpperAlpha((char) ch)) {
						if (ch == 32) {
							tmp.append((char) 26); //space
						} else {
							tmp.append((char) (ch - 65));
						}
						break;
					}

					if (isLowerAlpha((char) ch)) {
						submode = SUBMODE_LOWER;
						tmp.append((char) 27); //ll
						continue;
					}

					newMode = textEncodeTable[ch];
					if (newMode != -1) {
						submode = SUBMODE_MIXED;
						tmp.append((char) 28); //ml
						continue;
					} else {
						tmp.append((char) 29); //ps
						newMode = textDecodeTable[ch];
						tmp.append((char) newMode);
					}
					break;

				case SUBMODE_LOWER:
					if (isLowerAlpha((char) ch)) {
						if (ch == 32) {
							tmp.append((char) 26); //space
						} else {
							tmp.append((char) (ch - 97));
						}
						break;
					}

					if (isUpperAlpha((char) ch)) {
						tmp.append((char) 27); //as
						tmp.append((char) (ch - 65));
						break;
					}

					newMode = textEncodeTable[ch];
					if (newMode != -1) {
						submode = SUBMODE_MIXED;
						tmp.append((char) 28); //ml
						continue;
					} else {
						tmp.append((char) 29); //ps
						newMode = textDecodeTable[ch];
						tmp.append((char) newMode);
					}
					break;

				case SUBMODE_MIXED:
					newMode = textEncodeTable[ch];
					if (newMode != -1) {
						tmp.append((char) newMode);
					} else if (isUpperAlpha((char) ch)) {
						submode = SUBMODE_ALPHA;
						tmp.append((char) 28); //al
						continue;
					} else if (isLowerAlpha((char) ch)) {
						submode = SUBMODE_LOWER;
						tmp.append((char) 27);  //ll
						continue;
					} else {
						if (offset + idx + 1 < length && textDecodeTable[input.charAt(offset + idx + 1)] != -1) {
							submode = SUBMODE_PUNCTUATION;
							tmp.append((char) 25);  //pl
							continue;
						} else {
							tmp.append((char) 29); //ps
							newMode = textDecodeTable[ch];
							tmp.append((char) newMode);
						}
					}
					break;

				default:
					newMode = textDecodeTable[ch];
					if (newMode != -1) {
						tmp.append((char) newMode);
					} else {
						submode = SUBMODE_ALPHA;
						tmp.append((char) 29);  //al
						continue;
					}
			}
			idx++;
			if (idx >= length) {
				break;
			}
		}

		char h = 0;

		int len = tmp.length();

		// pack pairs of values into one codeword each
		for (int i = 0; i < len; i++) {
			boolean odd = (i % 2) != 0;
			if (odd) {
				h = (char) ((h * 30) + tmp.charAt(i));
				output.append(h);
			} else {
				h = tmp.charAt(i);
			}
		}

		if ((len % 2) != 0) {
			h = (char) ((h * 30) + 29);
			output.append(h);
		}

		return submode;
	}

	public static boolean isLowerAlpha(char input) {
		return input == 32 || input >= 97 && input <= 122;
	}

	public static boolean isUpperAlpha(char input) {
		return input == 32 || input >= 65 && input <= 90;
	}

}
