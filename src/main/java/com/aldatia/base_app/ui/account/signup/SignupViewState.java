/*
 * Models the states a signup screen can render: idle, loading, success, and an error that holds an
 * optional numeric code and an optional message. The private base constructor restricts subclasses
 * to these nested classes. Idle, Loading and Success are single shared instances compared by
 * identity. Error is a value type whose equals and hashCode are built over both nullable fields.
 */
package com.aldatia.base_app.ui.account.signup;

import androidx.annotation.Nullable;

import com.aldatia.base_app.ui.base.ViewState;

import unnamed.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuildUtils;

public abstract class SignupViewState implements ViewState {
    private SignupViewState() {
    }

    public static final class Idle extends SignupViewState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Loading extends SignupViewState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Success extends SignupViewState {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }

    public static final class Error extends SignupViewState {
        @Nullable
        public final Integer code;
        @Nullable
        public final String message;

        // Bit 0 of defaultsMask drops the given code; the message is always left empty.
        public Error(@Nullable Integer code, int defaultsMask) {
            // Example: Error(5, 0) keeps code 5, while Error(5, 1) ends with code null; both have
            // a null message.
            this(null, (defaultsMask & 1) != 0 ? null : code);
        }

        /**
         * Note the argument order: message comes first here, while the masked constructor takes
         * code first.
         */
        public Error(@Nullable String message, @Nullable Integer code) {
            this.code = code;
            this.message = message;
        }

        public Error() {
            this(null, null);
        }

        @Override
        public final String toString() {
            return StringBuildUtils.appendAndClose(StringBuilderFactory.newBuilder("Error(code=").append(code)
                    .append(", message="), message, ')');
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error other = (Error) o;
            if (!Intrinsics.areEqual(code, other.code)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Null-safe, since a null field contributes 0. Example: code 2 with a null message
            // gives 2 * 31 + 0 = 62.
            int result = (code == null ? 0 : code.hashCode()) * 31;
            return result + (message != null ? message.hashCode() : 0);
        }
    }
}
