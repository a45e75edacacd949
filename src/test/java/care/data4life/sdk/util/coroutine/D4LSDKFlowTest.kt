/*
 * Checks that subscribe delivers emitted values, then the mapped error message, then completion,
 * in that order.
 */
package care.data4life.sdk.util.coroutine

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class D4LSDKFlowTest {
    @Test
    fun subscribe() = runBlocking {
        val events = mutableListOf<Any?>()
        D4LSDKFlow(flow { emit(1); emit(2); error("raw") }, ExampleErrorMapper)
            .subscribe({ events.add(it) }, { events.add(it.message) }, { events.add("done") })
            .join()
        assertEquals(listOf(1, 2, "error: raw", "done"), events)
    }
}
