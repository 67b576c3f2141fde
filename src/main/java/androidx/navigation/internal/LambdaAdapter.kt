/*
 * A single-argument function whose behaviour is fixed by caseNumber at construction; the four
 * captured values are cast per case, so they must match what that case expects or invoke throws
 * ClassCastException. Case 0 forwards to NavControllerImpl.a, case 1 opens a leave editor, and any
 * other number edits MutablePreferences to record a user id and cap how many are kept.
 */
package androidx.navigation.internal

import android.os.Bundle
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import com.obbezo.merchant.core.ui.PXPPeriodPicker
import com.obbezo.merchant.core.ui.PXPTemporaryLeaveEditor
import datastore.getOrDefault
import kotlin.jvm.internal.s_2
import userstore.UserIdStore
import leave.ui.EditorPickedCallback
import leave.ui.TemporaryLeaveItem
import kotlin.jvm.functions.Function1
import androidx.navigation.serialization.ActionAdapter

internal class LambdaAdapter(
  val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val caseNumber: Int
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (caseNumber) {
      // Returns whatever NavControllerImpl.a returns; p1 must be a NavBackStackEntry.
      0 -> return NavControllerImpl.a(
        first as s_2,
        second as NavControllerImpl,
        third as NavDestination,
        fourth as Bundle,
        p1 as NavBackStackEntry
      )
      1 -> {
        val selected = p1 as Boolean
        val item = first as TemporaryLeaveItem
        // The editor is seeded with the item's current time string, and the callback receives the
        // picker, the Boolean argument, the adapter and the editor.
        item.onShowEditor(
          item.currentTime.value as String,
          EditorPickedCallback(
            second as PXPPeriodPicker,
            selected,
            third as ActionAdapter,
            fourth as PXPTemporaryLeaveEditor
          )
        )
        return Unit
      }

      else -> {
        val that = first as UserIdStore
        val userId = second as String
        val oldUserId = third as String
        @Suppress("UNCHECKED_CAST")
        val userIdsPreferenceKey = fourth as Preferences.Key<Set<String>>
        val entry = p1 as MutablePreferences
        // Same user as the stored current id: it is re-filed under the given set key only when
        // findKey places it under a key whose name differs from oldUserId; otherwise nothing is
        // written.
        if (entry.getOrDefault(UserIdStore.CURRENT_ID_KEY, "") == userId) {
          val key = that.findKey(entry, userId)
          if (key != null && key.name != oldUserId) {
            synchronized(that) {
              that.removeId(entry, userId)
              val currentUserIds = entry.getOrDefault(userIdsPreferenceKey, HashSet())
              val newUserIds = HashSet(currentUserIds)
              newUserIds.add(userId)
              entry[userIdsPreferenceKey] = newUserIds
            }
          }
        } else {
          var userCount = entry.getOrDefault(UserIdStore.COUNT_KEY, 0L)
          // Eviction runs only when adding would reach exactly 30. Example: count 29 evicts one id
          // and stores 28, then the add below stores 29.
          if (userCount + 1 == 30L) {
            synchronized(that) {
              val originalUserCount = entry.getOrDefault(UserIdStore.COUNT_KEY, 0L)
              var oldestUserId = ""
              var oldestUserIds: Set<String> = HashSet()
              var oldestUserIdValue: String? = null

              // 遍历存储的用户ID集合
              for ((key, value) in entry.asMap()) {
                if (value is Set<*>) {
                  @Suppress("UNCHECKED_CAST")
                  val userIds = value as Set<String>

                  // 查找值最小的用户ID
                  for (userIdValue in userIds) {
                    // Strings compare lexicographically, so {"b","c"} under K1 and {"a"} under K2
                    // make "a" in K2 the id removed.
                    if (oldestUserIdValue == null || oldestUserIdValue > userIdValue) {
                      oldestUserId = key.name
                      oldestUserIdValue = userIdValue
                      oldestUserIds = userIds
                    }
                  }
                }
              }

              // 移除值最小的用户ID
              val remainingUserIds = HashSet(oldestUserIds)
              remainingUserIds.remove(oldestUserIdValue)
              entry[PreferencesKeys.stringSetKey(oldestUserId)] = remainingUserIds

              // 更新计数器
              userCount = originalUserCount - 1
              entry[UserIdStore.COUNT_KEY] = userCount
            }
          }

          val newUserIds = HashSet(entry.getOrDefault(userIdsPreferenceKey, HashSet()))
          val added = newUserIds.add(userId)
          entry[userIdsPreferenceKey] = newUserIds
          // A duplicate id leaves the set and the count unchanged but still becomes the current
          // id.
          if (added) entry[UserIdStore.COUNT_KEY] = userCount + 1
          entry[UserIdStore.CURRENT_ID_KEY] = userId
        }
        return null
      }
    }
  }
}
