/*
 * Holds the login fragment's navigation arguments, of which only the optional extras bundle is
 * read. fromBundle copies the extras entry from a bundle into the arguments map, storing null when
 * it is absent, and getExtras reads it back. Equality, the hash and the string form all depend on
 * that one value.
 */
package com.aldatia.base_app.ui.account.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private LoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // Sets the class loader so values inside the bundle can be unpacked using this app's classes.
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("extras")) {
      // The check is made on the Bundle type itself, which implements Parcelable, so the stored
      // extras are copied across without any check on the value.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
        Bundle extras = (Bundle) bundle.get("extras");
        __result.arguments.put("extras", extras);
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Storing null keeps the key present, so getExtras returns null and two argument sets built
      // from bundles without extras are equal.
      __result.arguments.put("extras", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Bundle getExtras() {
    return (Bundle) arguments.get("extras");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LoginFragmentArgs that = (LoginFragmentArgs) object;
    if (arguments.containsKey("extras") != that.arguments.containsKey("extras")) {
      return false;
    }
    if (getExtras() != null ? !getExtras().equals(that.getExtras()) : that.getExtras() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, null extras give 31; otherwise the result is 31 plus the bundle's hash.
    result = 31 * result + (getExtras() != null ? getExtras().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginFragmentArgs{"
        + "extras=" + getExtras()
        + "}";
  }

  public static class Builder {
    public Builder() {
      new HashMap();
    }
  }
}
