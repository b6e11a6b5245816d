/*
 * Turns each GetServerDetailsResponse value into a flow of its AssociatedApplication entries by
 * emitting each entry to the wrapped downstream collector.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.paginators

import aws.sdk.kotlin.services.migrationhubstrategy.model.AssociatedApplication
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetServerDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

public class AssociatedApplicationsFlowCollector<T>(private val downstream: FlowCollector<AssociatedApplication>) :
    FlowCollector<T> {
    public override suspend fun emit(value: T) {
        val parsed = value as GetServerDetailsResponse
        val inner = parsed.associatedApplications
        // Each downstream emit suspends until it returns, so the next application is sent only
        // after the previous one is collected; a null list sends nothing.
        inner?.forEach { downstream.emit(it) }
    }
}
