/*
 * Adapts a Flow to callback subscription: a coroutine launched in the given scope collects it and
 * reports each upstream error through the mapper.
 */
package care.data4life.sdk.util.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class D4LSDKFlow<T>(
    override val ktFlow: Flow<T>,
    private val errorMapper: ErrorMapperContract
) : D4LSDKFlowContract<T> {
    override fun subscribe(
        onEach: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: (() -> Unit)?,
        scope: CoroutineScope
    ): Job = scope.launch {
        // catch sees only upstream failures and then ends the flow normally, so onComplete still
        // runs after an error.
        ktFlow.catch { onError(errorMapper.mapError(it)) }.collect { onEach(it) }
        onComplete?.invoke()
    }
}
