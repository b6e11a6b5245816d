/*
 * Flattens each ListAnalyzableServersResponse page it receives into single AnalyzableServerSummary
 * items, which it passes to the wrapped downstream collector.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.paginators

import aws.sdk.kotlin.services.migrationhubstrategy.model.AnalyzableServerSummary
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListAnalyzableServersResponse
import kotlinx.coroutines.flow.FlowCollector

public class AnalyzableServersFlowCollector<T>(private val downstream: FlowCollector<AnalyzableServerSummary>) :
    FlowCollector<T> {
    public override suspend fun emit(value: T) {
        val parsed = value as ListAnalyzableServersResponse
        val inner = parsed.analyzableServers
        // A null list sends nothing; otherwise items go downstream one at a time, in list order.
        inner?.forEach { downstream.emit(it) }
    }
}
