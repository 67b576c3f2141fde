/*
 * Builds a paged list of appropriation records for the current merchant and holds the search
 * result, the loading flag and the status/month filter that shape each request. A Pager creates an
 * AppropriateListPagingSource that shares the calendar field and calls a request-building lambda.
 * That lambda reads the filter and the clock, so the query window it builds depends on them. The
 * resulting flow is cached in viewModelScope, so collectors share one paging stream.
 */
package app.calendar

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api3.ApiHolder
import app.api3.MerchantApi
import app.bootstrap.AppSession
import app.bootstrap.OneShotLiveData
import order.AppropriateDetailBean
import order.AppropriateListPagingSource
import order.AppropriateListRequestBean
import order.AppropriateRecordUiBean
import order.AppropriationStatus
import app.repository.MessageRepository
import com.bumptech.glide.formatTwoDigits
import com.obbezo.merchant.order.data.AppropriateItemBean
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

class CalendarViewModel(application: Application) : BaseViewModel(application) {

    val repository = MessageRepository(ApiHolder.apiLazy.value as MerchantApi)
    /**
     * Number of months before the current month where the default query window starts.
     */
    val monthsBack = 5

    val result = MutableLiveData<AppropriateDetailBean?>()
    val filter = ObservableField(
        AppropriateRecordUiBean(
            AppropriationStatus.All, 0, 0
        )
    )
    val loading = OneShotLiveData<Boolean>()

    /**
     * Created once and set to the current clock each time a request is built here.
     */
    val calendar by lazy { Calendar.getInstance() }
    /**
     * Computed once on first read; if the session has no merchant code, runBlocking blocks the
     * reading thread until loadMerchantCode returns.
     */
    val title by lazy { AppSession.lazyInstance.value.dataSource?.merchantCode ?: runBlocking { loadMerchantCode() } }

    val pagingData: Flow<PagingData<AppropriateItemBean>> =
        Pager(
            PagingConfig(10),
        ) {
            // The request lambda resets the shared calendar to now before reading any field, so
            // each request gets a fresh time.
            val source = AppropriateListPagingSource(repository, calendar) {
                calendar.timeInMillis = System.currentTimeMillis()
                val year = filter.get()?.timeOfYear ?: 0
                val month = filter.get()?.timeOfMonth ?: 0
                // True whenever the filter holds a value, so the filtered branches depend on year
                // and month being positive.
                val isCalendar = filter.get() is AppropriateRecordUiBean
                val currentYear = calendar.get(Calendar.YEAR)
                val currentMonth = calendar.get(Calendar.MONTH) + 1
                val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
                val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                val currentMinute = calendar.get(Calendar.MINUTE)
                val currentSecond = calendar.get(Calendar.SECOND)
                val time =
                    currentHour.formatTwoDigits() + ":" + currentMinute.formatTwoDigits() + ":" + currentSecond.formatTwoDigits()

                val startTime: String = if (isCalendar && (year > 0 && month > 0)) { // 筛选后
                    year.toString() + "/" + month.formatTwoDigits() + "/01 00:00:00"
                } else {
                    // Default start is monthsBack months ago, on day 1: in month 8 it starts on
                    // month 3 of this year; in month 3 it wraps to month 10 of the previous year.
                    if (currentMonth > monthsBack) {
                        (currentYear.toString() + "/"
                                + (currentMonth - monthsBack).formatTwoDigits() + "/01 00:00:00")
                    } else {
                        (currentYear - 1).toString() + "/" + (12 + (currentMonth - monthsBack)).formatTwoDigits() + "/01 00:00:00"
                    }
                }
                val endTime: String = if (isCalendar && (year > 0 && month > 0)) {
                    // When the chosen month is the current month, the window ends now rather than
                    // at the next month's first day.
                    val overall = year == currentYear && month == currentMonth
                    val startYear = if (overall) {
                        year
                    } else {
                        // A chosen month 12 rolls over, so year Y month 12 ends at Y+1/01/01
                        // 00:00:00; month 6 ends at Y/07/01 00:00:00.
                        if (month >= 12) {
                            year + 1
                        } else {
                            year
                        }
                    }
                    val startMonth = if (overall) {
                        currentMonth
                    } else {
                        if (month >= 12) {
                            1
                        } else {
                            month + 1
                        }
                    }
                    val startDay = if (overall) {
                        currentDay.formatTwoDigits()
                    } else {
                        "01"
                    }
                    val startPoint = if (overall) {
                        time
                    } else {
                        "00:00:00"
                    }
                    (startYear.toString() + "/" + startMonth.formatTwoDigits()
                            + "/" + startDay + " " + startPoint)
                } else {
                    (currentYear.toString() + "/" + currentMonth.formatTwoDigits() + "/" + currentDay.formatTwoDigits() + " " + time)
                }

                // A null filter falls back to all statuses.
                val status = filter.get()?.recordStatus ?: AppropriationStatus.All
                AppropriateListRequestBean(
                    startTime,
                    endTime,
                    title,
                    status.value,
                    1
                )
            }
            // Set on each new source the factory creates, so every refresh keeps the listener.
            source.recordSource = PagingStateListener(this, 0)
            source
        }.flow.cachedIn(viewModelScope)

}
