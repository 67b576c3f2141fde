/*
 * Fetches a merchant's operating info into edit state: filterState gets a copy, currentQuery the
 * fetched instance, and onFolded runs only after every field is set.
 */
package app.viewmodel

import api.StoreApi
import app.bindings2.StoreInfoActions
import app.businesshours.StoreBusinessInfoBean
import app.businesshours.StoreImageBean

/**
 * Loads a merchant's store information into edit state.
 */
internal suspend fun ReportViewModel.loadDetailsCoroutine(
    merchantCode: String,
    onFolded: StoreInfoActions
) {
    val store = primaryRepo.api
        .getOperateInfo(merchantCode)
        .data as StoreBusinessInfoBean

    filterState.set(store.copy())
    currentQuery.value = store

    logo.set(store.listImg)
    items.value = ArrayList(store.mainImg.map(StoreImageBean::copy)).apply {
        // With pageLimit 3 and two images, one empty entry is added, giving 3.
        if (size < pageLimit) add(StoreImageBean())
    }
    if (store.isTelephone()) pageFilter.set(store.contactPhone)
    else fallbackText.set(store.contactPhone)

    onFolded()
}
