/*
 * Koin module that builds the app's shared objects and lets Koin resolve them lazily, so
 * declaration order doesn't matter. The objects are Firebase analytics and remote config, the ML
 * Kit model manager, two Room databases with their DAOs, TinyDB and the phrasebook chain. A single
 * app-wide `TranslationViewModel` gets the translation DAOs, preferences, speech helper, ad
 * manager and model manager. Every screen ViewModel receives that same instance as its repository,
 * so all screens share one state. The module only works once Koin has been started with an Android
 * context.
 */
package app.di2

import app.translation.viewmodel.TranslationViewModel
import androidx.room.Room
import android.content.Context
import ads.AppOpenAdManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.ui.RemoteConfigProvider
import app.ui.TinyDB
import quametor.voice.text.image.translate.CamTranslateApp
import quametor.voice.text.image.translate.core.models.Countrylist
import quametor.voice.text.image.translate.features.phrases.data.local.PhraseDatabase
import quametor.voice.text.image.translate.features.phrases.data.local.dao.PhrasesDao
import quametor.voice.text.image.translate.features.phrases.data.repository.PhrasesRepositoryImpl
import quametor.voice.text.image.translate.features.phrases.domain.repository.PhrasesRepository
import app.usecase.GetCategoriesUseCase
import app.usecase.GetPhrasesByCategoryUseCase
import app.phrases.PhrasesViewModel
import quametor.voice.text.image.translate.data.db.TranslationDb
import quametor.voice.text.image.translate.data.db.dao.CameraTranslationDao
import quametor.voice.text.image.translate.data.db.dao.ChatDao
import quametor.voice.text.image.translate.data.db.dao.TranslationDao
import quametor.voice.text.image.translate.utils.TextToSpeachHelper
import com.google.firebase.analytics.FirebaseAnalytics
import app.conversation.ConversationViewModel
import viewmodel.TranslateViewModel
import features.languages.LanguageViewModel
import history.HistoryViewModel
import history.HistoryDetailViewModel
import history.TextHistoryViewModel
import com.google.mlkit.common.model.RemoteModelManager
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodel.MainViewModel
import app.ui.LogService

val appModule = module {
    single {
        FirebaseAnalytics.getInstance(
            get<Context>()
        )
    }

    single { RemoteModelManager.getInstance() }
    // Developer mode: no minimum interval between fetches.
    single<FirebaseRemoteConfigSettings> {
        return@single FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
    }

    single<TranslationDb> {
        // Each DAO below is taken from this one database instance. When the schema version changes
        // and no migration is given, `fallbackToDestructiveMigration` lets Room drop and recreate
        // the tables, which wipes stored chats, translations and camera results.
        Room.databaseBuilder<TranslationDb>(
            androidContext(),
            TranslationDb::class.java,
            "myTranslationTable"
        ).fallbackToDestructiveMigration().build()
    }
    single<ChatDao> {
        get<TranslationDb>().chatDao
    }
    single<TranslationDao> {
        get<TranslationDb>().translationDao
    }
    single<CameraTranslationDao> {
        get<TranslationDb>().cameraTranslationDao
    }

    single<FirebaseRemoteConfig> {
        RemoteConfigProvider.getRemoteConfig()
    }

    single<TinyDB> {
        TinyDB.getInstance(
            get<Context>()
        )
    }

    // The phrasebook: a prepopulated database shipped in the app's assets.
    single<PhraseDatabase> {
        // `createFromAsset` only copies the asset when the database file doesn't exist yet. There
        // is no destructive fallback here, so a schema version change with no migration makes Room
        // fail when it opens the database.
        Room.databaseBuilder(get<Context>(), PhraseDatabase::class.java, "phrases.db")
            .createFromAsset("phrases.db")
            .build()
    }
    single<PhrasesDao> {
        get<PhraseDatabase>().phrasesDao()
    }
    single<PhrasesRepository> {
        PhrasesRepositoryImpl(get())
    }
    single { GetCategoriesUseCase(get()) }
    single { GetPhrasesByCategoryUseCase(get()) }
    // `factory` builds a new `PhrasesViewModel` on every lookup, and Koin does not tie it to a
    // ViewModelStore the way `viewModel {}` does. Its three `get()` calls are each resolved by the
    // constructor's parameter type.
    factory { PhrasesViewModel(get(), get(), get()) }

    single<LogService> {
        LogService(get<Context>())
    }

    single<Countrylist> {
        Countrylist()
    }

    single<TextToSpeachHelper> {
        TextToSpeachHelper.create(
            get<Context>()
        )
    }

    // This is a singleton that lives for the whole Koin context and is not bound to any screen's
    // lifecycle. Any state it holds is seen by every ViewModel below that injects it.
    single<TranslationViewModel> {
        TranslationViewModel(
            remoteConfig = get<FirebaseRemoteConfig>(),
            tinyDB = get<TinyDB>(),
            countrylist = get<Countrylist>(),
            textToSpeechHelper = get<TextToSpeachHelper>(),
            translationDao = get<TranslationDao>(),
            cameraTranslationDao = get<CameraTranslationDao>(),
            chatDao = get<ChatDao>(),
            appOpenAdManager = get<AppOpenAdManager>(),
            modelManager = get<RemoteModelManager>()
        )
    }

    // `viewModel {}` definitions are scoped to the requesting ViewModelStoreOwner, yet each one is
    // handed the same `TranslationViewModel` singleton.
    viewModel {
        TranslateViewModel(repository = get<TranslationViewModel>())
    }

    viewModel {
        MainViewModel(repository = get<TranslationViewModel>())
    }

    viewModel {
        HistoryViewModel(dataRepository = get<TranslationViewModel>())
    }

    viewModel {
        LanguageViewModel(dataRepositry = get<TranslationViewModel>())
    }

    viewModel {
        ConversationViewModel(dataRepositry = get<TranslationViewModel>())
    }

    viewModel {
        // Fully qualified names are needed because three classes here share the simple name
        // `TranslationViewModel`.
        app.translate.ui.TranslationViewModel(dataRepository = get<TranslationViewModel>())
    }

    viewModel {
        app.camera.TranslationViewModel(dataRepository = get<TranslationViewModel>())
    }

    viewModel {
        HistoryDetailViewModel(repository = get<TranslationViewModel>())
    }

    viewModel() {
        TextHistoryViewModel(dataRepository = get<TranslationViewModel>())
    }

    single<AppOpenAdManager> {
        // The cast throws ClassCastException if the running Application is not a
        // `CamTranslateApp`.
        AppOpenAdManager(context = androidApplication() as CamTranslateApp)
    }
}
