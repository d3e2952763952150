/*
 * Represents a result as loading, success or failure. failed runs the throwable through parse
 * before storing it.
 */
package se.calvenex.domain.model

import se.calvenex.domain.parse

sealed class Outcome<T> {

    companion object {

        fun <T> loading(isLoading: Boolean): Outcome<T> {
            return Loading(isLoading)
        }

        fun <T> success(data: T): Outcome<T> {
            return Success(data)
        }

        fun <T> failed(e: Throwable): Outcome<T> {
            return Failure(e.parse())
        }
    }

    data class Loading<T>(var loading: Boolean) : Outcome<T>()

    data class Success<T>(var data: T) : Outcome<T>()

    data class Failure<T>(val error: Throwable) : Outcome<T>()

    /**
     * True only for a Loading whose flag is set; Loading(false), Success and Failure all give
     * false.
     */
    val isLoading: Boolean get () {
        return this is Loading && this.loading
    }
}
