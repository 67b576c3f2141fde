package app.barcode.aztec;

import n0.k_2;

/**
 * Static helpers of the encoder: bullseye pattern, check words and bit stuffing.
 */
public abstract class AztecEncoding
{

	public static final int[] EMPTY_INTS = {};

	/**
	 * Draw the center bullseye pattern of the symbol.
	 */
	public static void drawCenterPattern(final p7.b matrix, int center, final int radius)
	{
		for (int row = 0; row < radius; row += 2)
		{
			final int min = center - row;
			final int max = center + row;
			for (int col = min; col <= max; col++)
			{
				matrix.b(col, min);
				matrix.b(col, max);
				matrix.b(min, col);
				matrix.b(max, col);
			}
		}
		matrix.b(center - radius, center - radius);
		matrix.b(center - radius + 1, center - radius);
		matrix.b(center - radius, center - radius + 1);
		matrix.b(center + radius, center - radius);
		matrix.b(center + radius, center - radius + 1);
		matrix.b(center + radius, center + radius - 1);
	}

	public static p7.a_2 encodeWords(final p7.a_2 stuffedBits, final int totalBitsInLayer, final int wordSize)
	{
		final int messageSizeInWords = stuffedBits.m / wordSize;
		q7.a_2 field;
		switch (wordSize)
		{
			case 4:
				field = q7.a_2.j;
				break;
			case 6:
				field = q7.a_2.i;
				break;
			case 8:
				field = q7.a_2.l;
				break;
			case 10:
				field = q7.a_2.h;
				break;
			case 12:
				field = q7.a_2.g;
				break;
			default:
				throw new IllegalArgumentException("Unsupported word size " + wordSize);
		}

		final k_2 rs = new k_2(field);
		final int totalWordsInLayer = totalBitsInLayer / wordSize;
		final int[] messageWords = new int[totalWordsInLayer];
//		transform the message bits to words
		for (int i = 0, count = stuffedBits.m / wordSize; i < count; i++)
		{
			int v = 0;
			for (int j = 0; j < wordSize; j++)
			{
				v |= stuffedBits.e(i * wordSize + j) ? 1 << (wordSize - j - 1) : 0;
			}
			messageWords[i] = v;
		}
		rs.n(totalWordsInLayer - messageSizeInWords, messageWords);
//		transform the words to bits, led by totalBitsInLayer % wordSize zero bits
		final p7.a_2 result = new p7.a_2();
		result.b(0, totalBitsInLayer % wordSize);
		for (final int i : messageWords)
		{
			result.b(i, wordSize);
		}
		return result;
	}

	/**
	 * Bit stuffing: a word whose first wordSize - 1 bits are all equal gets a complementary last bit,
	 * and the bit it displaces starts the next word.
	 */
	public static p7.a_2 stuffBits(final p7.a_2 bits, final int wordSize)
	{
		final p7.a_2 out = new p7.a_2();

		final int n = bits.m;
		final int mask = (1 << wordSize) - 2;
		for (int i = 0; i < n; i += wordSize)
		{
			int word = 0;
			for (int j = 0; j < wordSize; j++)
			{
				if (i + j >= n || bits.e(i + j))
				{
					word |= 1 << (wordSize - 1 - j);
				}
			}
			if ((word & mask) == mask)
			{
				out.b(word & mask, wordSize);
				i--;
			}
			else if ((word & mask) == 0)
			{
				out.b(word | 1, wordSize);
				i--;
			}
			else
			{
				out.b(word, wordSize);
			}
		}

		return out;
	}

}
