/*
 * Holds the agreement-update data parsed from JSON by Gson and passed between Android components
 * as a Parcelable; every field may be null.
 */
package com.obbezo.merchant.home.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.prefs.ActionType
import com.google.gson.annotations.SerializedName

@Parcelize
data class AgreementUpdateBean(
    @SerializedName("action_type")
    val actionType: ActionType?,
    @SerializedName("version")
    val version: Int?,
    @SerializedName("term_url")
    val termUrl: String?
) : Parcelable
