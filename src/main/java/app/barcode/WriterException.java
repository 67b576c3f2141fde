/*
 * Checked exception for barcode encoding failures; its four constructors pass message and cause
 * straight to Exception and add no state.
 */
package app.barcode;

/**
 * Exception thrown by {@link BarcodeWriter}.
 */
public final class WriterException extends Exception
{

	public WriterException()
	{
		super();
	}

	public WriterException(String message) {
		super(message);
	}

	public WriterException(String message, Throwable cause) {
		super(message, cause);
	}

	public WriterException(Throwable cause) {
		super(cause);
	}
}
