package care.data4life.sdk.util.coroutine

interface ErrorMapperContract {
    /**
     * Takes a caught error and returns the Throwable to use instead.
     */
    fun mapError(error: Throwable): Throwable
}
