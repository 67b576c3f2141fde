/*
 * Sets loading around one getAppropriation call and stores its data in result; finally clears
 * loading even when the call throws.
 */
package app.calendar

suspend fun SearchCoroutine(
    vm: CalendarViewModel,
    id: String
) {
    val loading = vm.loading
    try {
        loading.value = true
        val data = vm.repository.api.getAppropriation(id).data
        vm.result.value = data
    } finally {
        loading.value = false
    }
}
