/*
 * A BaseViewModel subclass that adds no members of its own.
 */
package app.home

import android.app.Application
import com.obbezo.merchant.core.viewmodels.BaseViewModel

class DefaultViewModel(application: Application) : BaseViewModel(application)
