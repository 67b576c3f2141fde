package app.barcode;

import java.util.EnumMap;

import p7.BarcodeImage;

/**
 * Renders a barcode as a {@link BarcodeImage}.
 */
public interface BarcodeWriter
{

	/**
	 * @param contents The contents to encode in the barcode
	 * @param format The barcode format to generate
	 * @param width The width
	 * @param height The height
	 * @param hints Additional parameters to supply to the encoder
	 * @return {@link BarcodeImage} representing the encoded barcode
	 * @throws WriterException if contents cannot be encoded
	 */
	BarcodeImage encode(String contents, BarcodeFormat format, int width, int height, EnumMap hints)
			throws WriterException;

}
