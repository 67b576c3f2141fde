/*
 * Saves the environment from session.modeLiveData when it differs from the stored one, then calls
 * updateFcmTokenChange and finishes the listed activities. modeLiveData must hold a value, or the
 * !! throws.
 */
package app.bootstrap

import app.common.ActivityStack

class PreferenceSyncCoroutine(val session: AppSession) {

    suspend fun run() {
//update current environment to sp
        val localEnvType = session.userDataRepository.getServerEnvType()
        val newEnvironment = session.modeLiveData.value!!
        if (localEnvType != newEnvironment) {
            session.userDataRepository.setServerEnvType(newEnvironment)
            session.userDataRepository.updateFcmTokenChange()
            ActivityStack.monitor.getListStore()?.finishAll()

        }
    }
}
