package order;

import androidx.paging.PagingSource;

import app.calendar.PagingStateListener;

/**
 * A PagingSource that reports its first-page loading state to {@code recordSource}.
 */
public abstract class RecordPagingSource<Key, Value> extends PagingSource<Key, Value> {
    public PagingStateListener recordSource;
}
