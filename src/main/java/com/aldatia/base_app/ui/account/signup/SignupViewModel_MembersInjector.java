package com.aldatia.base_app.ui.account.signup;

import unnamed.FieldInjector;

/**
 * Has no body. It only fills the FieldInjector type for SignupViewModel.
 */
public final class SignupViewModel_MembersInjector implements FieldInjector<SignupViewModel> {
}
