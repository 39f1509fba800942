package unnamed;

import java.security.PrivilegedAction;

/**
 * Reads an environment variable as a privileged action.
 */
public final class EnvVariableReader implements PrivilegedAction {
    public final String variableName;

    public EnvVariableReader() {
        this.variableName = "TURN_OFF_LR_LOOP_ENTRY_BRANCH_OPT";
    }

    @Override
    public final Object run() {
        // Returns null when the variable is unset. The name is fixed by the constructor.
        return System.getenv(this.variableName);
    }
}
