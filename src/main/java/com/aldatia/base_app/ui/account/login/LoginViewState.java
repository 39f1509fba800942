/*
 * Defines the states a login screen can be in: idle, loading, success with optional user info, an
 * error with an optional code and message, and a configuration change carrying a message. Because
 * the constructor is private, only the nested classes can extend LoginViewState. Idle and Loading
 * are single shared instances compared by identity, while the other states compare and hash by
 * their fields.
 */
package com.aldatia.base_app.ui.account.login;

import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.ui.base.ViewState;

import java.util.Objects;

public abstract class LoginViewState implements ViewState {
    private LoginViewState() {}

    public static final class Idle extends LoginViewState {
        public static final Idle instance = new Idle();

        private Idle() { /* empty */ }
    }

    public static final class Loading extends LoginViewState {
        public static final Loading instance = new Loading();

        private Loading() { /* empty */ }
    }

    public static final class Success extends LoginViewState {
        public final UserInfoResponse userInfo;

        /**
         * Builds a success without user info; two such states are equal because both hold null.
         */
        public Success() {
            this.userInfo = null;
        }

        public Success(UserInfoResponse userInfo) {
            this.userInfo = userInfo;
        }

        @Override
        public String toString() {
            return "Success(userInfo=" + userInfo + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success that = (Success) o;
            return Objects.equals(userInfo, that.userInfo);
        }

        @Override
        public int hashCode() {
            return userInfo == null ? 0 : userInfo.hashCode();
        }
    }

    public static final class Error extends LoginViewState {
        public final Integer code;
        public final String message;

        // Bit 0 of defaultMask set means the code is left at its default (null)
        public Error(Integer code, int defaultMask) {
            this(null, (defaultMask & 1) != 0 ? null : code);
        }

        /**
         * Takes the message first and the code second, the reverse of the constructor above, which
         * takes the code first.
         */
        public Error(String message, Integer code) {
            this.code = code;
            this.message = message;
        }

        /**
         * Both fields are null, so this equals any other Error that has no code and no message.
         */
        public Error() {
            this(null, null);
        }

        @Override
        public String toString() {
            return "Error(code=" + code + ", message=" + message + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error that = (Error) o;
            return Objects.equals(code, that.code) && Objects.equals(message, that.message);
        }

        @Override
        public int hashCode() {
            // Null fields hash as 0, so an Error with code 7 and no message hashes to 7 * 31 =
            // 217.
            int result = (code == null ? 0 : code.hashCode()) * 31;
            return result + (message != null ? message.hashCode() : 0);
        }
    }

    public static final class ConfigChange extends LoginViewState {
        public final String message;

        public ConfigChange(String message) { this.message = message; }

        @Override
        public String toString() {
            return "ConfigChange(message=" + message + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ConfigChange)) {
                return false;
            }
            ConfigChange that = (ConfigChange) o;
            return Objects.equals(message, that.message);
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }
    }
}
