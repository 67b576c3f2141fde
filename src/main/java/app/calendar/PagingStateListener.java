/*
 * Function1 whose type decides how obj is read. Type 0 treats it as a Boolean and publishes it on
 * the view model's loading value. Any other type treats it as CombinedLoadStates and reports a
 * refresh error to the view model's handleError.
 */
package app.calendar;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagingStateListener implements Function1
{
    public final CalendarViewModel viewModel;
    public final int type;

    public PagingStateListener(CalendarViewModel calendarViewModel, int i)
    {
        this.type = i;
        this.viewModel = calendarViewModel;
    }


    @Override
    public final Object invoke(Object obj)
    {
        switch (this.type)
        {
            case 0:
                ((Boolean) obj).booleanValue();
                this.viewModel.getLoading().setValue((Boolean) obj);
                return Unit.INSTANCE;
            default:
                LoadState refresh = ((CombinedLoadStates) obj).getRefresh();
                // Only the refresh state is checked, so an error in another load state, such as
                // append, is not reported here.
                if (refresh instanceof LoadState.Error)
                {
                    this.viewModel.handleError(((LoadState.Error) refresh).getError());
                }
                return Unit.INSTANCE;
        }
    }


}
