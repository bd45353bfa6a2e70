/*
 * Builds a Koin module that wires the dictionary feature: one Room database, its two DAOs, a
 * Retrofit API service, the repository, the use case and the view model. Each single is created on
 * first request and then reused. The view model is declared as a factory, so every injection gets
 * a new one.
 */
package quametor.voice.text.image.translate.features.dictionary.di

import androidx.room.Room
import quametor.voice.text.image.translate.features.dictionary.data.api.DictionaryAPI
import quametor.voice.text.image.translate.features.dictionary.data.api.RetrofitClientInstance
import quametor.voice.text.image.translate.features.dictionary.data.db.DictionaryDb
import quametor.voice.text.image.translate.features.dictionary.data.db.dao.DictionaryCacheDao
import quametor.voice.text.image.translate.features.dictionary.data.db.dao.DictionaryHistoryDao
import quametor.voice.text.image.translate.features.dictionary.data.repository.DictionaryRepositoryImpl
import quametor.voice.text.image.translate.features.dictionary.domain.repository.DictionaryRepository
import quametor.voice.text.image.translate.features.dictionary.domain.usecase.GetDictionaryWordUseCase
import quametor.voice.text.image.translate.features.dictionary.ui.DictionaryViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val dictionaryModule = module {
    single {
        // Opens the database named DictionaryDb. On a schema version change with no migration,
        // Room drops and recreates the tables, so cached and history rows are lost.
        Room.databaseBuilder(
            androidContext(),
            DictionaryDb::class.java,
            "DictionaryDb"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
    // Both DAOs come from the same database singleton declared above.
    single<DictionaryCacheDao> { get<DictionaryDb>().dictionaryCacheDao() }
    single<DictionaryHistoryDao> { get<DictionaryDb>().dictionaryHistoryDao() }

    single { RetrofitClientInstance.getRetrofitInstance().create(DictionaryAPI::class.java) }

    // Repositories ...............................
    single<DictionaryRepository> { DictionaryRepositoryImpl(get(), get()) }

    // Use cases ......................
    single { GetDictionaryWordUseCase(get()) }

    // View model................
    factory {
        // Both arguments are resolved by type from this module's declarations.
        DictionaryViewModel(get(), get())
    }
}
