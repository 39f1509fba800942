/*
 * Immutable request value holding timing, client info, log source, events and QoS tier, with
 * value-based equality, hashing and text form. Fields are set once in the constructor and read
 * through the LogRequestBase getters. The equality check also uses those getters on the other
 * object.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public final class LogRequest extends LogRequestBase {
    public final ClientInfo clientInfo;
    public final List<LogEvent> logEvents;
    public final Integer logSource;
    public final String logSourceName;
    public final QosTier qosTier;
    public final long requestTimeMs;
    public final long requestUptimeMs;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any LogRequestBase and compares through getters, so another implementation
        // holding equal values compares equal.
        if (!(obj instanceof LogRequestBase)) {
            return false;
        }
        LogRequestBase logRequestBase = (LogRequestBase) obj;
        if (this.requestTimeMs == logRequestBase.getRequestTimeMs() && this.requestUptimeMs == logRequestBase.getRequestUptimeMs()) {
            ClientInfo clientInfo = this.clientInfo;
            // Each nullable field matches when both sides are null or equals holds. Checking stops
            // at the first mismatch.
            if (clientInfo == null ? logRequestBase.getClientInfo() == null : clientInfo.equals(logRequestBase.getClientInfo())) {
                Integer logSource = this.logSource;
                if (logSource == null ? logRequestBase.getLogSource() == null : logSource.equals(logRequestBase.getLogSource())) {
                    String logSourceName = this.logSourceName;
                    if (logSourceName == null ? logRequestBase.getLogSourceName() == null : logSourceName.equals(logRequestBase.getLogSourceName())) {
                        List<LogEvent> logEvents = this.logEvents;
                        if (logEvents == null ? logRequestBase.getLogEvents() == null : logEvents.equals(logRequestBase.getLogEvents())) {
                            QosTier qosTier = this.qosTier;
                            if (qosTier == null ? logRequestBase.getQosTier() == null : qosTier.equals(logRequestBase.getQosTier())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        ClientInfo clientInfo = this.clientInfo;
        // Each long is folded to an int as x ^ (x >>> 32). Fields are then mixed in a fixed order:
        // xor with the running value, then multiply by 1000003. For example, requestTimeMs 1 folds
        // to 1, and 1 ^ 1000003 gives 1000002 before the first multiply. Overflow simply wraps
        // around.
        int hashCode = ((((int) (timeMs ^ (timeMs >>> 32)) ^ 1000003) * 1000003 ^ (int) (uptimeMs ^ (uptimeMs >>> 32))) * 1000003
                ^ (clientInfo == null ? 0 : clientInfo.hashCode())) * 1000003;
        Integer logSource = this.logSource;
        // A null field contributes 0, matching the way equals treats nulls.
        int hashCode1 = (hashCode ^ (logSource == null ? 0 : logSource.hashCode())) * 1000003;
        String logSourceName = this.logSourceName;
        int hashCode2 = (hashCode1 ^ (logSourceName == null ? 0 : logSourceName.hashCode())) * 1000003;
        List<LogEvent> logEvents = this.logEvents;
        int hashCode3 = (hashCode2 ^ (logEvents == null ? 0 : logEvents.hashCode())) * 1000003;
        QosTier qosTier = this.qosTier;
        // The last field is xored in without a final multiply.
        return hashCode3 ^ (qosTier != null ? qosTier.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields are appended in a fixed order, and null fields print as null.
        StringBuilder builder = StringBuilderFactory.create("LogRequest{requestTimeMs=");
        builder.append(this.requestTimeMs);
        builder.append(", requestUptimeMs=");
        builder.append(this.requestUptimeMs);
        builder.append(", clientInfo=");
        builder.append(this.clientInfo);
        builder.append(", logSource=");
        builder.append(this.logSource);
        builder.append(", logSourceName=");
        builder.append(this.logSourceName);
        builder.append(", logEvents=");
        builder.append(this.logEvents);
        builder.append(", qosTier=");
        builder.append(this.qosTier);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Stores each argument as given. The event list is kept by reference, so later changes to that
     * list show through here.
     */
    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List<LogEvent> logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    public LogRequest() {
        throw null;
    }

    @Override
    @Nullable
    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Override
    @Nullable
    @Encodable.Field(name = "logEvent")
    public final List<LogEvent> getLogEvents() {
        return this.logEvents;
    }

    @Override
    @Nullable
    public final Integer getLogSource() {
        return this.logSource;
    }

    @Override
    @Nullable
    public final String getLogSourceName() {
        return this.logSourceName;
    }

    @Override
    @Nullable
    public final QosTier getQosTier() {
        return this.qosTier;
    }

    @Override
    public final long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public final long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }
}
