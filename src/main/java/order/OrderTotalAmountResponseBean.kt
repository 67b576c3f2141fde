package order

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

//收款统计响应讯息
data class OrderTotalAmountResponseBean(

    /**收款金额(总收款金额)*/
    @SerializedName("total_amount") val totalAmount: BigDecimal,
)
