package care.data4life.sdk.util.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

/**
 * Interface representing a one-way domain flow compatible with Java & Kotlin
 *
 * @param T the type of result returned by this flow
 * @property ktFlow the flow representing this [D4LSDKFlowContract]
 */
interface D4LSDKFlowContract<T> {
    /**
     * Kotlin callers can collect this directly; subscribe's default scope is created anew on each
     * call and held by no caller, so the returned Job is the handle for cancelling it.
     */
    val ktFlow: Flow<T>

    /**
     * Launch the flow
     *
     * @param onEach the function to apply on each element emitted by the flow
     * @param onError the function to apply if an error occurs while computing the flow
     * @param onComplete the function to apply when the flow has completed - this is optional
     * @param scope the scope to launch the flow on
     */
    fun subscribe(
        onEach: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: (() -> Unit)? = null,
        scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    ): Job
}
