package editemail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import java.util.regex.Pattern

/**
 * The e-mail list of the shared e-mail form: [mailLiveData] holds the list loaded from the server,
 * [emailMap] the fields as typed (row index to text).
 */
open class EditEmailViewModel(application: Application) : BaseViewModel(application) {

    val emailMap = MutableLiveData<Map<Int, String>>()

    val mailLiveData = MutableLiveData<List<String>>()

    /** The typed e-mails in row order, empty rows left out. */
    val mailList: List<String>
        get() = emailMap.value.orEmpty().toSortedMap().values.filter { it.isNotEmpty() }

    /**
     * True when every typed e-mail is well-formed; with [allowEmpty] false at least one is needed.
     */
    fun validate(allowEmpty: Boolean): Boolean {
        val mails = mailList
        if (mails.isEmpty()) return allowEmpty
        val pattern = Pattern.compile("^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$", Pattern.CASE_INSENSITIVE)
        return mails.all { pattern.matcher(it).matches() }
    }

    /** True when the typed list differs from the loaded one. */
    fun hasChanged(): Boolean = mailList != mailLiveData.value.orEmpty()
}
