package order;

import androidx.paging.PagingSource;

import app.calendar.PagingStateListener;

public abstract class RecordPagingSource extends PagingSource {
    public PagingStateListener recordSource;
}
