/*
 * Single shared validator built by passing 8 and 2 to LengthValidator.
 */
package com.aldatia.base_app.tools;

public final class PasswordValidator extends LengthValidator {
  public static final PasswordValidator instance = new PasswordValidator();

  private PasswordValidator() {
    super(8, 2);
  }
}
