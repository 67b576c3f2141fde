package app.home.notify

/**
 * Pairs one banner's detail with its type. Both fields are declared non-null.
 */
data class HomePageBannerResponseBean(
    @t6.b("type")
    val type: CalneFenNotice,
    @t6.b("banner_detail")
    val bannerBean: HomePageBannerBean,
)
