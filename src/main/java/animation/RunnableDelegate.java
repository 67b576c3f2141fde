/*
 * Wraps a task that may be null in a Runnable tagged with an integer kind; run() forwards to the
 * task and does nothing when it is null.
 */
package animation;

public final class RunnableDelegate implements Runnable {

    public final int kind;
    public final Runnable delegate;

    /**
     * The kind is fixed at construction and only picks a switch branch in run().
     */
    public RunnableDelegate(Runnable runnable, int kind) {
        this.kind = kind;
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        // Every kind runs the wrapped task, if one was given.
        switch (kind) {
            case 0: {
                Runnable runnable = delegate;
                if (runnable != null) {
                    runnable.run();
                }
                break;
            } default: {
                Runnable runnable2 = delegate;
                if (runnable2 != null) {
                    runnable2.run();
                }
                break;
            }
        }
    }
}
