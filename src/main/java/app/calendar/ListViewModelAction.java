/*
 * Runs one of four actions for a RefundViewModel, chosen by type: 0 builds the order paging
 * source, 1 builds and stores the current list query, 2 restarts the summary-refresh coroutine,
 * and any other value sets refundResult to false. The instances feed one another. The source built
 * by type 0 holds a type-1 instance to get its query and a type-2 instance as its data-loaded
 * listener. Type 2 in turn hands a default-branch instance to refreshSummary.
 */
package app.calendar;

import androidx.lifecycle.ViewModelKt;

import app.common.DispatchLambda;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import order.DateRangeType;
import order.GetOrderListRequestBean;
import order.OrderListRequestUiBean;
import order.OrderPagingSource;
import order.TransactionType;

public final class ListViewModelAction implements Function0
{
    public final RefundViewModel viewModel;
    /**
     * Picks the branch in invoke; only 0, 1 and 2 have their own cases, so 3 or any other value
     * goes to the default branch.
     */
    public final int type;

    public ListViewModelAction(RefundViewModel refundViewModel, int i)
    {
        this.type = i;
        this.viewModel = refundViewModel;
    }

    @Override
    public final Object invoke()
    {
        switch (this.type)
        {
            case 0:
                RefundViewModel refundViewModel = this.viewModel;
                ListViewModelAction listViewModelAction = new ListViewModelAction(refundViewModel, 1);
                // Passing a type-1 instance instead of a ready request means every call of it
                // reads the search parameters as they stand at that moment.
                OrderPagingSource orderPagingSource = new OrderPagingSource(refundViewModel.getApi(), listViewModelAction);
                orderPagingSource.setLoadingListener((Function1) new DispatchLambda(refundViewModel, 17));
                orderPagingSource.setDataLoadedListener(new ListViewModelAction(refundViewModel, 2));
                // An empty-result flag reported by the source is published on payResult.
                orderPagingSource.setEmptyListener(empty -> {
                    refundViewModel.getPayResult().setValue(empty);
                    return Unit.INSTANCE;
                });
                return orderPagingSource;
            case 1:
                RefundViewModel refundViewModel2 = this.viewModel;
                // The search parameters may be null. Every value read from them below then falls
                // back to a default: empty strings for the times, TransactionType.ALL for the
                // record type and DateRangeType.TODAY for the range.
                OrderListRequestUiBean orderListRequestUiBean = refundViewModel2.getSearchParams().get();
                String orderNo = refundViewModel2.getOrderNo();
                String startTime = orderListRequestUiBean != null ? orderListRequestUiBean.getStartTime() : null;
                if (startTime == null)
                {
                    startTime = "";
                }
                String endTime = orderListRequestUiBean != null ? orderListRequestUiBean.getEndTime() : null;
                if (endTime == null)
                {
                    endTime = "";
                }
                GetOrderListRequestBean pendingQuery = new GetOrderListRequestBean(1L, orderNo, startTime, endTime, orderListRequestUiBean != null ? orderListRequestUiBean.getTransRecordType() : TransactionType.ALL.getValue(), orderListRequestUiBean != null ? orderListRequestUiBean.getReceiveRecordListTimeRangeType() : DateRangeType.TODAY.getValue());
                // The query is both stored on the view model and returned, so the view model keeps
                // the last query this branch handed out.
                refundViewModel2.setPendingQuery(pendingQuery);
                return pendingQuery;
            case 2:
                RefundViewModel refundViewModel3 = this.viewModel;
                // When refreshSummary invokes this type-3 instance, it falls to the default branch
                // and sets refundResult to false.
                ListViewModelAction listViewModelAction2 = new ListViewModelAction(refundViewModel3, 3);
                // 取消上一次的任务
                Job job = refundViewModel3.getJob();
                if (job != null)
                {
                    job.cancel(null);
                }
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(refundViewModel3);
                // The new job replaces the stored one, so the next type-2 call can cancel it. The
                // view model's coroutine helper is passed as the launch context.
                refundViewModel3.setJob(BuildersKt.launch(viewModelScope, refundViewModel3.getCoroutineHelper(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> RefreshSummaryCoroutineKt.refreshSummary(refundViewModel3, listViewModelAction2, continuation)));
                return Unit.INSTANCE;
            default:
                this.viewModel.getRefundResult().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

}
