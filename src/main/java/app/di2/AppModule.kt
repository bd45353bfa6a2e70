package app.di2

import app.translation.viewmodel.TranslationViewModel
import androidx.room.Room
import android.content.Context
import ads.AppOpenAdManager
import remoteconfig.RemoteConfigSettings
import app.ui.RemoteConfigProvider
import app.ui.TinyDB
import quametor.voice.text.image.translate.CamTranslateApp
import quametor.voice.text.image.translate.core.models.Countrylist
import quametor.voice.text.image.translate.data.db.TranslationDb
import quametor.voice.text.image.translate.data.db.dao.CameraTranslationDao
import quametor.voice.text.image.translate.data.db.dao.ChatDao
import quametor.voice.text.image.translate.data.db.dao.TranslationDao
import quametor.voice.text.image.translate.utils.TextToSpeachHelper
import com.google.firebase.analytics.FirebaseAnalytics
import app.conversation.ConversationViewModel
import translate.TranslateViewModel
import features.languages.LanguageViewModel
import historylist.HistoryViewModel
import history.HistoryDetailViewModel
import history.HistoryViewModel2
import modelmanager.AdLoader2
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import admanager.AdManager
import adsmanager.AdsManager
import config.ConfigManager
import result.ResultViewModel
import translator.TranslatorViewModel

val appModule = module {
    // get<Context>() needs Koin to have been started with androidContext().
    single {
        FirebaseAnalytics.getInstance(
            get<Context>()
        )
    }

    single { AdLoader2.getInstance() }
    single { ConfigManager.getInstance() }
    single<RemoteConfigSettings> {
        return@single RemoteConfigSettings.create().apply {
            (setDeveloperMode(true))
        }
    }

    single<TranslationDb> {
        // The file name fixes which database file is opened; renaming it starts from an empty
        // database.
        Room.databaseBuilder<TranslationDb>(
            androidContext(),
            TranslationDb::class.java,
            "myTranslationTable"
        ).f().build()
    }
    // The DAOs come from the single TranslationDb, so they all work on the same database instance.
    single<ChatDao> {
        get<TranslationDb>().getChatDao()
    }
    single<TranslationDao> {
        get<TranslationDb>().getTranslationDao()
    }
    single<CameraTranslationDao> {
        get<TranslationDb>().getCameraTranslationDao()
    }

    single<AdsManager> {
        RemoteConfigProvider.getRemoteConfig()
    }

    single<TinyDB> {
        TinyDB.getInstance(
            get<Context>()
        )
    }

    single<Countrylist> {
        Countrylist()
    }

    single<TextToSpeachHelper> {
        TextToSpeachHelper.create(
            get<Context>(),
            iapStrategyHelper = IapStrategyHelper()
        )
    }

    // Registered as a single, so every view model below shares this one instance for the app's
    // lifetime. It needs AppOpenAdManager, declared further down; Koin looks definitions up when
    // get is called, so order within the module does not matter.
    single<TranslationViewModel> {
        TranslationViewModel(
            adLoader = get<AdsManager>(),
            tinyDB = get<TinyDB>(),
            countrylist = get<Countrylist>(),
            textToSpeechHelper = get<TextToSpeachHelper>(),
            translationDao = get<TranslationDao>(),
            cameraTranslationDao = get<CameraTranslationDao>(),
            chatDao = get<ChatDao>(),
            appModel = get<AppOpenAdManager>(),
            adsManager = get<AdLoader2>()
        )
    }

    // Each viewModel definition gives a new instance per owner, but they all receive the same
    // shared TranslationViewModel.
    viewModel {
        TranslateViewModel(repository = get<TranslationViewModel>())
    }

    viewModel {
        AdManager(repository = get<TranslationViewModel>())
    }

    viewModel {
        HistoryViewModel(repository = get<TranslationViewModel>())
    }

    viewModel {
        LanguageViewModel(repository = get<TranslationViewModel>())
    }

    viewModel {
        ConversationViewModel(repository = get<TranslationViewModel>())
    }

    viewModel {
        TranslatorViewModel(repository = get<TranslationViewModel>())
    }

    viewModel {
        ResultViewModel(repository = get<TranslationViewModel>())
    }

    viewModel {
        HistoryDetailViewModel(repository = get<TranslationViewModel>())
    }

    viewModel() {
        HistoryViewModel2(repository = get<TranslationViewModel>())
    }

    single<AppOpenAdManager> {
        // The cast throws ClassCastException if Koin was started with an Application that is not
        // CamTranslateApp.
        AppOpenAdManager(context = androidApplication() as CamTranslateApp)
    }
}
