package unnamed

import com.aldatia.audit.domain.model.AuditEvent
import com.aldatia.shared.domain.usecase.SimpleAsyncUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Writes one audit event to the local store without making the caller wait: the log calls it from
 * any thread.
 */
class SaveAuditUseCase(
    scope: CoroutineScope,
    private val repository: AuditRepository
) : SimpleAsyncUseCase<AuditEvent, Unit>(scope) {

    override suspend fun execute(parameters: AuditEvent): Resource<Unit> = repository.insertEvent(parameters)
}
