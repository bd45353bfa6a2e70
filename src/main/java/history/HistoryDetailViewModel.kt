package history

import androidx.lifecycle.ViewModel
import app.translation.viewmodel.TranslationViewModel

/**
 * The view model the app module provides for a reopened text-history entry.
 */
class HistoryDetailViewModel(private val repository: TranslationViewModel) : ViewModel()
