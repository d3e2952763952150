package se.calvenex.domain.exception

/**
 * Wrapper around Exceptions used to manage errors.
 */
interface ErrorBundle {
    /**
     * Callers read a code and message instead of the raw exception.
     */
    val errorCode: Int
    val errorMessage: String
}
