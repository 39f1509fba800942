/*
 * An error body mapped by Gson. The SerializedName annotations tie each field to its snake_case
 * JSON key, so renaming a field keeps the wire format, but editing an annotation changes it. The
 * initializers give 0 and empty strings when a key is absent. A JSON null can still leave a string
 * field null, which equals and the inline checks in hashCode handle. equals and hashCode both
 * cover all six fields, keeping them consistent.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalErrorResponse {
    @SerializedName("error")
    private int error = 0;
    @SerializedName("error_code")
    private int errorCode = 0;
    @SerializedName("error_message")
    private String errorMessage = "";
    @SerializedName("error_name")
    private String errorName = "";
    @SerializedName("error_extra_info")
    private String errorExtraInfo = "";
    @SerializedName("error_stack_trace")
    private String errorStackTrace = "";

    public final int hashCode() {
        // Folds fields in declaration order with the multiplier 31. For example, error 1 and
        // errorCode 2 give (1*31+2)*31 = 1023 before errorMessage is mixed in.
        int result = ((this.error * 31) + this.errorCode) * 31;
        int withMessage = DataClassHelper.hashField(this.errorMessage, result, 31);
        int withName = DataClassHelper.hashField(this.errorName, withMessage, 31);
        String extraInfo = this.errorExtraInfo;
        // A null string counts as 0 here and in the last step.
        int withExtraInfo = (withName + (extraInfo == null ? 0 : extraInfo.hashCode())) * 31;
        String stackTrace = this.errorStackTrace;
        return withExtraInfo + (stackTrace != null ? stackTrace.hashCode() : 0);
    }

    public final String toString() {
        return DataClassHelper.appendLast(StringBuilderFactory.create("GlobalErrorResponse(error=").append(this.error).append(", errorCode=").append(this.errorCode)
                .append(", errorMessage=").append(this.errorMessage).append(", errorName=").append(this.errorName).append(", errorExtraInfo=")
                .append(this.errorExtraInfo).append(", errorStack_trace="), this.errorStackTrace, ')');
    }

    public final int getError() {
        return this.error;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorExtraInfo() {
        return this.errorExtraInfo;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. The string
     * comparisons are null-safe.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalErrorResponse)) {
            return false;
        }
        GlobalErrorResponse globalErrorResponse = (GlobalErrorResponse) obj;
        if (this.error != globalErrorResponse.error) {
            return false;
        }
        if (this.errorCode != globalErrorResponse.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, globalErrorResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorName, globalErrorResponse.errorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorExtraInfo, globalErrorResponse.errorExtraInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorStackTrace, globalErrorResponse.errorStackTrace);
    }
}
