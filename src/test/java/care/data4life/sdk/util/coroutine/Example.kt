/*
 * Demo that parses each command-line argument as an Int and prints it through D4LSDKFlow
 * callbacks.
 */
package care.data4life.sdk.util.coroutine

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object ExampleErrorMapper : ErrorMapperContract {
    /**
     * Keeps the cause's message behind an "error: " prefix, the exact format the subscribe test
     * expects.
     */
    override fun mapError(error: Throwable) = Exception("error: ${error.message}")
}

fun main(args: Array<String>) = runBlocking {
    D4LSDKFlow(args.asFlow().map { it.toInt() }, ExampleErrorMapper)
        .subscribe(::println, { println(it.message) }, { println("done") })
        .join()
}
