/*
 * Hosts the login screen by placing a LoginFragment in the authFragment container and passing it
 * the launching intent's extras as one nested bundle.
 */
package com.aldatia.base_app.ui.account.login

import android.os.Bundle
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.LoginActivityBinding
import com.aldatia.base_app.ui.base.BaseActivity

public class LoginActivity : BaseActivity<LoginActivityBinding>(LoginActivityBinding::inflate) {
    override fun initView() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // With no extras, an empty bundle is still passed under ARGS.
        val extras = intent.extras ?: Bundle()
        val loginFragment = LoginFragment().apply {
            arguments = Bundle().apply {
                putParcelable(LoginFragment.ARGS, extras)
            }
        }
        transaction.replace(R.id.authFragment, loginFragment)
        transaction.commit()
    }
}
