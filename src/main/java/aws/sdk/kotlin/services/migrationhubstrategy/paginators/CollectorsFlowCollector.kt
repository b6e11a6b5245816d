/*
 * Emits each Collector in every ListCollectorsResponse it receives to the downstream collector,
 * one at a time.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.paginators

import aws.sdk.kotlin.services.migrationhubstrategy.model.Collector
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListCollectorsResponse
import kotlinx.coroutines.flow.FlowCollector

public class CollectorsFlowCollector<T>(private val downstream: FlowCollector<Collector>) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // This checked cast narrows the generic value; a value of another type throws
        // ClassCastException.
        val parsed = value as ListCollectorsResponse
        val inner = parsed.collectors
        // Null or empty lists emit nothing.
        inner?.forEach { downstream.emit(it) }
    }
}
