/*
 * Writes a StrategyOption as a nested JSON object into a serializer owned by the caller, such as
 * the strategyOption field of the component config update request. Each of the four properties is
 * written only when non-null, and the three enum properties go out as their wire strings.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.StrategyOption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStrategyOptionDocument(serializer: Serializer, input: StrategyOption) {
    // The Kotlin property preferred is written under the JSON key isPreferred, so searches by
    // property name will not match the wire key.
    val PREFERRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isPreferred"))
    val STRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("strategy"))
    val TARGETDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetDestination"))
    val TOOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("toolName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PREFERRED_DESCRIPTOR)
        field(STRATEGY_DESCRIPTOR)
        field(TARGETDESTINATION_DESCRIPTOR)
        field(TOOLNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When every property is null, the nested object is written with no keys.
        input.preferred?.let { field(PREFERRED_DESCRIPTOR, it) }
        input.strategy?.let { field(STRATEGY_DESCRIPTOR, it.value) }
        input.targetDestination?.let { field(TARGETDESTINATION_DESCRIPTOR, it.value) }
        input.toolName?.let { field(TOOLNAME_DESCRIPTOR, it.value) }
    }
}
