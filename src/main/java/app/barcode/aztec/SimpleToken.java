package app.barcode.aztec;

import p7.a_2;

public final class SimpleToken
		extends Token
{

	// Value and bit length of the word.
	public final short			value;
	public final short			bitCount;

	public SimpleToken(final Token previous, final int value, final int bitCount)
	{
		super(previous);
		this.value = (short) value;
		this.bitCount = (short) bitCount;
	}

	@Override
	public final void encode(final a_2 bitArray, final byte[] text)
	{
		bitArray.b(this.value, this.bitCount);
	}

	@Override
	public final String toString()
	{
		int value = this.value & ((1 << this.bitCount) - 1);
		// leading 1 keeps the leading zeros; substring(1) drops it again
		value |= 1 << this.bitCount;
		return "<" + Integer.toBinaryString(value | (1 << this.bitCount)).substring(1) + '>';
	}

}
