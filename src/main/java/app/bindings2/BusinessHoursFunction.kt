/*
 * Maps an integer kind to one no-argument action of the business hours screen, run against the
 * held fragment. Some kinds act for effect and return Unit. Others build values: the store code
 * argument, a map from each weekday to its period row item, the temporary leave item, or the
 * half-hour time labels. The built items get callbacks that are themselves small kind-selected
 * objects, so taps come back into the fragment through them.
 */
package app.bindings2

import app.businesshours.WeekDay
import leave.ui.PeriodListItem
import leave.ui.TemporaryLeaveItem
import com.obbezo.merchant.management.navigation.BusinessHoursFragment
import app.common.DispatchLambda
import app.databinding.BusinessHoursBinding
import com.bumptech.glide.setOnSingleClickListener

/**
 * No-argument actions of the business hours screen; [kind] selects the behaviour.
 */
class BusinessHoursFunction(
    @JvmField val fragment: BusinessHoursFragment,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = fragment
                fragment.resetActivity()
                fragment.toggleOption()
                Unit
            }

            1 -> {
                // Assigning a fresh empty LinkedHashMap clears every option and hands observers a
                // new instance; the temporary leave item built by kind 5 calls this kind as its
                // last callback.
                fragment.viewModel.options.value = LinkedHashMap()
                Unit
            }

            2 -> {
                fragment.loadBusinessHours()
                Unit
            }

            // Returns an empty string rather than null when the fragment has no arguments or no
            // store code.
            3 -> fragment.arguments?.getString("PARAM_STORE_CODE").orEmpty()
            4 -> {
                val fragment = fragment
                // associateWith visits WeekDay entries in declaration order and keeps that order
                // in the resulting map, and each day gets its own row binding and item.
                val daysMap = WeekDay.entries.associateWith { day ->
                    fragment.createDayRow(day).let { binding ->
                        PeriodListItem(
                            day,
                            binding.layout,
                            binding.button,
                            binding.`switch`,
                            fragment.requireContext(),
                            BusinessHoursActions(fragment, 4),
                            BusinessHoursActions(fragment, 5),
                            BusinessHoursOrEnvAction(fragment, 0),
                            BusinessHoursActions(fragment, 0),
                            BusinessHoursActions(fragment, 1),
                            { BusinessHoursCallback(fragment, 0)(it) },
                        ).apply {
                            // The switch and the button send taps back to this item through
                            // DispatchLambda kinds 8 and 9.
                            itemSwitch.onSwitchClickListener = { DispatchLambda(this, 8)(it) }
                            actionButton.setOnSingleClickListener {
                                DispatchLambda(this, 9)(it)
                            }
                        }
                    }
                }
                daysMap
            }

            5 -> {
                val fragment = fragment
                (fragment.binding as BusinessHoursBinding).businessHoursItem8.let { binding ->
                    TemporaryLeaveItem(
                        binding.container,
                        binding.button,
                        binding.itemSwitch,
                        fragment.requireContext(),
                        BusinessHoursActions(fragment, 2),
                        { BusinessHoursCallback(fragment, 1)(it) },
                        { BusinessHoursCallback(fragment, 2)(it) },
                        BusinessHoursActions(fragment, 3),
                        { id, time, isOpen -> androidx.navigation.serialization.ActionAdapter(fragment, 1)(id, time, isOpen) },
                        { BusinessHoursCallback(fragment, 3)(it) },
                        { BusinessHoursCallback(fragment, 4)(it) },
                        { BusinessHoursFunction(fragment, 1)() },
                    ).apply {
                        // Wired the same way as a weekday row, except that the button uses
                        // DispatchLambda kind 10.
                        itemSwitch.onSwitchClickListener = { DispatchLambda(this, 8)(it) }
                        actionButton.setOnSingleClickListener {
                            DispatchLambda(this, 10)(it)
                        }
                    }
                }
            }

            else -> {
                // Half-hour time slots from 00:00 to 23:30
                buildList {
                    // Two labels per hour give 48 entries; %02d pads single digits, so hour 9
                    // yields "09:00" then "09:30".
                    repeat(24) { hour ->
                        val prefix = String.format("%02d", hour)
                        add("$prefix:00")
                        add("$prefix:30")
                    }
                }.toTypedArray()
            }
        }
    }
}
