package com.aldatia.base_app.tools;

import android.util.Patterns;

/**
 * The regular expression an email address must match in full, for sign-in and sign-up.
 */
public final class EmailValidator {
  public static final EmailValidator instance = new EmailValidator();

  public final String pattern = Patterns.EMAIL_ADDRESS.pattern();

  private EmailValidator() {
  }
}
