/*
 * Reads a Collector object into a builder. Health is mapped from its string through
 * CollectorHealth.fromValue, configurationSummary is a nested object read by
 * deserializeConfigurationSummaryDocument, and the other six keys are stored as plain strings. The
 * loop takes keys in any order, skips unknown ones and ends when findNextFieldIndex returns null,
 * after which the builder is built.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.Collector
import aws.sdk.kotlin.services.migrationhubstrategy.model.CollectorHealth
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCollectorDocument(deserializer: Deserializer): Collector {
    val builder = Collector.Builder()
    val COLLECTORHEALTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collectorHealth"))
    val COLLECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collectorId"))
    val COLLECTORVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collectorVersion"))
    val CONFIGURATIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configurationSummary"))
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostName"))
    // ipAddress is kept as a string; its format is not checked here.
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAddress"))
    // Both timestamps are declared SerialKind.String and read with deserializeString, so they
    // reach the model as the raw text from the response. This differs from the epoch-second
    // Instant fields read in deserializeDataCollectionDetailsDocument.
    val LASTACTIVITYTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastActivityTimeStamp"))
    val REGISTEREDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("registeredTimeStamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLECTORHEALTH_DESCRIPTOR)
        field(COLLECTORID_DESCRIPTOR)
        field(COLLECTORVERSION_DESCRIPTOR)
        field(CONFIGURATIONSUMMARY_DESCRIPTOR)
        field(HOSTNAME_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(LASTACTIVITYTIMESTAMP_DESCRIPTOR)
        field(REGISTEREDTIMESTAMP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COLLECTORHEALTH_DESCRIPTOR.index -> builder.collectorHealth = CollectorHealth.fromValue(deserializeString())
                COLLECTORID_DESCRIPTOR.index -> builder.collectorId = deserializeString()
                COLLECTORVERSION_DESCRIPTOR.index -> builder.collectorVersion = deserializeString()
                // The shared deserializer is passed down, so the nested reader consumes the whole
                // configurationSummary object, including any lists inside it. Only then does
                // control return to this loop for the next key.
                CONFIGURATIONSUMMARY_DESCRIPTOR.index -> builder.configurationSummary = deserializeConfigurationSummaryDocument(deserializer)
                HOSTNAME_DESCRIPTOR.index -> builder.hostName = deserializeString()
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                LASTACTIVITYTIMESTAMP_DESCRIPTOR.index -> builder.lastActivityTimeStamp = deserializeString()
                REGISTEREDTIMESTAMP_DESCRIPTOR.index -> builder.registeredTimeStamp = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
