/*
 * Pairs one banner's CalneFenNotice type with its banner detail, both parsed from JSON.
 */
package app.home.notify

import com.google.gson.annotations.SerializedName

data class HomePageBannerResponseBean(
    @SerializedName("type")
    val type: CalneFenNotice,
    @SerializedName("banner_detail")
    val bannerBean: HomePageBannerBean,
)
