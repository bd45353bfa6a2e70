package errors

object ExceptionFormatter {

    /** The throwable's full stack trace, causes included, as text. */
    fun format(throwable: Throwable): String = throwable.stackTraceToString()
}
