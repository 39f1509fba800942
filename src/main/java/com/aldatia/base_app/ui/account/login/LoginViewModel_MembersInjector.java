package com.aldatia.base_app.ui.account.login;

import unnamed.y51;

/**
 * Holds no fields or methods, so it adds nothing beyond implementing y51 for LoginViewModel.
 */
public final class LoginViewModel_MembersInjector implements y51<LoginViewModel> {
}
