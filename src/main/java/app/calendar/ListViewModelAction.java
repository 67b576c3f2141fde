package app.calendar;

import androidx.lifecycle.ViewModelKt;

import app.common.DispatchLambda;

import ec.d0_2;
import ec.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import order.DateRangeType;
import order.OrderListRequest;
import order.OrderListRequestUiBean;
import order.OrderPagingSource;
import order.TransactionType;

public final class ListViewModelAction implements Function0
{
    public final RefundViewModel viewModel;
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
                OrderPagingSource orderPagingSource = new OrderPagingSource(refundViewModel.api, listViewModelAction);
                orderPagingSource.loadingListener = new DispatchLambda(refundViewModel, 17);
                orderPagingSource.dataLoadedListener = new ListViewModelAction(refundViewModel, 2);
                return orderPagingSource;
            case 1:
                RefundViewModel refundViewModel2 = this.viewModel;
                OrderListRequestUiBean orderListRequestUiBean = refundViewModel2.searchParams.get();
                String orderNo = refundViewModel2.orderNo;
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
                return refundViewModel2.pendingQuery = new OrderListRequest(1L, orderNo, startTime, endTime, orderListRequestUiBean != null ? orderListRequestUiBean.getTransRecordType() : TransactionType.ALL.getValue(), orderListRequestUiBean != null ? orderListRequestUiBean.getTimeRangeType() : DateRangeType.TODAY.getValue());
            case 2:
                RefundViewModel refundViewModel3 = this.viewModel;
                ListViewModelAction listViewModelAction2 = new ListViewModelAction(refundViewModel3, 3);
                // 取消上一次的任务
                n1_2 job = refundViewModel3.job;
                if (job != null)
                {
                    job.c(null);
                }
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(refundViewModel3);
                RefreshSummaryCoroutine refreshSummaryCoroutine = new RefreshSummaryCoroutine(refundViewModel3, listViewModelAction2, null);
                refundViewModel3.job = d0_2.r(viewModelScope, refundViewModel3.coroutineHelper, null, refreshSummaryCoroutine, 2);
                return Unit.INSTANCE;
            default:
                this.viewModel.refundResult.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

}
