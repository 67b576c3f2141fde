package app.barcode.aztec;

public final class EncoderState
{

	public static final EncoderState	INITIAL_STATE		= new EncoderState(Token.EMPTY_TOKEN, 0, 0, 0);

	// Number of bytes in the pending binary shift
	public final int					position;

	public final int					bitCount;

	public final Token					token;

	public final int					mode;

	public EncoderState(final Token token, final int mode, final int backwardBinaryShift, final int bitCount)
	{
		this.token = token;
		this.mode = mode;
		this.position = backwardBinaryShift;
		this.bitCount = bitCount;
	}

	// A state is better then another one if its bit count is less of equal.
	public final boolean isCheaperThan(final EncoderState other)
	{
		int bitCount = this.bitCount + (ErrorCode.LATCH_TABLE[this.mode][other.mode] >> 16);
		if (other.position > 0 && (this.position == 0 || this.position > other.position))
		{
			bitCount += 10; // Cost of binary shift escape byte code.
		}
		return bitCount <= other.bitCount;
	}

	public final EncoderState addBinaryShift(final int index)
	{
		if (this.position == 0)
			return this; // Do not add empty binary shift escape code
		final Token token = new BinaryShiftToken(this.token, index - this.position, this.position);
		return new EncoderState(token, this.mode, 0, this.bitCount);
	}

	public final EncoderState addModeChange(final int newMode, final int latchValue)
	{
		int bitCount = this.bitCount;
		Token ntoken = this.token;
		if (newMode != this.mode)
		{
			final int latch = ErrorCode.LATCH_TABLE[this.mode][newMode];
			ntoken = new SimpleToken(ntoken, latch & 0xFFFF, latch >> 16);
			bitCount += latch >> 16;
		}
		// Mode 2 uses 4-bit codes, the other modes 5-bit codes
		final int latchModeBitCount = newMode == 2 ? 4 : 5;
		// Add the value in the code width of the new mode.
		ntoken = new SimpleToken(ntoken, latchValue, latchModeBitCount);
		bitCount += latchModeBitCount;
		return new EncoderState(ntoken, newMode, 0, bitCount);
	}

	public final EncoderState addShiftValue(final int newMode, final int shiftValue)
	{
		final int latchModeBitCount = this.mode == 2 ? 4 : 5;
		// Add the shift code in the width of the current mode, then the value as 5 bits
		Token ntoken = this.token;
		ntoken = new SimpleToken(ntoken, ErrorCode.SHIFT_TABLE[this.mode][newMode], latchModeBitCount);
		ntoken = new SimpleToken(ntoken, shiftValue, 5);
		return new EncoderState(ntoken, this.mode, 0, this.bitCount + latchModeBitCount + 5);
	}

	public final EncoderState addStandard(final int index)
	{
		Token ntoken = this.token;
		int nbitCount = this.bitCount;
		int position = this.position;
		int mode = this.mode;

		// From modes 4 and 2, latch to mode 0 first.
		if ((mode == 4 || mode == 2))
		{
			final int latch = ErrorCode.LATCH_TABLE[mode][0];
			ntoken = new SimpleToken(ntoken, latch & 0xFFFF, latch >> 16);
			nbitCount += latch >> 16;
			mode = 0;
		}

		// Cost of this byte, including any shift header it starts.
		final int deltaBitCount = position == 0 || position == 31 ? 18 : position == 62 ? 9 : 8;
		position++;
		final EncoderState result = new EncoderState(ntoken, mode, position, nbitCount + deltaBitCount);

		if (position == 2078)
		{
			return result.addBinaryShift(index + 1);
		}

		return result;
	}

	@Override
	public final String toString()
	{
		return String.format("%s bits=%d bytes=%d", ErrorCode.MODE_NAMES[this.mode], this.bitCount, this.position);
	}

}
