/*
 * Calls the stored action once for every property change reported to this callback.
 */
package app.calendar;

import androidx.databinding.Observable;

import app.order.ui.OrderRecordListAction;

/**
 * 转发数据改变事件
 */
public final class PropertyChangeForwarder extends Observable.OnPropertyChangedCallback
{

    /**
     * 属性改变回调
     */
    public final OrderRecordListAction callback;

    public PropertyChangeForwarder(OrderRecordListAction orderRecordListAction)
    {
        super();
        this.callback = orderRecordListAction;
    }


    @Override
    public final void onPropertyChanged(Observable observable, int i)
    {
        // 触发 Action, Action invoke
        callback.invoke();
    }
}
