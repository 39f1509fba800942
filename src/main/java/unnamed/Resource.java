package unnamed;

/**
 * Result of a repository, data store or use-case call. Success carries the data. Error carries
 * whatever is known about the failure: the throwable, the server's error body and the HTTP status
 * code, each of them null when unknown. Loading tells observers whether a request is running. A
 * plain Resource is the state before any request: no data and no error.
 */
public class Resource<T> {
    public final T data;
    public final Throwable throwable;
    public final GlobalErrorResponse errorResponse;
    public final Integer statusCode;

    public Resource() {
        this(null, null, null, null);
    }

    Resource(T data, Throwable throwable, GlobalErrorResponse errorResponse, Integer statusCode) {
        this.data = data;
        this.throwable = throwable;
        this.errorResponse = errorResponse;
        this.statusCode = statusCode;
    }

    public final boolean isSuccess() {
        return this instanceof Success;
    }

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            super(data, null, null, null);
        }
    }

    public static final class Error<T> extends Resource<T> {
        public Error() {
            this(null, null, null);
        }

        public Error(Throwable throwable) {
            this(throwable, null, null);
        }

        public Error(Throwable throwable, GlobalErrorResponse errorResponse) {
            this(throwable, errorResponse, null);
        }

        public Error(Throwable throwable, GlobalErrorResponse errorResponse, Integer statusCode) {
            super(null, throwable, errorResponse, statusCode);
        }
    }

    /**
     * isLoading is true when a request starts and false when it ends without a result of its own.
     */
    public static final class Loading<T> extends Resource<T> {
        public final boolean isLoading;

        public Loading(boolean isLoading) {
            super(null, null, null, null);
            this.isLoading = isLoading;
        }
    }
}
