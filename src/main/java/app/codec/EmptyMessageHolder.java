/*
 * Creates a t_2, throws IllegalArgumentException unless isEmpty reports true, and then keeps that
 * store in a transient field after passing 0 to m_2's constructor.
 */
package app.codec;

import java.io.Serializable;
import app.codec.m_2;
import app.codec.t_2;

public final class EmptyMessageHolder extends m_2 implements Serializable {
    public final transient t_2 emptyMessage;

    public EmptyMessageHolder() {
        super(0);
        final t_2 messageStore = new t_2();
        if (!messageStore.isEmpty())
            throw new IllegalArgumentException();
        this.emptyMessage = messageStore;
    }
}
