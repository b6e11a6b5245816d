/*
 * Builds a client for the endpoint given as the first argument and lists up to ten servers,
 * printing each server's recommended strategy and target. It then marks Rehost to EC2 as preferred
 * for the first server whose recommendation is not Rehost, and reads that server's strategy
 * options back. Last, it prints the portfolio's server counts per strategy and per OS type. `use`
 * closes the client when the block ends; for the default client that shuts down its thread pool.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.example

import aws.sdk.kotlin.services.migrationhubstrategy.MigrationHubStrategyClient
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetServerStrategiesRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListServersRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.Strategy
import aws.sdk.kotlin.services.migrationhubstrategy.model.TargetDestination
import aws.sdk.kotlin.services.migrationhubstrategy.model.UpdateServerConfigRequest
import kotlinx.coroutines.runBlocking

/**
 * Lists the servers at the endpoint given as the first argument, makes one of them prefer Rehost to
 * EC2, and prints what the service then reports.
 */
fun main(args: Array<String>): Unit = runBlocking {
    val client = MigrationHubStrategyClient {
        region = "us-east-1"
        // With no arguments the client talks to a local listener on port 8080, over plain http.
        endpointUrl = args.firstOrNull() ?: "http://127.0.0.1:8080"
        accessKeyId = "AKIDEXAMPLE"
        secretAccessKey = "example-secret-key"
    }
    client.use {
        // `orEmpty` turns a missing server list into an empty one, so the loop below prints
        // nothing.
        val servers = client.listServers(ListServersRequest { maxResults = 10 }).serverInfos.orEmpty()
        for (server in servers) {
            println("server ${server.id} ${server.name}: ${server.recommendationSet?.strategy?.value} -> ${server.recommendationSet?.targetDestination?.value}")
        }
        // `first` throws NoSuchElementException when no listed server qualifies, including when
        // the list is empty, and `!!` throws if that server has no id.
        val serverId = servers.first { it.recommendationSet?.strategy != Strategy.Rehost }.id!!
        client.updateServerConfig(
            UpdateServerConfigRequest {
                this.serverId = serverId
                strategyOption {
                    strategy = Strategy.Rehost
                    targetDestination = TargetDestination.AmazonElasticCloudComputeEc2
                    preferred = true
                }
            },
        )
        // The service's reply is printed as it stands; there is no check that the option set above
        // came back as preferred.
        for (option in client.getServerStrategies(GetServerStrategiesRequest { this.serverId = serverId }).serverStrategies.orEmpty()) {
            println("strategy for $serverId: ${option.recommendation?.strategy?.value} preferred=${option.preferred} status=${option.status?.value}")
        }
        // No argument is passed, so the interface's default empty request is sent.
        val summary = client.getPortfolioSummary().assessmentSummary
        summary?.listServerStrategySummary?.forEach { println("servers with ${it.strategy?.value}: ${it.count}") }
        summary?.listServerSummary?.forEach { println("servers running ${it.serverOsType?.value}: ${it.count}") }
    }
}
