/*
 * Unpacks each ListApplicationComponentsResponse page it receives and sends that page's
 * ApplicationComponentDetail entries to the downstream collector, so callers see items rather than
 * pages.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.paginators

import aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationComponentDetail
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListApplicationComponentsResponse
import kotlinx.coroutines.flow.FlowCollector

public class ApplicationComponentInfosFlowCollector<T>(private val downstream: FlowCollector<ApplicationComponentDetail>) :
    FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // The value must be a ListApplicationComponentsResponse at run time; any other type throws
        // ClassCastException before anything is emitted.
        val parsed = value as ListApplicationComponentsResponse
        val inner = parsed.applicationComponentInfos
        inner?.forEach { downstream.emit(it) }
    }
}
