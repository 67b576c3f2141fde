package app.time

import units.TimeUnitSpec

object DurationConverter {

    @JvmField
    var instance: SharedInstance? = null

    /**
     * 将以 sourceUnit 表示的数值 value 转换为以 targetUnit 表示的值。
     *
     * @param value 原始数值
     * @param sourceUnit 原始时间单位
     * @param targetUnit 目标时间单位
     * @return 以目标时间单位表示的 Double 值
     */
    @JvmStatic
    fun convertDuration(value: Double, sourceUnit: TimeUnitSpec, targetUnit: TimeUnitSpec): Double {
        // One target unit per source unit, truncated, so a coarser target gives 0 and the reverse
        // ratio divides instead: 90 seconds to minutes is 90 / 60 = 1.5.
        val ratio = targetUnit.timeUnit.convert(1, sourceUnit.timeUnit)
        return if (ratio > 0) value * ratio
        else value / sourceUnit.timeUnit.convert(1, targetUnit.timeUnit)
    }

    /**
     * 把 数值 value 从 sourceUnit 转换到 targetUnit，返回换算后的数值（long）
     */
    @JvmStatic
    fun convertTimeValue(value: Long, sourceUnit: TimeUnitSpec, targetUnit: TimeUnitSpec): Long {
        // Integer conversion truncates toward zero, so 90 seconds becomes 1 minute.
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
    }
}
