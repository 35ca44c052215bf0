/*
 * TypeDescriptors.resolve: the element type of a streamed body's TypeInfo (for Flow<T> or
 * Sequence<T> the TypeInfo of T), as ktor's kotlinx-json converter computes it before decoding a
 * JSON stream element by element (its argumentTypeInfo is private, so it is written here).
 * BridgeTaskContinuation case 3 decodes the elements with the serializer for this type.
 */
package unnamed

import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass

object TypeDescriptors {
    @JvmStatic
    fun resolve(typeInfo: TypeInfo): TypeInfo {
        val argument = typeInfo.kotlinType?.arguments?.firstOrNull()?.type
            ?: throw IllegalStateException("$typeInfo has no type argument")
        return TypeInfo(argument.classifier as KClass<*>, argument)
    }
}
