/*
 * Builds the GET request for ListImportFileTask on the fixed path "/list-import-file-task", with
 * no body. Only the maxResults and nextToken values that are not null become query parameters. For
 * example, maxResults 10 plus a token gives "?maxResults=10&nextToken=…", and an empty request
 * gives the bare path.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ListImportFileTaskRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListImportFileTaskOperationSerializer : HttpSerializer.NonStreaming<ListImportFileTaskRequest> {
    override fun serialize(context: ExecutionContext, input: ListImportFileTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/list-import-file-task"
            // Values are added in decoded form and encoded by the builder using the smithyLabel
            // rules.
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
