/*
 * Parses a preferences protobuf map from a stream and turns protobuf parse failures into
 * CorruptionException.
 */
package app.datastore

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import exceptions.CorruptionException
import java.io.InputStream

internal abstract class PreferencesMapCompat {
    companion object {
        @Throws(CorruptionException::class)
        fun readFrom(input: InputStream): PreferencesProto.PreferenceMap {
            return try {
                PreferencesProto.PreferenceMap.parseFrom(input)
            } catch (e: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", e)
            }
        }
    }
}
