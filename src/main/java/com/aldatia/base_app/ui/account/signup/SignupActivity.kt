/*
 * Hosts the sign-up screen through BaseActivity with an inflated SignupActivityBinding; initView
 * adds no setup of its own.
 */
package com.aldatia.base_app.ui.account.signup

import com.aldatia.base_app.databinding.SignupActivityBinding
import com.aldatia.base_app.ui.base.BaseActivity

class SignupActivity : BaseActivity<SignupActivityBinding>
    (SignupActivityBinding::inflate) {

    override fun initView() {
    }
}
