package unnamed

import java.io.IOException

/**
 * What a call to the app's server API gives back. Success holds the parsed body (Unit when the
 * call expects none). Every failure is an HttpError: ServerError when the server answered with an
 * error status (with its parsed error body, if there was one), NetworkError when the request did
 * not get through, UnknownError for anything else, such as a body that could not be parsed.
 */
sealed class ApiResponse<out T> {
    data class Success<T>(val data: T) : ApiResponse<T>()

    sealed class HttpError : ApiResponse<Nothing>() {
        abstract val body: GlobalErrorResponse?

        /** The cause of the failure; a server error has none, its status code tells what went wrong. */
        abstract fun throwable(): Throwable?
    }

    data class ServerError(override val body: GlobalErrorResponse?, val code: Int) : HttpError() {
        override fun throwable(): Throwable? = null
    }

    data class NetworkError(val exception: IOException) : HttpError() {
        override val body: GlobalErrorResponse?
            get() = null

        override fun throwable(): Throwable = exception
    }

    data class UnknownError(val exception: Throwable, val code: Int?) : HttpError() {
        override val body: GlobalErrorResponse?
            get() = null

        override fun throwable(): Throwable = exception
    }
}
