/*
 * Caches one Preferences DataStore per delegate instance. The first getValue call builds it under
 * a lock through DataStoreFactory, and later calls from any Context return that cached instance.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import factory.DataStoreFactory
import handlers.AdConfig2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

internal class PreferenceDataStoreDelegate(
    private val name: String,
    private val corruptionHandler: AdConfig2?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    private val lock = Any()
    /**
     * Volatile lets the unlocked fast-path read see a store that another thread has published.
     */
    @Volatile
    private var dataStore: DataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return dataStore ?: synchronized(lock) {
            // Checked again inside the lock because another thread may have built the store while
            // this one waited.
            if (dataStore == null) {
                // The application context, not thisRef itself, feeds both the migrations and the
                // file lookup, so the cached store does not depend on whichever Context read it
                // first.
                val applicationContext = thisRef.applicationContext
                dataStore =
                    DataStoreFactory.create(
                        corruptionHandler = corruptionHandler,
                        migrations = produceMigrations(applicationContext),
                        scope = scope
                    ) {
                        applicationContext.preferencesDataStoreFile(name)
                    }
            }
            dataStore!!
        }
    }
}
