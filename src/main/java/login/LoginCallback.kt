package login

import android.content.Context
import android.content.Intent
import com.obbezo.merchant.home.HomeActivity

/**
 * Runs after a successful login, once the tokens are stored: Home replaces the login task.
 */
class LoginCallback(private val context: Context) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
