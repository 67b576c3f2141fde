package app.barcode;

final public class NotFoundException extends ReaderException
{

	// Shared instance with an empty stack trace.
	public static final NotFoundException INSTANCE = new NotFoundException();
	static
	{
		// fillInStackTrace records nothing, so the trace is set to empty here.
		INSTANCE.setStackTrace(ReaderException.NO_STACK_TRACE);
	}
}
