/*
 * Describes the two actions a signup screen can emit: a signup request carrying the four form
 * fields, and a notice that an error has been shown. The private base constructor keeps every
 * subclass inside this class, so the set of actions is closed to these two. Signup is a value type
 * whose equals compares all four strings. ErrorShown is one shared instance compared by identity.
 */
package com.aldatia.base_app.ui.account.signup;

import androidx.annotation.NonNull;

import com.aldatia.base_app.ui.base.ViewAction;

import unnamed.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuildUtils;

public abstract class SignupAction implements ViewAction {
    private SignupAction() {
    }

    public static final class Signup extends SignupAction {
        @NonNull
        public final String fullName, email, password, confirmPass;

        public Signup(@NonNull String fullName, @NonNull String email, @NonNull String password, @NonNull String confirmPass) {
            this.fullName = fullName;
            this.email = email;
            this.password = password;
            this.confirmPass = confirmPass;
        }

        public Signup() {
            // Every field becomes an empty string, so the non-null fields hold even for a blank
            // form.
            this("", "", "", "");
        }

        @Override
        public final int hashCode() {
            // The hash must stay consistent with equals, which compares the same four fields;
            // fullName seeds the value and confirmPass is added last.
            int result = fullName.hashCode() * 31;
            result = StringBuildUtils.hashStep(email, result, 31);
            result = StringBuildUtils.hashStep(password, result, 31);
            return confirmPass.hashCode() + result;
        }

        @Override
        public final String toString() {
            return StringBuildUtils.appendAndClose(StringBuilderFactory.newBuilder("Signup(fullName=").append(fullName)
                    .append(", email=").append(email).append(", password=").append(password)
                    .append(", confirmPass="), confirmPass, ')');
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Signup)) {
                return false;
            }
            Signup other = (Signup) o;
            if (!Intrinsics.areEqual(fullName, other.fullName)) {
                return false;
            }
            if (!Intrinsics.areEqual(email, other.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(password, other.password)) {
                return false;
            }
            if (!Intrinsics.areEqual(confirmPass, other.confirmPass)) {
                return false;
            }
            return true;
        }
    }

    public static final class ErrorShown extends SignupAction {
        public static final ErrorShown INSTANCE = new ErrorShown();

        private ErrorShown() {
        }
    }
}
