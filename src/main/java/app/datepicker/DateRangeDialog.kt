/*
 * Lets the user pick a start and end date in a centred dialog and hands the result to a confirm
 * action. The constructor splits both date strings into year, month and day fields. onCreate
 * inflates the binding, shows the start date on secondarySpinner and the end date on
 * primarySpinner, and wires the spinners and buttons to DatePickerAction and DialogButtonAction.
 * DatePickedListener and DialogButtonAction read and write these fields and the binding, so they
 * rely on onCreate having run.
 */
package app.datepicker

import androidx.databinding.DataBindingUtil
import com.obbezo.merchant.R
import com.obbezo.merchant.core.ui.PXPSpinnerView
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import app.common.DateFormat2
import app.common.DateUtils
import app.databinding.TwoButtonSpinnerBinding
import app.order.ui.OrderRecordListAction
import com.bumptech.glide.dpToPx
import com.bumptech.glide.setOnSingleClickListener

class DateRangeDialog(
    host: Fragment,
    startDate: String,
    endDate: String,
    confirmAction: androidx.navigation.serialization.ActionAdapter,
    onCancel: OrderRecordListAction?,
) : CenteredDialog(host.requireContext(), R.style.MyAlertDialogTheme) {

    val onCancel: OrderRecordListAction?
    val onConfirm: androidx.navigation.serialization.ActionAdapter
    /**
     * Read by DatePickedListener; while true, the end-date limit is moved back a day before 04:00.
     */
    val useDayCutoff = true

    val startDate: String
    val endDate: String

    /**
     * Months in these fields are one-based, as stored by DatePickedListener after it adds one to
     * the picker's zero-based month.
     */
    var startYear = 0
    var startMonth = 0
    var startDay = 0

    var endYear = 0
    var endMonth = 0
    var endDay = 0

    init {
        this.startDate = startDate
        this.endDate = endDate

        this.onConfirm = confirmAction
        this.onCancel = onCancel

        startYear = DateUtils.parseDateAsInt(startDate, DateFormat2.YYYY)
        startMonth = DateUtils.parseDateAsInt(startDate, DateFormat2.MM)
        startDay = DateUtils.parseDateAsInt(startDate, DateFormat2.DD)

        endYear = DateUtils.parseDateAsInt(endDate, DateFormat2.YYYY)
        endMonth = DateUtils.parseDateAsInt(endDate, DateFormat2.MM)
        endDay = DateUtils.parseDateAsInt(endDate, DateFormat2.DD)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate<TwoButtonSpinnerBinding>(LayoutInflater.from(context), R.layout.layout_period_setting, null, false)
        setContentView(binding.root)

        // Kind 0 on the secondary spinner makes it the start date and kind 1 on the primary
        // spinner the end date, matching the branches in DatePickedListener.
        binding.secondarySpinner.apply {
            text = this@DateRangeDialog.startDate
            PXPSpinnerView.setPaddingTopBottom(this, context.dpToPx(14).toInt(), context.dpToPx(14).toInt())
            clickAction = DatePickerAction(this@DateRangeDialog, 0)
        }

        binding.primarySpinner.apply {
            text = this@DateRangeDialog.endDate
            PXPSpinnerView.setPaddingTopBottom(this, context.dpToPx(14).toInt(), context.dpToPx(14).toInt())
            clickAction = DatePickerAction(this@DateRangeDialog, 1)
        }

        // Kind 0 is cancel and kind 1 is confirm, matching the branches in DialogButtonAction.
        binding.btnCancel.setOnSingleClickListener(DialogButtonAction(this, 0))
        binding.btnConfirm.setOnSingleClickListener(DialogButtonAction(this, 1))
    }

    override fun show() {
        if (isShowing) return
        super.show()
    }

    /**
     * Assigned only in onCreate; reading it before the dialog is created throws.
     */
    lateinit var binding: TwoButtonSpinnerBinding
}
