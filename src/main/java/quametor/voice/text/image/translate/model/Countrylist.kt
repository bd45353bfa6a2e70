/*
 * Builds the app's fixed catalogue of language entries. Each entry is a Country holding an id, a
 * display name, a native-script label, a flag drawable, a short code, a hyphenated language-region
 * tag and optional trailing booleans and strings. getCountryList creates the full catalogue, where
 * one language can appear several times for different regions. getDownloadableList derives a
 * filtered, name-sorted view of it with one entry per code, and getOCRLanguageList writes out a
 * separate, shorter list instead of filtering the full one. No fields are kept, so every call
 * allocates new Country objects and a new list, and a caller mutating its result affects no other
 * caller.
 */
package quametor.voice.text.image.translate.model

import androidx.annotation.Keep

import quametor.voice.text.image.translate.R

@Keep
class Countrylist {

    /**
     * Builds the full catalogue by appending entries one at a time, so list position is the
     * display order for any caller that shows the list unsorted. Languages run in roughly
     * alphabetical order, and regional variants of one language sit next to each other. The whole
     * list is rebuilt on every call, including each time getDownloadableList runs.
     */
    fun getCountryList(): ArrayList<Country> {

        // A new list is made per call and handed back as a mutable ArrayList, so nothing here is
        // shared between callers.
        var countryFlags: ArrayList<Country> = ArrayList<Country>()
        // Entries go through several Country constructor overloads, which Kotlin tells apart by
        // the count and types of the arguments. In this form the flag drawable comes fourth, right
        // after the native label, followed by the short code, the language-region tag and any
        // trailing arguments.
        countryFlags.add(Country(1, "Afrikaans", "(Afrikaans)", R.drawable.south_africa, "af","af-ZA", true))
        countryFlags.add(Country(2, "Albanian", "(shqiptar)", R.drawable.albania, "sq","sq-AL", true))
        // With no trailing arguments, every optional value is left to whatever the matching
        // Country constructor supplies.
        countryFlags.add(Country(3, "Amharic", "(አማርኛ)", R.drawable.ethiopia, "am" ,"am-ET"))
        // Regional variants use a second form: a region name String sits fourth, the drawable
        // moves to fifth, and two booleans follow the tag. The String and the Int resource id must
        // stay in this order to select this overload instead of the drawable-first one.
        countryFlags.add(Country(4, "Arabic", "(العربية)",  "Algeria",R.drawable.algeria , "ar","ar-DZ", false, true))
        countryFlags.add(Country(5, "Arabic", "(العربية)",  "Bahrain",R.drawable.bahrain , "ar","ar-BH", false, true))
        countryFlags.add(Country(6, "Arabic", "(العربية)",  "Egypt",R.drawable.egypt, "ar" ,"ar-EG", false, true))
        countryFlags.add(Country(7, "Arabic", "(العربية)",  "Iraq",R.drawable.iraq , "ar","ar-IQ", false, true))
        countryFlags.add(Country(8, "Arabic", "(العربية)", "Israel" ,R.drawable.israel, "ar" ,"ar-IL", false, true))
        countryFlags.add(Country(9, "Arabic", "(العربية)",  "Jordan",R.drawable.jordan ,"ar" ,"ar-JO", false, true))
        // A third, longer form puts the drawable fourth again and passes the region name after the
        // two booleans, followed by a String and a final boolean. Across the entries that use it,
        // that String is given as "online", as an empty string or as null, so the parameter
        // accepts all three.
        countryFlags.add(Country(10, "Arabic", "(العربية)",  R.drawable.ic_saudi_arabia,"ar" ,"ar-SA", true, true, "Saudi Arabia", "online", true ))
        countryFlags.add(Country(11, "Arabic", "(العربية)",  "Palestine",R.drawable.palestine, "ar" ,"ar-PS", false, true))
        // One boolean followed directly by a String selects yet another overload than the one
        // taking two booleans.
        countryFlags.add(Country(12, "Armenian", "(հայերեն)", R.drawable.armenia, "hy","hy-AM", true,  "online"))
        countryFlags.add(Country(13, "Azeerbaijani", "(Azərbaycan)", R.drawable.azerbaijan, "az","az-AZ"))
        countryFlags.add(Country(14, "Basque", "(Euskara)", R.drawable.basque_country,"eu" ,"eu-ES"))
        countryFlags.add(Country(15, "Bengali", "(বাংলা)", R.drawable.bangladesh, "bn","bn-BD", true, true, "Bangladesh", "online", true))
        countryFlags.add(Country(16, "Bengali", "(বাংলা)",  "India",R.drawable.india, "bn", "bn-IN",false, true))
        // A boolean, a String and a boolean after the tag form a further pattern, shared by many
        // single-region entries below such as German, Hindi and Russian.
        countryFlags.add(Country(17, "Belorussian", "(беларускі)", R.drawable.russia, "be","ru-RU", true, "online", true))
        countryFlags.add(Country(18, "Bosnian", "(Bosanski)", R.drawable.bosnia_and_herzegovina, "bs", "bs-BA"))
        countryFlags.add(Country(19, "Bulgarian", "(български)", R.drawable.bulgaria, "bg","bg-BG", true, "online", true))
        countryFlags.add(Country(20, "Burmese", "(ဗမာ)", R.drawable.myanmar,"my", "my-MM"))
        countryFlags.add(Country(21, "Catalan", "(Català)", R.drawable.catalon, "ca", "ca-ES",true, true))
        countryFlags.add(Country(22, "Cebuano", "(Cebuano)", R.drawable.philippines, "ceb","ceb-PHL"))
        countryFlags.add(Country(23, "Chinese Simplified", "(中文简体)", R.drawable.china,"zh","zh-CN", true, false,"China", "online", true))
        // This entry has the same short code and tag as Chinese Simplified just above, so the two
        // differ only in name and label. If both pass the filter in getDownloadableList, its
        // distinctBy keeps just one of them.
        countryFlags.add(Country(24, "Chinese Traditional", "(中國傳統的)",  "China",R.drawable.china, "zh","zh-CN", true, true))
        countryFlags.add(Country(25, "Chinese Traditional", "(中國傳統的)", "Taiwan",R.drawable.china , "zh", "zh-TW",false, true))
        countryFlags.add(Country(26, "Croatian", "(Croatian)", R.drawable.croatia,"hr" ,"hr-HR", true, true))
        countryFlags.add(Country(27, "Czech", "(češki)", R.drawable.czech_republic, "cs","cs-CZ", true, true))
        countryFlags.add(Country(28, "Danish", "(Danish)", R.drawable.denmark, "da","da-DK", true, true))
        countryFlags.add(Country(29, "Dutch", "(Nederlands)", "Belgium",R.drawable.belgium, "nl","nl-BE", false, true))
        countryFlags.add(Country(30, "Dutch", "(Nederlands)",  R.drawable.netherlands,"nl","nl-NL", true, true, "Netherlands", "", true ))
        countryFlags.add(Country(31, "English", "(En)", "Great Britain",R.drawable.united_kingdom, "en" , "en-GB",false, true))
        countryFlags.add(Country(32, "English", "(En)",  R.drawable.united_states_of_america,"en" , "en-US",true, true, "United States", "", true ))
        countryFlags.add(Country(33, "English", "(En)", "India",R.drawable.india, "en" ,"en-IN", false, true))
        countryFlags.add(Country(34, "English", "(En)", "Australia",R.drawable.australia, "en" , "en-AU",false, true))
        countryFlags.add(Country(35, "English", "(En)", "Canada",R.drawable.canada,"en" , "en-CA", false, true))
        countryFlags.add(Country(36, "English", "(En)", "South Africa",R.drawable.south_africa ,"en" , "en-ZA", false, true))
        countryFlags.add(Country(37, "Esperanto", "(Esperanto)",  R.drawable.united_states_of_america,"eo", "eo-DZ", false, true))
        countryFlags.add(Country(38, "Estonian", "(Estonian)", R.drawable.estonia,"et" , "et-EE", true, true))
        countryFlags.add(Country(39, "Filipino", "(Pilipino)", R.drawable.philippines,"fil" , "fil-PH", true))
        countryFlags.add(Country(40, "Finnish", "(Finnish)",  R.drawable.finland, "fi", "fi-FI",true, true))
        // Here the String slot of the long form is null, not "online" or empty, while the region
        // name "France" and the final true are still passed.
        countryFlags.add(Country(41, "French", "(français)", R.drawable.france, "fr" , "fr-FR",true, true, "France", null, true))
        countryFlags.add(Country(42, "French", "(français)", "Canada",R.drawable.canada,"fr" ,"fr-CA", false, true))
        countryFlags.add(Country(43, "Frisian", "(Frisian)",R.drawable.netherlands,"fy" ,"fy-DEU"))
        countryFlags.add(Country(44, "Galician", "(Galician)",  R.drawable.spain,"gl" , "gl-ES", false, true))
        countryFlags.add(Country(45, "Georgian", "(ქართული)",R.drawable.georgia , "ka", "ka-GE",false, true))
        countryFlags.add(Country(46, "German", "(Deutsch)", R.drawable.germany,"de" ,"de-DE", true, "online", true))
        countryFlags.add(Country(47, "Greek", "(Ελληνικά)",R.drawable.greece ,"el" , "el-GR",true, "online", true))
        countryFlags.add(Country(48, "Gujarati", "(ગુજરાતી)", R.drawable.india,"gu" , "gu-IN",true, true))
        countryFlags.add(Country(49, "Haitian", "(Ayisyen)",R.drawable.haiti ,"ht" ,"ht-HTI", false, true))
        countryFlags.add(Country(50, "Hausa", "(Hausa)",  R.drawable.hawaii,"ha" ,"ha-HUA"))
        countryFlags.add(Country(51, "Hawaiian", "(Ōlelo Hawaiʻi)", R.drawable.united_states_of_america,"haw" , "haw-US"))
        countryFlags.add(Country(52, "Hebrew", "(עִבְרִית)", R.drawable.israel, "iw","iw-IL", true, "online", true))
        countryFlags.add(Country(53, "Hindi", "(हिंदी)", R.drawable.india,"hi" , "hi-IN",true, "online", true))
        countryFlags.add(Country(54, "Hmong", "(Hmoob)", R.drawable.laos,"hmn" ,"hmn-Hm"))
        countryFlags.add(Country(55, "Hungarian", "(Magyar)", R.drawable.hungary,"hu" ,"hu-HU", true, true))
        countryFlags.add(Country(56, "Icelandic", "(izlandi)",  R.drawable.iceland,"is" , "is-IS",true, true))
        countryFlags.add(Country(57, "Indonesian", "(Indonesian)", R.drawable.indonesia,"id" , "id-ID",true, true))
        countryFlags.add(Country(58, "Italian", "(Italiano)",R.drawable.italy, "it" ,"it-IT", true, true))
        countryFlags.add(Country(59, "Japanese", "(日本語)", R.drawable.japan, "ja", "ja-JP",true, "online", true))
        countryFlags.add(Country(60, "Javanese", "(Basa jawa)", R.drawable.indonesia, "jv", "jv-ID"))
        countryFlags.add(Country(61, "Kannada", "(ಕನ್ನಡ)", R.drawable.india,"kn" , "kn-IN",true, "online", true))
        countryFlags.add(Country(62, "Khmer", "(ភាសាខ្មែរ)", R.drawable.india,"km" , "km-IN",true, "online"))
        countryFlags.add(Country(63, "Korean", "(한국어)", R.drawable.south_korea, "ko", "ko-KR", true, "online", true))
        countryFlags.add(Country(64, "Kurdish", "(Kurdî)",R.drawable.iran , "ku","ku-KUR"))
        countryFlags.add(Country(65, "Kyrgyz", "(Кыргызча)",R.drawable.kyrgyzstan ,"ky" , "ky-KGZ"))
        countryFlags.add(Country(66, "Lao", "(ລາວ)", R.drawable.laos, "lo", "lo-LA",true))
        countryFlags.add(Country(67, "Latvian", "(Latviešu valoda)", R.drawable.latvia, "lv","lv-LV", true, true))
        countryFlags.add(Country(68, "Lithuanian", "(Lietuvių)", R.drawable.lithuania, "lt","lt-LT", true, true))
        countryFlags.add(Country(69, "Macedonian", "(Македонски)", R.drawable.republic_of_macedonia, "mk","mk-MK",true, "online",  true))
        countryFlags.add(Country(70, "Malagasy", "(Малагашки)", R.drawable.united_states_of_america,"mg" , "mg-MGD"))
        countryFlags.add(Country(71, "Malay", "(Bahasa Melayu)",R.drawable.malaysia , "ms","ms-MY", true, true))
        countryFlags.add(Country(72, "Malayalam", "(മലയാളം)",R.drawable.india , "ml","ml-IN", true, "online"))
        countryFlags.add(Country(73, "Maltese", "(Malti)", R.drawable.malta,"mt" , "mt-MLT",false, true))
        countryFlags.add(Country(74, "Maori", "(Maori)",  R.drawable.united_states_of_america, "mi", "mi-MIO"))
        countryFlags.add(Country(75, "Marathi", "(मराठी)", R.drawable.india,"mr" , "mr-IN",true, "online", true))
        countryFlags.add(Country(76, "Mongolian", "(Монгол хэл дээр)",R.drawable.mongolia ,"mn" , "mn-MN"))
        countryFlags.add(Country(77, "Myanmar", "(Myanmar)",R.drawable.myanmar , "my","my-MMR"))
        countryFlags.add(Country(78, "Nepali", "(नेपाली)", R.drawable.nepal,"ne" ,"ne-NP", true, "online"))
        countryFlags.add(Country(79, "Norwegian", "(norsk)", R.drawable.norway, "no","no-NO",true, true))
        countryFlags.add(Country(80, "Pashto", "(پښتو)", R.drawable.pakistan,"ps" , "ps-PK"))
        countryFlags.add(Country(81, "Persian", "(فارسي)", R.drawable.iran, "fa", "fa-FA",true, "online", true))
        countryFlags.add(Country(82, "Polish", "(Polskie)", R.drawable.poland, "pl", "pl-PL",true, true))
        // Brazil is the region for this long-form entry, while the Portugal variant below uses the
        // region-first form, with the same drawable and short code but a different tag.
        countryFlags.add(Country(83, "Portuguese", "(Português)",  R.drawable.portuguese,"pt" ,"pt-BR", true, false, "Brazil", null, true))
        countryFlags.add(Country(84, "Portuguese", "(Português)",  "Portugal",R.drawable.portuguese ,"pt","pt-PT", true, true))
        countryFlags.add(Country(85, "Punjabi", "(ਪੰਜਾਬੀ)", R.drawable.india, "pa","pa-IN",true, "online"))
        countryFlags.add(Country(86, "Romanian", "(Română)", R.drawable.romania,"ro" , "ro-RO",true, true))
        countryFlags.add(Country(87, "Russian", "(русский)", R.drawable.russia, "ru","ru-RU",true, "online", true))
        // The id sequence steps from 87 to 89 here. From this point an entry's id is no longer its
        // position plus one, so code that needs an entry by id should search for it instead of
        // indexing.
        countryFlags.add(Country(89, "Samoan", "(Samoa)", R.drawable.samoa, "sm","sm-WSM"))
        countryFlags.add(Country(90, "Scots", "(Scots)", R.drawable.scotland, "gd" ,"gd-GBR"))
        countryFlags.add(Country(91, "Serbian", "(Српски)",R.drawable.serbia , "sr","sr-RS", true, "online"))
        countryFlags.add(Country(92, "Shona", "(Shona)", R.drawable.zimbabwe, "sn" ,"sn-SNA"))
        countryFlags.add(Country(93, "Sindhi", "(سنڌي)",R.drawable.pakistan ,"sd", "sd-Pk"))
        countryFlags.add(Country(94, "Sinhala", "(සිංහල)", R.drawable.sri_lanka,"si" ,"si-LK"))
        countryFlags.add(Country(95, "Slovak", "(slovenský)",R.drawable.slovakia , "sk","sk-SK",  true, true))
        countryFlags.add(Country(96, "Slovenian", "(Slovenščina)",  R.drawable.slovenia,"sl" ,"sl-SI", true, true))
        countryFlags.add(Country(97, "Somali", "(Somali)",R.drawable.somalia,"so", "so-SOM"))
        // Spanish has four regional entries sharing the short code "es". Only this one and the
        // United States one pass true as their first boolean, and the Mexico and Argentina entries
        // pass false.
        countryFlags.add(Country(98, "Spanish", "(Español)", "Spain",R.drawable.spain , "es","es-ES", true, true))
        countryFlags.add(Country(99, "Spanish", "(Español)",  R.drawable.united_states_of_america,"es" ,"es-US", true, false, "United States", null, true))
        countryFlags.add(Country(100, "Spanish", "(Español)", "Maxico",R.drawable.mexico , "es", "es-MX",false, true))
        countryFlags.add(Country(101, "Spanish", "(Español)",  "Argentina",R.drawable.argentina , "es","es-AR", false, true))
        countryFlags.add(Country(102, "Sundanese", "(Sunda)",R.drawable.sudan, "su" ,"su-ID"))
        countryFlags.add(Country(103, "Swahili", "(Swahili)", "Kenya",R.drawable.kenya, "sw" ,"sw-KE", false, true))
        countryFlags.add(Country(104, "Swahili", "(Swahili)","Tanzania",R.drawable.tanzania , "sw","sw-TZ", false, true))
        countryFlags.add(Country(105, "Swedish", "(svenska)", R.drawable.sweden, "sv","sv-SE", true, true))
        countryFlags.add(Country(106, "Tagalog", "(Tagalog)",  R.drawable.portugal,"tl" ,"tl-TGL",false, true))
        countryFlags.add(Country(107, "Tajik", "(Тоҷикӣ)",R.drawable.tajikistan, "tg" ,"tg-TJK"))
        countryFlags.add(Country(108, "Tamil", "(தமிழ்)",R.drawable.india , "ta","ta-IN", true, true, "India", "online", true))
        countryFlags.add(Country(109, "Tamil", "(தமிழ்)", "Malaysia",R.drawable.malaysia, "ta", "ta-MY",false, true))
        countryFlags.add(Country(110, "Telugu", "(తెలుగు)",R.drawable.india , "te","te-IN", true, "online", true))
        countryFlags.add(Country(111, "Thai", "(ไทย)", R.drawable.thailand,"th" ,"th-TH", true, "online", true))
        countryFlags.add(Country(112, "Turkish", "(Türk)", R.drawable.turkey,"tr" , "tr-TR",true, "online", true))
        countryFlags.add(Country(113, "Ukrainian", "(Українська)", R.drawable.ukraine, "uk","uk-UA",true,"online", true))
        countryFlags.add(Country(114, "Urdu", "(اردو)", "Pakistan",R.drawable.pakistan, "ur", "ur-PK",true, true))
        countryFlags.add(Country(115, "Urdu", "(اردو)", "India",R.drawable.india, "ur", "ur-IN",false, true))
        countryFlags.add(Country(116, "Uzbek", "(Ozbek)",R.drawable.uzbekistn , "uz","uz-UZ"))
        countryFlags.add(Country(117, "Vietnamese", "(Tiếng Việt)",R.drawable.vietnam , "vi","vi-VN", true, true))
        countryFlags.add(Country(118, "Welsh", "(Welsh)",  R.drawable.wales,"cy" , "cy-GBR",false, true))
        countryFlags.add(Country(119, "Xhosa", "(Xhosa)",R.drawable.zimbabwe , "xh","xh-XHO"))
        countryFlags.add(Country(120, "Yiddish", "(Yiddish)",R.drawable.israel , "yi","iw-IL", true, "online"))
        // The last entry in the catalogue. Anything added after it shows last in any unsorted
        // display, and its id should not reuse one already taken above.
        countryFlags.add(Country(121, "Zulu", "(IsiZulu)",  R.drawable.south_africa,"zu" ,"zu-ZA"))

        // Callers receive the concrete ArrayList and may add, remove or reorder entries. Because
        // the list is rebuilt on every call, such changes never reach later calls.
        return countryFlags
    }

    // Downloadable languages sorted by name, keeping one entry per language code
    fun getDownloadableList(): List<Country> {
        // The order of the three steps matters. Filtering first means an entry that is not
        // downloadable can never claim a code and hide a downloadable entry with the same code.
        // Sorting before distinctBy makes the kept entry for each code the one whose name sorts
        // first. sortedBy is stable and compares names as Strings, so entries with equal names
        // keep their relative order from getCountryList. For example, if Chinese Simplified and
        // Chinese Traditional, which share a code, both pass, "Chinese S" sorts before "Chinese T"
        // and Simplified is kept. If nothing is downloadable, the result is an empty read-only
        // List.
        return getCountryList().filter { it.isDownloadable }.sortedBy { it.name }.distinctBy { it.code }
    }

    /**
     * Builds a separate, shorter list whose entries repeat selected ones from getCountryList with
     * the same ids, names, drawables and tags. It is written out by hand instead of derived by
     * filtering, so an edit to an entry in getCountryList is not reflected here and must be
     * repeated. Each language name appears once here, with one chosen region per language.
     */
    fun getOCRLanguageList(): ArrayList<Country> {

        // As in getCountryList, a new list is allocated per call and nothing is cached.
        var countryFlags: ArrayList<Country> = ArrayList<Country>()

        // Compared with id 1 in getCountryList, this call passes a second true, so Afrikaans goes
        // through the two-boolean overload here and may carry different values than its
        // counterpart in the full list. Albanian below differs in the same way.
        countryFlags.add(Country(1, "Afrikaans", "(Afrikaans)", R.drawable.south_africa, "af","af-ZA", true, true))
        countryFlags.add(Country(2, "Albanian", "(shqiptar)", R.drawable.albania, "sq","sq-AL", true, true))
        // Only the Saudi Arabia variant of Arabic, id 10, is repeated here. The other regional
        // Arabic entries from the full list are left out.
        countryFlags.add(Country(10, "Arabic", "(العربية)",  R.drawable.ic_saudi_arabia,"ar" ,"ar-SA", true, true, "Saudi Arabia", "online", true ))
        countryFlags.add(Country(12, "Armenian", "(հայերեն)", R.drawable.armenia, "hy","hy-AM", true,  "online"))
        // Ids here are not in ascending order (17 comes before 15), so lookups should match on id
        // and not rely on position or on sorted ids.
        countryFlags.add(Country(17, "Belorussian", "(беларускі)", R.drawable.russia, "be","ru-RU", true, "online", true))
        countryFlags.add(Country(15, "Bengali", "(বাংলা)", R.drawable.bangladesh, "bn","bn-BD", true, true, "Bangladesh", "online", true))
        countryFlags.add(Country(19, "Bulgarian", "(български)", R.drawable.bulgaria, "bg","bg-BG", true, "online", true))
        countryFlags.add(Country(21, "Catalan", "(Català)", R.drawable.catalon, "ca", "ca-ES",true, true))
        countryFlags.add(Country(23, "Chinese Simplified", "(中文简体)", R.drawable.china,"zh","zh-CN", true, false,"China", "online", true))
        countryFlags.add(Country(26, "Croatian", "(Croatian)", R.drawable.croatia,"hr" ,"hr-HR", true, true))
        countryFlags.add(Country(27, "Czech", "(češki)", R.drawable.czech_republic, "cs","cs-CZ", true, true))
        countryFlags.add(Country(28, "Danish", "(Danish)", R.drawable.denmark, "da","da-DK", true, true))
        countryFlags.add(Country(30, "Dutch", "(Nederlands)",  R.drawable.netherlands,"nl","nl-NL", true, true, "Netherlands", "", true ))
        // English is represented by the United States variant, id 32, with the same empty String
        // in the long-form slot as in the full list.
        countryFlags.add(Country(32, "English", "(En)",  R.drawable.united_states_of_america,"en" , "en-US",true, true, "United States", "", true ))
        countryFlags.add(Country(38, "Estonian", "(Estonian)", R.drawable.estonia,"et" , "et-EE", true, true))
        countryFlags.add(Country(39, "Filipino", "(Pilipino)", R.drawable.philippines,"fil" , "fil-PH", true))
        countryFlags.add(Country(40, "Finnish", "(Finnish)",  R.drawable.finland, "fi", "fi-FI",true, true))
        countryFlags.add(Country(41, "French", "(français)", R.drawable.france, "fr" , "fr-FR",true, true, "France", null, true))
        countryFlags.add(Country(46, "German", "(Deutsch)", R.drawable.germany,"de" ,"de-DE", true, "online", true))
        countryFlags.add(Country(47, "Greek", "(Ελληνικά)",R.drawable.greece ,"el" , "el-GR",true, "online", true))
        countryFlags.add(Country(48, "Gujarati", "(ગુજરાતી)", R.drawable.india,"gu" , "gu-IN",true, true))
        countryFlags.add(Country(52, "Hebrew", "(עִבְרִית)", R.drawable.israel, "iw","iw-IL", true, "online", true))
        countryFlags.add(Country(53, "Hindi", "(हिंदी)", R.drawable.india,"hi" , "hi-IN",true, "online", true))
        countryFlags.add(Country(55, "Hungarian", "(Magyar)", R.drawable.hungary,"hu" ,"hu-HU", true, true))
        countryFlags.add(Country(56, "Icelandic", "(izlandi)",  R.drawable.iceland,"is" , "is-IS",true, true))
        countryFlags.add(Country(57, "Indonesian", "(Indonesian)", R.drawable.indonesia,"id" , "id-ID",true, true))
        countryFlags.add(Country(58, "Italian", "(Italiano)",R.drawable.italy, "it" ,"it-IT", true, true))
        countryFlags.add(Country(59, "Japanese", "(日本語)", R.drawable.japan, "ja", "ja-JP",true, "online", true))
        countryFlags.add(Country(61, "Kannada", "(ಕನ್ನಡ)", R.drawable.india,"kn" , "kn-IN",true, "online", true))
        countryFlags.add(Country(62, "Khmer", "(ភាសាខ្មែរ)", R.drawable.india,"km" , "km-IN",true, "online"))
        countryFlags.add(Country(63, "Korean", "(한국어)", R.drawable.south_korea, "ko", "ko-KR", true, "online", true))
        countryFlags.add(Country(66, "Lao", "(ລາວ)", R.drawable.laos, "lo", "lo-LA",true))
        countryFlags.add(Country(67, "Latvian", "(Latviešu valoda)", R.drawable.latvia, "lv","lv-LV", true, true))
        countryFlags.add(Country(68, "Lithuanian", "(Lietuvių)", R.drawable.lithuania, "lt","lt-LT", true, true))
        countryFlags.add(Country(69, "Macedonian", "(Македонски)", R.drawable.republic_of_macedonia, "mk","mk-MK",true, "online",  true))
        countryFlags.add(Country(71, "Malay", "(Bahasa Melayu)",R.drawable.malaysia , "ms","ms-MY", true, true))
        countryFlags.add(Country(72, "Malayalam", "(മലയാളം)",R.drawable.india , "ml","ml-IN", true, "online"))
        countryFlags.add(Country(78, "Nepali", "(नेपाली)", R.drawable.nepal,"ne" ,"ne-NP", true, "online"))
        countryFlags.add(Country(79, "Norwegian", "(norsk)", R.drawable.norway, "no","no-NO",true, true))
        countryFlags.add(Country(81, "Persian", "(فارسي)", R.drawable.iran, "fa", "fa-FA",true, "online", true))
        countryFlags.add(Country(82, "Polish", "(Polskie)", R.drawable.poland, "pl", "pl-PL",true, true))
        // For Portuguese this list carries the Brazil variant, id 83, and not the Portugal entry
        // at id 84.
        countryFlags.add(Country(83, "Portuguese", "(Português)",  R.drawable.portuguese,"pt" ,"pt-BR", true, false, "Brazil", null, true))
        countryFlags.add(Country(85, "Punjabi", "(ਪੰਜਾਬੀ)", R.drawable.india, "pa","pa-IN",true, "online"))
        countryFlags.add(Country(86, "Romanian", "(Română)", R.drawable.romania,"ro" , "ro-RO",true, true))
        countryFlags.add(Country(87, "Russian", "(русский)", R.drawable.russia, "ru","ru-RU",true, "online", true))
        countryFlags.add(Country(91, "Serbian", "(Српски)",R.drawable.serbia , "sr","sr-RS", true, "online"))
        countryFlags.add(Country(95, "Slovak", "(slovenský)",R.drawable.slovakia , "sk","sk-SK",  true, true))
        countryFlags.add(Country(96, "Slovenian", "(Slovenščina)",  R.drawable.slovenia,"sl" ,"sl-SI", true, true))
        // For Spanish this list carries the United States variant, id 99, and not the Spain entry
        // at id 98.
        countryFlags.add(Country(99, "Spanish", "(Español)",  R.drawable.united_states_of_america,"es" ,"es-US", true, false, "United States", null, true))
        countryFlags.add(Country(105, "Swedish", "(svenska)", R.drawable.sweden, "sv","sv-SE", true, true))
        countryFlags.add(Country(108, "Tamil", "(தமிழ்)",R.drawable.india , "ta","ta-IN", true, true, "India", "online", true))
        countryFlags.add(Country(110, "Telugu", "(తెలుగు)",R.drawable.india , "te","te-IN", true, "online", true))
        countryFlags.add(Country(111, "Thai", "(ไทย)", R.drawable.thailand,"th" ,"th-TH", true, "online", true))
        countryFlags.add(Country(112, "Turkish", "(Türk)", R.drawable.turkey,"tr" , "tr-TR",true, "online", true))
        countryFlags.add(Country(113, "Ukrainian", "(Українська)", R.drawable.ukraine, "uk","uk-UA",true,"online", true))
        countryFlags.add(Country(117, "Vietnamese", "(Tiếng Việt)",R.drawable.vietnam , "vi","vi-VN", true, true))
        // The last OCR entry. It reuses id 120 and its arguments from the full list, so a change
        // there must be copied here too.
        countryFlags.add(Country(120, "Yiddish", "(Yiddish)",R.drawable.israel , "yi","iw-IL", true, "online"))

        // Callers get a mutable ArrayList in the insertion order above. It is neither sorted by
        // name nor filtered by any flag, so a caller needing alphabetical order or a subset must
        // do that itself.
        return countryFlags
    }
}
