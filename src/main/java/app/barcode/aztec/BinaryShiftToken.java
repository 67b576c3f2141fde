package app.barcode.aztec;

import p7.a_2;

public final class BinaryShiftToken extends Token
{

	public final short offset;
	public final short length;

	public BinaryShiftToken(final Token previous, final int start, final int byteCount)
	{
		super(previous);
		this.offset = (short) start;
		this.length = (short) byteCount;
	}

	@Override
	public final void encode(final a_2 bitArray, final byte[] text)
	{
		for (int i = 0; i < this.length; i++)
		{
			if (i == 0 || i == 31 && length <= 62)
			{
				// We need a header before the first character, and before character 31 when the total byte code is <= 62
				bitArray.b(31, 5); // BINARY_SHIFT
				if (this.length > 62)
				{
					bitArray.b(this.length - 31, 16);
				}
				else if (i == 0)
				{
					// 5 bits for length
					bitArray.b(Math.min(this.length, 31), 5);
				}
				else
				{
					bitArray.b(this.length - 31, 5);
				}
			}
			// Else add a character
			bitArray.b(text[this.offset + i], 8);
		}
	}

	@Override
	public final String toString()
	{
		return "<" + this.offset + "::" + ((this.offset + this.length) - 1) + ">";
	}

}
