/*
 * Orders Country entries by language name using case-sensitive String.compareTo, putting null
 * names before all others and treating two nulls as equal.
 */
package quametor.voice.text.image.translate.core.models

import model.Country

class LanguageComparator : Comparator<Country> {
    override fun compare(first: Country, second: Country) = when {
        first.getLanguageName() == null && second.getLanguageName() == null -> 0
        first.getLanguageName() == null -> -1
        second.getLanguageName() == null -> 1
        else -> first.getLanguageName()!!.compareTo(second.getLanguageName()!!)
    }
}
