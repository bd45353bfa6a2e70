/*
 * Looks up dictionary words, publishes the results through LiveData, turns responses into plain
 * text or per-meaning detail items, and manages search history through the repository. A lookup
 * stores the lowercased word in lastSearchedWord, and later history inserts read that field, so a
 * lookup should come before an insert. History writes and deletes are launched on the IO
 * dispatcher. History reads hand back the repository's LiveData unchanged.
 */
package quametor.voice.text.image.translate.features.dictionary.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryHistoryEntity
import quametor.voice.text.image.translate.features.dictionary.domain.model.DictionaryResponse
import quametor.voice.text.image.translate.features.dictionary.domain.repository.DictionaryRepository
import quametor.voice.text.image.translate.features.dictionary.domain.usecase.GetDictionaryWordUseCase
import quametor.voice.text.image.translate.features.dictionary.ui.model.DictionaryDetailItem
import quametor.voice.text.image.translate.features.dictionary.utils.ApiResult

import kotlinx.coroutines.Dispatchers

import ads.logMessage

import kotlinx.coroutines.launch

import java.util.Locale

/**
 * The use case serves word lookups, and the repository serves every history read, write and
 * delete.
 */
class DictionaryViewModel(
    private val getWordUseCase: GetDictionaryWordUseCase,
    private val repository: DictionaryRepository,
) : ViewModel() {


    /**
     * Only this class sets the value. Observers see it through the read-only apiResponse.
     */
    private val _apiResponse = MutableLiveData<ApiResult<List<DictionaryResponse>>>()
    val apiResponse: LiveData<ApiResult<List<DictionaryResponse>>> = _apiResponse
    private val TAG: String = DictionaryViewModel::class.java.simpleName
    var recentDictionaryItems: Int = 0
    /**
     * Builds one text block from every response and meaning, keeping at most two each of
     * definitions, examples, synonyms and antonyms per meaning. Synonyms and antonyms join the
     * meaning-level list with every definition's list and drop duplicates, keeping the first copy.
     * For example, meaning synonyms ["big"] plus definition synonyms ["big","large","huge"] give
     * "big, large". An empty list gives "".
     */
    private fun formatAllMeaningsToString(
        list: List<DictionaryResponse>
    ): String {
        val sb = StringBuilder()

        list.forEach { response ->

            // Word
            response.word
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    sb.appendLine("Word: $it")
                }

            // Phonetics
            response.phonetic
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    sb.appendLine("Phonetics: $it")
                    // Adds a second newline so the word header is set apart from the first
                    // meaning.
                    sb.append('\n')
                }

            // Meanings
            response.meanings?.forEach { meaning ->

                // Part of speech
                meaning.partOfSpeech
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        // Locale.ROOT keeps the capitalisation the same on every device locale, so
                        // "noun" becomes "Noun".
                        sb.appendLine(
                            "Part of Speech: ${it.replaceFirstChar { first -> first.uppercase(Locale.ROOT) }}"
                        )
                    }

                // Definition (max 2)
                val definitions = meaning.definitions
                    .orEmpty()
                    .mapNotNull { it.definition }
                    .filter { it.isNotBlank() }
                    .take(2)

                if (definitions.isNotEmpty()) {
                    sb.appendLine("Definition:")
                    sb.appendLine(definitions.joinToString("\n"))
                }

                // Example (max 2)
                val examples = meaning.definitions
                    .orEmpty()
                    .mapNotNull { it.example }
                    .filter { it.isNotBlank() }
                    .take(2)

                if (examples.isNotEmpty()) {
                    sb.appendLine("Example:")
                    sb.appendLine(examples.joinToString("\n"))
                }

                // Synonyms (max 2)
                val synonyms = (
                        meaning.synonyms.orEmpty() +
                                meaning.definitions.orEmpty().flatMap { it.synonyms.orEmpty() }
                        )
                    .filter { it.isNotBlank() }
                    .distinct()
                    .take(2)

                if (synonyms.isNotEmpty()) {
                    sb.appendLine("Synonyms:")
                    sb.appendLine(synonyms.joinToString(", "))
                }

                // Antonyms (max 2)
                val antonyms = (
                        meaning.antonyms.orEmpty() +
                                meaning.definitions.orEmpty().flatMap { it.antonyms.orEmpty() }
                        )
                    .filter { it.isNotBlank() }
                    .distinct()
                    .take(2)

                if (antonyms.isNotEmpty()) {
                    sb.appendLine("Antonyms:")
                    sb.appendLine(antonyms.joinToString(", "))
                }


                // Leaves a blank line after each meaning. The trim at the end removes the trailing
                // one left by the last meaning.
                sb.append('\n')
            }
        }

        return sb.toString().trim()
    }


    /**
     * Returns one DictionaryDetailItem per meaning across all responses, using the same blank
     * filters, duplicate removal and two-item limits as the text formatter, so the items match the
     * formatted text. A response whose meanings are null adds no items. As a side effect, this
     * call overwrites resultString and logs it.
     */
    fun flattenMeanings(
        dictionaryResponses: List<DictionaryResponse>
    ): List<DictionaryDetailItem> {
        resultString = formatAllMeaningsToString(dictionaryResponses)
        logMessage(TAG, resultString)
        return dictionaryResponses.flatMap { response ->
            response.meanings?.map { meaning ->

                val definitions = meaning.definitions
                    .orEmpty()
                    .mapNotNull { it.definition }
                    .filter { it.isNotBlank() }
                    .take(2)

                val examples = meaning.definitions
                    .orEmpty()
                    .mapNotNull { it.example }
                    .filter { it.isNotBlank() }
                    .take(2)

                val synonyms = (
                        meaning.synonyms.orEmpty() +
                                meaning.definitions.orEmpty()
                                    .flatMap { it.synonyms.orEmpty() }
                        )
                    .filter { it.isNotBlank() }
                    .distinct()
                    .take(2)

                val antonyms = (
                        meaning.antonyms.orEmpty() +
                                meaning.definitions.orEmpty()
                                    .flatMap { it.antonyms.orEmpty() }
                        )
                    .filter { it.isNotBlank() }
                    .distinct()
                    .take(2)

                // A null partOfSpeech becomes an empty string, so the item always has a non-null
                // label.
                DictionaryDetailItem(
                    partOfSpeech = meaning.partOfSpeech ?: "",
                    definitions = definitions,
                    examples = examples,
                    synonyms = synonyms,
                    antonyms = antonyms
                )

            } ?: emptyList()
        }
    }

    /**
     * Holds the text from the latest flattenMeanings call and stays empty until that call runs.
     */
    private var resultString: String = ""
    /**
     * Set from each getWordMeaning call and read by insertDictionaryItem to look up an existing
     * history row.
     */
    var lastSearchedWord: String = ""


    /**
     * Lowercasing makes "Apple" and "apple" the same query. viewModelScope runs on the main
     * dispatcher, so setting value directly is allowed. Observers first receive Loading, then the
     * use case's result.
     */
    fun getWordMeaning(word: String) {
        lastSearchedWord = word.lowercase()
        viewModelScope.launch {
            _apiResponse.value = ApiResult.Loading
            val response = getWordUseCase(lastSearchedWord)
            _apiResponse.value = response
        }
    }

    /**
     * The row fetched for lastSearchedWord is only logged. The given item is inserted whatever
     * that lookup returns, and nothing checks that the item's word matches lastSearchedWord.
     */
    fun insertDictionaryItem(item: DictionaryHistoryEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = repository.getByWord(lastSearchedWord)
            logMessage(TAG, data.toString())
            repository.insertHistory(item)
        }
    }

    /**
     * Returns the repository's LiveData as is. Observers get updates as the repository emits them.
     */
    fun getAllDictionaryHistoryItems(): LiveData<List<DictionaryHistoryEntity>> {
        return repository.getAllHistory()
    }

    /**
     * Same pass-through as the full history, but the repository decides which rows count as
     * recent.
     */
    fun getRecentDictionaryHistoryItems(): LiveData<List<DictionaryHistoryEntity>> {
        return repository.getRecentHistory()
    }

    /**
     * Runs on IO and returns nothing. Callers see the result only by observing the history
     * LiveData.
     */
    fun deleteAllDictionaryHistoryItems() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllHistory()
        }
    }

    /**
     * Removes just the given rows, on IO, with no result returned to the caller.
     */
    fun deleteHistoryItemList(table: List<DictionaryHistoryEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteHistoryList(table)
        }
    }

    /**
     * Returns "" for a null response. Unlike the formatter, this keeps every definition, numbered
     * from 1 within each meaning, so a noun's second definition reads "Noun 2 : ...". Lines end
     * with the platform separator, and the trailing one is not trimmed.
     */
    fun dictResponseToHumanReadable(response: DictionaryResponse?): String {

        if (response == null) return ""

        val sb = StringBuilder()

        if (!response.word.isNullOrEmpty()) {
            sb.append("Word : ${response.word}")
            sb.append(System.lineSeparator())
        }

        if (!response.phonetic.isNullOrEmpty()) {
            sb.append("Phonetic : ${response.phonetic}")
            sb.append(System.lineSeparator())
        }

        // Each definition's own synonyms are printed right after that definition. The
        // meaning-level synonyms then follow once, labelled with the part of speech as written.
        response.meanings?.forEach { meaning ->

            meaning.definitions?.forEachIndexed { index, definition ->

                if (!definition.definition.isNullOrEmpty()) {
                    sb.append("${meaning.partOfSpeech?.replaceFirstChar { it.uppercase(Locale.ROOT) }} ${index + 1} : ${definition.definition}")
                    sb.append(System.lineSeparator())
                }

                if (!definition.example.isNullOrEmpty()) {
                    sb.append("Example : ${definition.example}")
                    sb.append(System.lineSeparator())
                }

                if (!definition.synonyms.isNullOrEmpty()) {
                    sb.append("Synonyms : ${definition.synonyms.joinToString(", ")}")
                    sb.append(System.lineSeparator())
                }
            }

            if (!meaning.synonyms.isNullOrEmpty()) {
                sb.append(
                    "Synonyms (${meaning.partOfSpeech}) : ${meaning.synonyms.joinToString(", ")}"
                )
                sb.append(System.lineSeparator())
            }
        }

        return sb.toString()
    }

}
