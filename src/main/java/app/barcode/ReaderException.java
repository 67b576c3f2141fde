package app.barcode;

public abstract class ReaderException extends Exception
{

	public static final boolean isSurefireTestRun = System.getProperty("surefire.test.class.path") != null;
	/**
	 * One shared empty array for exceptions that never fill their own trace.
	 */
	public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

	/**
	 * Skips filling in the stack trace to keep exceptions cheap.
	 */
	@Override
	public final synchronized Throwable fillInStackTrace()
	{
		return null;
	}

}
