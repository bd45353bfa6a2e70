package app.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModuleCollector
import kotlin.reflect.KClass

/**
 * Base for modules that resolve serializers for classes.
 */
abstract class SerializersModuleBase {

    /**
     * Passes the entries of this module to the [collector].
     */
    public abstract fun contributeTo(collector: SerializersModuleCollector)

    /**
     * @param forClass class for which a serializer is looked for.
     * @param typeArgumentsSerializers serializers of the class's generic arguments
     */
    public abstract fun getContextual(
        forClass: KClass<*>,
        typeArgumentsSerializers: List<KSerializer<*>> = emptyList()
    ): KSerializer<*>?

    /**
     * @param baseClass base polymorphic class for which a deserializer is looked for.
     * @param serializedClassName serialized class name for which a deserializer is looked for.
     *
     * @see findPolymorphicEncoder
     */
    public abstract fun findPolymorphicDecoder(baseClass: KClass<*>, serializedClassName: String): DeserializationStrategy<*>?

    /**
     * Finds a polymorphic serializer for the given [value] under [baseClass].
     */
    public abstract fun findPolymorphicEncoder(baseClass: KClass<*>, value: Any): SerializationStrategy<*>?
}
