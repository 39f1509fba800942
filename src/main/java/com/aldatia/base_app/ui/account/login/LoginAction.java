/*
 * Defines the fixed set of actions a login screen can send: signing in with a username and
 * password, changing the app configuration string, and acknowledging that a message was shown.
 * Because the constructor is private, only the nested classes can extend LoginAction, so handlers
 * can tell each case apart by its type. SignIn and ChangeAppConfig compare by field values, while
 * MessageShown is a single shared instance compared by identity.
 */
package com.aldatia.base_app.ui.account.login;

import com.aldatia.base_app.ui.base.ViewAction;

import java.util.Objects;

public abstract class LoginAction implements ViewAction {
    private LoginAction() {}

    public static final class SignIn extends LoginAction {
        public final String username;
        public final String password;

        public SignIn(String username, String password) {
            this.username = username;
            this.password = password;
        }

        @Override
        public String toString() {
            return "SignIn(username=" + username + ", password=" + password + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SignIn)) {
                return false;
            }
            SignIn that = (SignIn) o;
            return Objects.equals(username, that.username) && Objects.equals(password, that.password);
        }

        @Override
        public int hashCode() {
            // Null fields hash as 0, so SignIn(null, null) hashes to 0; otherwise the username
            // hash is multiplied by 31 before the password hash is added.
            int result = (username == null ? 0 : username.hashCode()) * 31;
            return result + (password != null ? password.hashCode() : 0);
        }
    }

    public static final class ChangeAppConfig extends LoginAction {
        public final String config;

        public ChangeAppConfig(String config) { this.config = config; }

        @Override
        public String toString() {
            return "ChangeAppConfig(config=" + config + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangeAppConfig)) {
                return false;
            }
            ChangeAppConfig that = (ChangeAppConfig) o;
            return Objects.equals(config, that.config);
        }

        @Override
        public int hashCode() {
            return config == null ? 0 : config.hashCode();
        }
    }

    public static final class MessageShown extends LoginAction {
        /**
         * The private constructor keeps this as the only instance, so an identity check against it
         * matches every MessageShown.
         */
        public final static MessageShown instance = new MessageShown();

        private MessageShown() { /* empty */ }
    }
}
