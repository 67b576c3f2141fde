package app.barcode.aztec;

import p7.a_2;

/**
 * One link of the encoded token chain; each token points to the token before it.
 */
public abstract class Token
{

	public static final SimpleToken EMPTY_TOKEN = new SimpleToken(null, 0, 0);

	public final Token previous;

	public Token(final Token previous)
	{
		this.previous = previous;
	}

	/**
	 * Appends the bits of this token to the buffer; binary tokens take their bytes from data.
	 */
	public abstract void encode(a_2 bitBuffer, byte[] data);

}
