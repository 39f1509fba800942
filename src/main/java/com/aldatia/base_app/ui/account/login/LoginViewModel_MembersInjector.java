package com.aldatia.base_app.ui.account.login;

import dagger.MembersInjector;

/**
 * Holds no fields or methods, so it adds nothing beyond implementing y51 for LoginViewModel.
 */
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
}
