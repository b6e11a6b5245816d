/*
 * Turns the client's list and get calls into cold Flows of pages, and then into Flows of single
 * items. Each Paginated function hands paginate three things: the first token, a way to read the
 * next token from a response, and a call that resends the initial request with nextToken replaced.
 * paginate loops until that token is null or empty. The item functions pass each page stream
 * through a per-operation FlowCollector.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.paginators

import aws.sdk.kotlin.services.migrationhubstrategy.MigrationHubStrategyClient
import aws.sdk.kotlin.services.migrationhubstrategy.model.AnalyzableServerSummary
import aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationComponentDetail
import aws.sdk.kotlin.services.migrationhubstrategy.model.AssociatedApplication
import aws.sdk.kotlin.services.migrationhubstrategy.model.Collector
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetServerDetailsRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetServerDetailsResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListAnalyzableServersRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListAnalyzableServersResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListApplicationComponentsRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListApplicationComponentsResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListCollectorsRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListCollectorsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends the request and then, while the last page has a non-empty nextToken, a copy of it with
 * that token; each page is emitted as it arrives.
 */
private fun <Resp> paginate(initialToken: String?, nextToken: (Resp) -> String?, send: suspend (String?) -> Resp): Flow<Resp> = flow {
    // Starts from the caller's token, so a request that already has a nextToken resumes there
    // instead of at the first page.
    var cursor = initialToken
    // The do-while sends one request even when the start token is null. For example, tokens "a"
    // and then null give exactly two sends and two emits.
    do {
        val page = send(cursor)
        emit(page)
        // An empty string ends the loop just like null, since isNullOrEmpty checks for both.
        cursor = nextToken(page)
    } while (!cursor.isNullOrEmpty())
}

/**
 * Nothing is sent until the Flow is collected, and each new collection starts again from
 * initialRequest.nextToken.
 */
public fun MigrationHubStrategyClient.listAnalyzableServersPaginated(initialRequest: ListAnalyzableServersRequest = ListAnalyzableServersRequest {}): Flow<ListAnalyzableServersResponse> =
    paginate<ListAnalyzableServersResponse>(initialRequest.nextToken, { it.nextToken }) { token ->
        listAnalyzableServers(initialRequest.copy { nextToken = token })
    }

/**
 * Collects the page Flow into AnalyzableServersFlowCollector, handing it this flow's downstream
 * collector. Pages are requested only while this Flow is being collected.
 */
public fun Flow<ListAnalyzableServersResponse>.analyzableServers(): Flow<AnalyzableServerSummary> =
    flow { collect(AnalyzableServersFlowCollector(this)) }

public fun MigrationHubStrategyClient.listApplicationComponentsPaginated(initialRequest: ListApplicationComponentsRequest = ListApplicationComponentsRequest {}): Flow<ListApplicationComponentsResponse> =
    paginate<ListApplicationComponentsResponse>(initialRequest.nextToken, { it.nextToken }) { token ->
        listApplicationComponents(initialRequest.copy { nextToken = token })
    }

public fun Flow<ListApplicationComponentsResponse>.applicationComponentInfos(): Flow<ApplicationComponentDetail> =
    flow { collect(ApplicationComponentInfosFlowCollector(this)) }

public fun MigrationHubStrategyClient.listCollectorsPaginated(initialRequest: ListCollectorsRequest = ListCollectorsRequest {}): Flow<ListCollectorsResponse> =
    paginate<ListCollectorsResponse>(initialRequest.nextToken, { it.nextToken }) { token ->
        listCollectors(initialRequest.copy { nextToken = token })
    }

public fun Flow<ListCollectorsResponse>.collectors(): Flow<Collector> =
    flow { collect(CollectorsFlowCollector(this)) }

/**
 * Unlike the list calls, this has no default request, so the caller must supply one.
 */
public fun MigrationHubStrategyClient.getServerDetailsPaginated(initialRequest: GetServerDetailsRequest): Flow<GetServerDetailsResponse> =
    paginate<GetServerDetailsResponse>(initialRequest.nextToken, { it.nextToken }) { token ->
        getServerDetails(initialRequest.copy { nextToken = token })
    }

public fun Flow<GetServerDetailsResponse>.associatedApplications(): Flow<AssociatedApplication> =
    flow { collect(AssociatedApplicationsFlowCollector(this)) }
