/*
 * Builds fixed, hand-written catalogues of Country records, each pairing a number, a name, a
 * parenthesised native name, a flag drawable, a short code such as "af" and a longer code such as
 * "af-ZA", plus optional arguments whose meaning lives in Country. getCountryList builds the full
 * catalogue, getOCRLanguageList builds a separate, shorter one, and getDownloadableList derives a
 * third view from the full catalogue by filtering it, sorting it with LanguageComparator and
 * dropping repeats by language code. No state is kept between calls: each method allocates its
 * list anew. Many numbers and argument sets are written out in both lists, so changing an entry in
 * one list leaves the other unchanged.
 */
package quametor.voice.text.image.translate.core.models

import androidx.annotation.Keep

import quametor.voice.text.image.translate.R

import model.Country

@Keep
class Countrylist {
    /**
     * Returns entries in the order they are added below, not in strict alphabetical order. For
     * example, Belorussian (17) comes after both Bengali entries (15, 16). Languages spoken in
     * several regions get one entry per region, all sharing the short code: ids 4 to 11 are eight
     * Arabic entries that all use "ar". Callers that use this list directly see this order, while
     * getDownloadableList sorts it afterwards.
     */
    fun getCountryList(): ArrayList<Country> {
        // A new ArrayList and 120 new Country objects are created on every call, with nothing
        // cached, so each caller gets its own mutable list.
        val language = ArrayList<Country>()
        // The multi-line form here and the one-line form used further down make the same kind of
        // call, and the layout has no meaning. The trailing true is positional, and its sense is
        // defined by Country.
        language.add(
            Country(
                1,
                "Afrikaans",
                "(Afrikaans)",
                R.drawable.south_africa,
                "af",
                "af-ZA",
                true
            )
        )
        language.add(
            Country(
                2,
                "Albanian",
                "(shqiptar)",
                R.drawable.albania,
                "sq",
                "sq-AL",
                true
            )
        )
        // Only six arguments are passed: number, name, native name, flag, short code and long
        // code. Anything further comes from Country's defaults or from a shorter constructor.
        language.add(Country(3, "Amharic", "(አማርኛ)", R.drawable.ethiopia, "am", "am-ET"))
        // The argument order differs from the entries above: a region string ("Algeria") comes
        // fourth, before the flag drawable, so Kotlin resolves to a different Country constructor
        // by type. Moving the region to another position would change which constructor is called,
        // or fail to compile.
        language.add(
            Country(
                4,
                "Arabic",
                "(العربية)",
                "Algeria",
                R.drawable.algeria,
                "ar",
                "ar-DZ",
                false,
                true
            )
        )
        language.add(
            Country(
                5,
                "Arabic",
                "(العربية)",
                "Bahrain",
                R.drawable.bahrain,
                "ar",
                "ar-BH",
                false,
                true
            )
        )
        language.add(
            Country(
                6,
                "Arabic",
                "(العربية)",
                "Egypt",
                R.drawable.egypt,
                "ar",
                "ar-EG",
                false,
                true
            )
        )
        language.add(
            Country(
                7,
                "Arabic",
                "(العربية)",
                "Iraq",
                R.drawable.iraq,
                "ar",
                "ar-IQ",
                false,
                true
            )
        )
        language.add(
            Country(
                8,
                "Arabic",
                "(العربية)",
                "Israel",
                R.drawable.israel,
                "ar",
                "ar-IL",
                false,
                true
            )
        )
        language.add(
            Country(
                9,
                "Arabic",
                "(العربية)",
                "Jordan",
                R.drawable.jordan,
                "ar",
                "ar-JO",
                false,
                true
            )
        )
        // Here the region "Saudi Arabia" comes after the two booleans, together with "online" and
        // a third boolean, which is yet another constructor shape. Among ids 4 to 11 only this
        // Arabic entry passes true as its first boolean; Algeria through Palestine pass false.
        language.add(
            Country(
                10,
                "Arabic",
                "(العربية)",
                R.drawable.ic_saudi_arabia,
                "ar",
                "ar-SA",
                true,
                true,
                "Saudi Arabia", "online", true
            )
        )
        language.add(
            Country(
                11,
                "Arabic",
                "(العربية)",
                "Palestine",
                R.drawable.palestine,
                "ar",
                "ar-PS",
                false,
                true
            )
        )
        // Passes a boolean followed by the string "online" and nothing more. Many entries pass
        // "online" in this position, and what it changes is decided inside Country.
        language.add(
            Country(
                12,
                "Armenian",
                "(հայերեն)",
                R.drawable.armenia,
                "hy",
                "hy-AM",
                true, "online"
            )
        )
        language.add(
            Country(
                13,
                "Azeerbaijani",
                "(Azərbaycan)",
                R.drawable.azerbaijan,
                "az",
                "az-AZ"
            )
        )
        language.add(
            Country(
                14,
                "Basque",
                "(Euskara)",
                R.drawable.basque_country,
                "eu",
                "eu-ES"
            )
        )
        language.add(
            Country(
                15,
                "Bengali",
                "(বাংলা)",
                R.drawable.bangladesh,
                "bn",
                "bn-BD",
                true,
                true,
                "Bangladesh", "online", true
            )
        )
        // Uses the same region-fourth shape as the regional Arabic entries. It shares the short
        // code "bn" with id 15, so once getDownloadableList removes repeats by language code, at
        // most one Bengali entry can remain.
        language.add(Country(16, "Bengali", "(বাংলা)", "India", R.drawable.india, "bn", "bn-IN", false, true))
        language.add(
            Country(
                17,
                "Belorussian",
                "(беларускі)",
                R.drawable.russia, "be", "ru-RU", true, "online", true
            )
        )
        language.add(
            Country(
                18,
                "Bosnian",
                "(Bosanski)",
                R.drawable.bosnia_and_herzegovina,
                "bs",
                "bs-BA"
            )
        )
        language.add(
            Country(
                19,
                "Bulgarian",
                "(български)",
                R.drawable.bulgaria, "bg", "bg-BG", true, "online", true
            )
        )
        language.add(Country(20, "Burmese", "(ဗမာ)", R.drawable.myanmar, "my", "my-MM"))
        language.add(Country(21, "Catalan", "(Català)", R.drawable.catalon, "ca", "ca-ES", true, true))
        language.add(Country(22, "Cebuano", "(Cebuano)", R.drawable.philippines, "ceb", "ceb-PHL"))
        // Shares "zh" with ids 24 and 25. "Chinese Simplified" sorts before "Chinese Traditional",
        // so whenever this entry passes the downloadable filter, getDownloadableList keeps it and
        // drops the Traditional ones if they report the same language code.
        language.add(
            Country(
                23,
                "Chinese Simplified",
                "(中文简体)",
                R.drawable.china,
                "zh",
                "zh-CN",
                true,
                true,
                "China", "online", true
            )
        )
        language.add(
            Country(
                24,
                "Chinese Traditional",
                "(中國傳統的)",
                "China",
                R.drawable.china,
                "zh",
                "zh-TW",
                true,
                true
            )
        )
        // Differs from id 24 only in its number and region string; the flag and "zh-TW" are the
        // same. A lookup keyed on the long code therefore finds two entries.
        language.add(
            Country(
                25,
                "Chinese Traditional",
                "(中國傳統的)",
                "Taiwan",
                R.drawable.china,
                "zh",
                "zh-TW",
                true,
                true
            )
        )
        language.add(
            Country(
                26,
                "Croatian",
                "(Croatian)",
                R.drawable.croatia,
                "hr",
                "hr-HR",
                true,
                true
            )
        )
        language.add(
            Country(
                27,
                "Czech",
                "(česki)",
                R.drawable.czech_republic,
                "cs",
                "cs-CZ",
                true,
                true
            )
        )
        language.add(Country(28, "Danish", "(Danish)", R.drawable.denmark, "da", "da-DK", true, true))
        language.add(Country(29, "Dutch", "(Nederlands)", "Belgium", R.drawable.belgium, "nl", "nl-BE", false, true))
        language.add(Country(30, "Dutch", "(Nederlands)", R.drawable.netherlands, "nl", "nl-NL", true, true, "Netherlands", "", true))
        language.add(Country(31,"English","(En)","Great Britain",R.drawable.united_kingdom,"en","en-GB",false,true))
        language.add(
            Country(
                32,
                "English",
                "(En)",
                R.drawable.united_states_of_america,
                "en",
                "en-US",
                true,
                true,
                "United States", "", true
            )
        )
        language.add(Country(33,"English","(En)","India",R.drawable.india,"en","en-IN",false,true))
        language.add(Country(34,"English","(En)","Australia",R.drawable.australia,"en","en-AU",false,true))
        language.add(Country(35,"English","(En)","Canada",R.drawable.canada,"en","en-CA",false,true))
        language.add(Country(36,"English","(En)","South Africa",R.drawable.south_africa,"en","en-ZA",false,true))
        // The named argument isVoiceSupported sets only that parameter. Unlike entries that pass
        // plain positional booleans after the long code, every other optional parameter keeps its
        // default.
        language.add(Country(37,"Esperanto","(Esperanto)",R.drawable.united_states_of_america,"eo","eo-DZ",isVoiceSupported = true))
        language.add(Country(38, "Estonian", "(Estonian)", R.drawable.estonia, "et", "et-EE", true, true))
        language.add(Country(39, "Filipino", "(Pilipino)", R.drawable.philippines, "fil", "fil-PH", true))
        language.add(Country(40, "Finnish", "(Finnish)", R.drawable.finland, "fi", "fi-FI", true, true))
        // Mixes positional arguments with the named isDefaultRegion; id 42 (French, Canada) passes
        // no such value. Both French entries compare equal under LanguageComparator, and
        // sortedWith is stable, so id 41 stays ahead of id 42 and wins the distinctBy step when
        // both pass the filter.
        language.add(Country(41, "French", "(français)", R.drawable.france, "fr", "fr-FR", true, true, "France", isDefaultRegion = true))
        language.add(Country(42, "French", "(français)", "Canada", R.drawable.canada, "fr", "fr-CA", false, true))
        language.add(Country(43,"Frisian","(Frisian)",R.drawable.netherlands,"fy","fy-DEU"))
        language.add(Country(44,"Galician","(Galician)", R.drawable.spain,"gl","gl-ES",isVoiceSupported = true))
        language.add(Country(45,"Georgian","(ქართული)",R.drawable.georgia,"ka","ka-GE",isVoiceSupported = true))
        language.add(Country(46, "German", "(Deutsch)", R.drawable.germany, "de", "de-DE", true, "online", true))
        language.add(Country(47, "Greek", "(Ελληνικά)", R.drawable.greece, "el", "el-GR", true, "online", true))
        language.add(Country(48, "Gujarati", "(ગુજરાતી)", R.drawable.india, "gu", "gu-IN", true, true))
        language.add(Country(49, "Haitian", "(Ayisyen)", R.drawable.haiti, "ht", "ht-HTI", isVoiceSupported = true))
        language.add(Country(50, "Hausa", "(Hausa)", R.drawable.hawaii, "ha", "ha-HUA"))
        language.add(Country(51, "Hawaiian", "(Ōlelo Hawaiʻi)", R.drawable.united_states_of_america, "haw", "haw-US"))
        language.add(Country(52, "Hebrew", "(עִברִית)", R.drawable.israel, "iw", "iw-IL", true, "online", true))
        language.add(Country(53, "Hindi", "(हिंदी)", R.drawable.india, "hi", "hi-IN", true, "online", true))
        language.add(Country(54, "Hmong", "(Hmoob)", R.drawable.laos, "hmn", "hmn-Hm"))
        language.add(Country(55, "Hungarian", "(Magyar)", R.drawable.hungary, "hu", "hu-HU", true, true))
        language.add(Country(56, "Icelandic", "(izlandi)", R.drawable.iceland, "is", "is-IS", true, true))
        language.add(Country(57, "Indonesian", "(Indonesian)", R.drawable.indonesia, "id", "id-ID", true, true))
        language.add(Country(58, "Italian", "(Italiano)", R.drawable.italy, "it", "it-IT", true, true))
        language.add(Country(59, "Japanese", "(日本語)", R.drawable.japan, "ja", "ja-JP", true, "online", true))
        language.add(Country(60, "Javanese", "(Basa jawa)", R.drawable.indonesia, "jv", "jv-ID"))
        language.add(Country(61, "Kannada", "(ಕನ್ನಡ)", R.drawable.india, "kn", "kn-IN", true, "online", true))
        language.add(Country(62, "Khmer", "(ភាសាខ្មែរ)", R.drawable.india, "km", "km-IN", true, "online"))
        language.add(Country(63, "Korean", "(한국어)", R.drawable.south_korea, "ko", "ko-KR", true, "online", true))
        language.add(Country(64, "Kurdish", "(Kurdî)", R.drawable.iran, "ku", "ku-KUR"))
        language.add(Country(65, "Kyrgyz", "(Кыргызча)", R.drawable.kyrgyzstan, "ky", "ky-KGZ"))
        language.add(Country(66, "Lao", "(ລາວ)", R.drawable.laos, "lo", "lo-LA", true))
        language.add(Country(67, "Latvian", "(Latviešu valoda)", R.drawable.latvia, "lv", "lv-LV", true, true))
        language.add(Country(68, "Lithuanian", "(Lietuvių)", R.drawable.lithuania, "lt", "lt-LT", true, true))
        language.add(Country(69, "Macedonian", "(Македонски)", R.drawable.republic_of_macedonia, "mk", "mk-MK", true, "online", true))
        language.add(Country(70, "Malagasy", "(Малгашки)", R.drawable.united_states_of_america, "mg", "mg-MGD"))
        language.add(Country(71, "Malay", "(Bahasa Melayu)", R.drawable.malaysia, "ms", "ms-MY", true, true))
        language.add(Country(72, "Malayalam", "(മലയാളം)", R.drawable.india, "ml", "ml-IN", true, "online"))
        language.add(Country(73, "Maltese", "(Malti)", R.drawable.malta, "mt", "mt-MLT", isVoiceSupported = true))
        language.add(Country(74, "Maori", "(Maori)", R.drawable.united_states_of_america, "mi", "mi-MIO"))
        language.add(Country(75, "Marathi", "(मराठी)", R.drawable.india, "mr", "mr-IN", true, "online", true))
        language.add(Country(76, "Mongolian", "(Монгол хэл дээр)", R.drawable.mongolia, "mn", "mn-MN"))
        language.add(Country(77, "Myanmar", "(Myanmar)", R.drawable.myanmar, "my", "my-MMR"))
        language.add(Country(78, "Nepali", "(नेपाली)", R.drawable.nepal, "ne", "ne-NP", true, "online"))
        language.add(Country(79, "Norwegian", "(norsk)", R.drawable.norway, "no", "no-NO", true, true))
        language.add(Country(80, "Pashto", "(پښتو)", R.drawable.pakistan, "ps", "ps-PK"))
        language.add(Country(81, "Persian", "(فارسي)", R.drawable.iran, "fa", "fa-FA", true, "online", true))
        language.add(Country(82, "Polish", "(Polskie)", R.drawable.poland, "pl", "pl-PL", true, true))
        // For "pt", this Brazil entry carries isDefaultRegion and passes false as its second
        // boolean, while id 84 (Portugal) passes true. Both are named "Portuguese", so after the
        // stable sort this earlier entry is the one distinctBy keeps if it passes the filter.
        language.add(Country(83, "Portuguese", "(Português)", R.drawable.portuguese, "pt", "pt-BR", true, false, "Brazil", isDefaultRegion = true))
        language.add(Country(84, "Portuguese", "(Português)", "Portugal", R.drawable.portuguese, "pt", "pt-PT", true, true))
        language.add(Country(85, "Punjabi", "(ਪੰਜਾਬੀ)", R.drawable.india, "pa", "pa-IN", true, "online"))
        language.add(Country(86, "Romanian", "(Română)", R.drawable.romania, "ro", "ro-RO", true, true))
        language.add(Country(87, "Russian", "(русский)", R.drawable.russia, "ru", "ru-RU", true, "online", true))
        // Numbers jump from 87 to 89, so the list holds 120 entries for ids 1 to 121. Ids are
        // labels, not positions, and code must not index the list by id.
        language.add(Country(89, "Samoan", "(Samoa)", R.drawable.samoa, "sm", "sm-WSM"))
        language.add(Country(90, "Scots", "(Scots)", R.drawable.scotland, "gd", "gd-GBR"))
        language.add(Country(91, "Serbian", "(Српски)", R.drawable.serbia, "sr", "sr-RS", true, "online"))
        language.add(Country(92, "Shona", "(Shona)", R.drawable.zimbabwe, "sn", "sn-SNA"))
        language.add(Country(93, "Sindhi", "(سنڌي)", R.drawable.pakistan, "sd", "sd-Pk"))
        language.add(Country(94, "Sinhala", "(සිංහල)", R.drawable.sri_lanka, "si", "si-LK"))
        language.add(Country(95, "Slovak", "(slovenský)", R.drawable.slovakia, "sk", "sk-SK", true, true))
        language.add(Country(96, "Slovenian", "(Slovenščina)", R.drawable.slovenia, "sl", "sl-SI", true, true))
        language.add(Country(97, "Somali", "(Somali)", R.drawable.somalia, "so", "so-SOM"))
        // Four Spanish entries (ids 98 to 101) share "es". Spain uses the region-fourth shape with
        // true as its first boolean, while id 99 (United States) is the entry that sets
        // isDefaultRegion.
        language.add(Country(98, "Spanish", "(Español)", "Spain", R.drawable.spain, "es", "es-ES", true, true))
        language.add(Country(99, "Spanish", "(Español)", R.drawable.united_states_of_america, "es", "es-US", true, false, "United States", isDefaultRegion = true))
        language.add(Country(100, "Spanish", "(Español)", "Maxico", R.drawable.mexico, "es", "es-MX", false, true))
        language.add(Country(101, "Spanish", "(Español)", "Argentina", R.drawable.argentina, "es", "es-AR", false, true))
        language.add(Country(102, "Sundanese", "(Sunda)", R.drawable.sudan, "su", "su-ID"))
        language.add(Country(103, "Swahili", "(Swahili)", "Kenya", R.drawable.kenya, "sw", "sw-KE", false, true))
        language.add(Country(104, "Swahili", "(Swahili)", "Tanzania", R.drawable.tanzania, "sw", "sw-TZ", false, true))
        language.add(Country(105, "Swedish", "(svenska)", R.drawable.sweden, "sv", "sv-SE", true, true))
        language.add(Country(106, "Tagalog", "(Tagalog)", R.drawable.portugal, "tl", "tl-TGL", isVoiceSupported = true))
        language.add(Country(107, "Tajik", "(Тоҷикӣ)", R.drawable.tajikistan, "tg", "tg-TJK"))
        language.add(Country(108, "Tamil", "(தமிழ்)", R.drawable.india, "ta", "ta-IN", true, true, "India", "online", true))
        language.add(Country(109, "Tamil", "(தமிழ்)", "Malaysia", R.drawable.malaysia, "ta", "ta-MY", false, true))
        language.add(Country(110, "Telugu", "(తెలుగు)", R.drawable.india, "te", "te-IN", true, "online", true))
        language.add(Country(111, "Thai", "(ไทย)", R.drawable.thailand, "th", "th-TH", true, "online", true))
        language.add(Country(112, "Turkish", "(Türk)", R.drawable.turkey, "tr", "tr-TR", true, "online", true))
        language.add(Country(113, "Ukrainian", "(Українська)", R.drawable.ukraine, "uk", "uk-UA", true, "online", true))
        language.add(Country(114, "Urdu", "(اردو)", "Pakistan", R.drawable.pakistan, "ur", "ur-PK", true, true))
        language.add(Country(115, "Urdu", "(اردو)", "India", R.drawable.india, "ur", "ur-IN", false, true))
        language.add(Country(116, "Uzbek", "(Ozbek)", R.drawable.uzbekistn, "uz", "uz-UZ"))
        language.add(Country(117, "Vietnamese", "(Tiếng Việt)", R.drawable.vietnam, "vi", "vi-VN", true, true))
        language.add(Country(118, "Welsh", "(Welsh)", R.drawable.wales, "cy", "cy-GBR", isVoiceSupported = true))
        language.add(Country(119, "Xhosa", "(Xhosa)", R.drawable.zimbabwe, "xh", "xh-XHO"))
        // The long code here is the same one Hebrew uses at id 52. Lookups keyed on the long code
        // must allow several matches, as they must for "ru-RU" (ids 17 and 87) and "zh-TW" (ids 24
        // and 25).
        language.add(Country(120, "Yiddish", "(Yiddish)", R.drawable.israel, "yi", "iw-IL", true, "online"))
        language.add(Country(121, "Zulu", "(IsiZulu)", R.drawable.south_africa, "zu", "zu-ZA"))
        // getDownloadableList calls this method, keeps the entries whose isDownloadable() is true,
        // sorts them by name with LanguageComparator, then keeps the first entry for each
        // getLanguageCode() value. sortedWith is stable, so entries with equal names keep the
        // order used here. For example, if ids 31 to 36 (all "English") pass the filter and report
        // the same code, id 31 is first among them and the other five are dropped.
        return language
    }

    // Sorted entries, keeping only the first one per language code
    fun getDownloadableList() = getCountryList().filter { it.isDownloadable() }
        .sortedWith(LanguageComparator())
        .distinctBy { it.getLanguageCode() }

    /**
     * A separate, shorter hand-written list; most entries reuse the number and arguments of the
     * matching getCountryList entry, so changing a language means editing both places. This list
     * is not filtered, sorted or de-duplicated, so callers get it in the order written.
     */
    fun getOCRLanguageList(): ArrayList<Country> {
        // As in getCountryList, a new list is built on every call.
        val language = ArrayList<Country>()
        // Afrikaans here passes a second true that the id 1 entry in getCountryList lacks, so the
        // same number can carry different values in the two lists.
        language.add(Country(1,"Afrikaans","(Afrikaans)",R.drawable.south_africa,"af","af-ZA",true,true))
        language.add(Country(2, "Albanian", "(shqiptar)", R.drawable.albania, "sq", "sq-AL", true, true))
        // Only the Saudi Arabia Arabic entry appears here; none of the other regional Arabic
        // entries are listed.
        language.add(Country(10, "Arabic", "(العربية)", R.drawable.ic_saudi_arabia, "ar", "ar-SA", true, true, "Saudi Arabia", "online", true))
        language.add(Country(12, "Armenian", "(հայերեն)", R.drawable.armenia, "hy", "hy-AM", true, "online"))
        // The order is mostly alphabetical but not strictly: Belorussian (17) comes before Bengali
        // (15), so callers that need sorted output must sort it themselves.
        language.add(Country(17, "Belorussian", "(беларускі)", R.drawable.russia, "be", "ru-RU", true, "online", true))
        language.add(Country(15, "Bengali", "(বাংলা)", R.drawable.bangladesh, "bn", "bn-BD", true, true, "Bangladesh", "online", true))
        language.add(Country(19, "Bulgarian", "(български)", R.drawable.bulgaria, "bg", "bg-BG", true, "online", true))
        language.add(Country(21, "Catalan", "(Català)", R.drawable.catalon, "ca", "ca-ES", true, true))
        // Uses the same number as Chinese Simplified in getCountryList, but passes false as the
        // second boolean where that entry passes true, so an entry's properties depend on which
        // list it came from.
        language.add(Country(23, "Chinese Simplified", "(中文简体)", R.drawable.china, "zh", "zh-CN", true, false, "China", "online", true))
        language.add(Country(26, "Croatian", "(Croatian)", R.drawable.croatia, "hr", "hr-HR", true, true))
        language.add(Country(27, "Czech", "(česki)", R.drawable.czech_republic, "cs", "cs-CZ", true, true))
        language.add(Country(28, "Danish", "(Danish)", R.drawable.denmark, "da", "da-DK", true, true))
        language.add(Country(30, "Dutch","(Nederlands)",R.drawable.netherlands,"nl","nl-NL",true,true,"Netherlands","",true))
        language.add(Country(32, "English", "(En)", R.drawable.united_states_of_america, "en", "en-US", true, true, "United States", "", true))
        language.add(Country(38, "Estonian", "(Estonian)", R.drawable.estonia, "et", "et-EE", true, true))
        language.add(Country(39, "Filipino", "(Pilipino)", R.drawable.philippines, "fil", "fil-PH", true))
        language.add(Country(40, "Finnish", "(Finnish)", R.drawable.finland, "fi", "fi-FI", true, true))
        language.add(Country(41, "French", "(français)", R.drawable.france, "fr", "fr-FR", true, true, "France", isDefaultRegion = true))
        language.add(Country(46, "German", "(Deutsch)", R.drawable.germany, "de", "de-DE", true, "online", true))
        language.add(Country(47, "Greek", "(Ελληνικά)", R.drawable.greece, "el", "el-GR", true, "online", true))
        language.add(Country(48, "Gujarati", "(ગુજરાતી)", R.drawable.india, "gu", "gu-IN", true, true))
        language.add(Country(52, "Hebrew", "(עִברִית)", R.drawable.israel, "iw", "iw-IL", true, "online", true))
        language.add(Country(53, "Hindi", "(हिंदी)", R.drawable.india, "hi", "hi-IN", true, "online", true))
        language.add(Country(55, "Hungarian", "(Magyar)", R.drawable.hungary, "hu", "hu-HU", true, true))
        language.add(Country(56, "Icelandic", "(izlandi)", R.drawable.iceland, "is", "is-IS", true, true))
        language.add(Country(57, "Indonesian", "(Indonesian)", R.drawable.indonesia, "id", "id-ID", true, true))
        language.add(Country(58, "Italian", "(Italiano)", R.drawable.italy, "it", "it-IT", true, true))
        language.add(Country(59, "Japanese", "(日本語)", R.drawable.japan, "ja", "ja-JP", true, "online", true))
        language.add(Country(61, "Kannada", "(ಕನ್ನಡ)", R.drawable.india, "kn", "kn-IN", true, "online", true))
        language.add(Country(62, "Khmer", "(ភាសាខ្មែរ)", R.drawable.india, "km", "km-IN", true, "online"))
        language.add(Country(63, "Korean", "(한국어)", R.drawable.south_korea, "ko", "ko-KR", true, "online", true))
        language.add(Country(66, "Lao", "(ລາວ)", R.drawable.laos, "lo", "lo-LA", true))
        language.add(Country(67, "Latvian", "(Latviešu valoda)", R.drawable.latvia, "lv", "lv-LV", true, true))
        language.add(Country(68, "Lithuanian", "(Lietuvių)", R.drawable.lithuania, "lt", "lt-LT", true, true))
        language.add(Country(69, "Macedonian", "(Македонски)", R.drawable.republic_of_macedonia, "mk", "mk-MK", true, "online", true))
        language.add(Country(71, "Malay", "(Bahasa Melayu)", R.drawable.malaysia, "ms", "ms-MY", true, true))
        language.add(Country(72, "Malayalam", "(മലയാളം)", R.drawable.india, "ml", "ml-IN", true, "online"))
        language.add(Country(78, "Nepali", "(नेपाली)", R.drawable.nepal, "ne", "ne-NP", true, "online"))
        language.add(Country(79, "Norwegian", "(norsk)", R.drawable.norway, "no", "no-NO", true, true))
        language.add(Country(81, "Persian", "(فارسي)", R.drawable.iran, "fa", "fa-FA", true, "online", true))
        language.add(Country(82, "Polish", "(Polskie)", R.drawable.poland, "pl", "pl-PL", true, true))
        language.add(Country(83, "Portuguese", "(Português)", R.drawable.portuguese, "pt", "pt-BR", true, false, "Brazil", isDefaultRegion = true))
        language.add(Country(85, "Punjabi", "(ਪੰਜਾਬੀ)", R.drawable.india, "pa", "pa-IN", true, "online"))
        language.add(Country(86, "Romanian", "(Română)", R.drawable.romania, "ro", "ro-RO", true, true))
        language.add(Country(87, "Russian", "(русский)", R.drawable.russia, "ru", "ru-RU", true, "online", true))
        language.add(Country(91, "Serbian", "(Српски)", R.drawable.serbia, "sr", "sr-RS", true, "online"))
        language.add(Country(95, "Slovak", "(slovenský)", R.drawable.slovakia, "sk", "sk-SK", true, true))
        language.add(Country(96, "Slovenian", "(Slovenščina)", R.drawable.slovenia, "sl", "sl-SI", true, true))
        // Spanish appears once here, as the United States entry with isDefaultRegion, and none of
        // the other Spanish regional entries are listed.
        language.add(Country(99, "Spanish", "(Español)", R.drawable.united_states_of_america, "es", "es-US", true, false, "United States", isDefaultRegion = true))
        language.add(Country(105, "Swedish", "(svenska)", R.drawable.sweden, "sv", "sv-SE", true, true))
        language.add(Country(108, "Tamil", "(தமிழ்)", R.drawable.india, "ta", "ta-IN", true, true, "India", "online", true))
        language.add(Country(110, "Telugu", "(తెలుగు)", R.drawable.india, "te", "te-IN", true, "online", true))
        language.add(Country(111, "Thai", "(ไทย)", R.drawable.thailand, "th", "th-TH", true, "online", true))
        language.add(Country(112, "Turkish", "(Türk)", R.drawable.turkey, "tr", "tr-TR", true, "online", true))
        language.add(Country(113, "Ukrainian", "(Українська)", R.drawable.ukraine, "uk", "uk-UA", true, "online", true))
        language.add(Country(117, "Vietnamese", "(Tiếng Việt)", R.drawable.vietnam, "vi", "vi-VN", true, true))
        // As in getCountryList, Yiddish again reuses the long code of the Hebrew entry at id 52.
        language.add(Country(120, "Yiddish", "(Yiddish)", R.drawable.israel, "yi", "iw-IL", true, "online"))
        // Unlike getDownloadableList, the list is returned exactly as built, with no filtering or
        // de-duplication by code.
        return language
    }
}
