// Stand-in for ML Kit's LanguageIdentifier (ML Kit language-id is not served): hands the text to
// the Lingua language detector (served, good on short text) and answers a BCP-47 code, or "und"
// when it can't tell.
package com.google.mlkit.nl.languageid;

import com.github.pemistahl.lingua.api.Language;
import com.github.pemistahl.lingua.api.LanguageDetector;
import com.github.pemistahl.lingua.api.LanguageDetectorBuilder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LanguageIdentifier implements Closeable {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mlkit-langid");
        t.setDaemon(true);
        return t;
    });
    // The languages ML Kit's identifier knows; the detector's others (e.g. Ganda, Tsonga) are left out.
    private static final Set<String> MLKIT_LANGUAGES = new HashSet<>(Arrays.asList((
            "af am ar az be bg bn bs ca ceb co cs cy da de el en eo es et eu fa fi fil fr fy ga gd gl gu ha haw he hi "
            + "hmn hr ht hu hy id ig is it ja jv ka kk km kn ko ku ky la lb lo lt lv mg mi mk ml mn mr ms mt my ne nl "
            + "no ny pa pl ps pt ro ru sd si sk sl sm sn so sq sr st su sv sw ta te tg th tr uk ur uz vi xh yi yo zh zu").split(" ")));
    private static LanguageDetector detector;

    LanguageIdentifier() {
    }

    public Task<String> identifyLanguage(String text) {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        WORKER.execute(() -> {
            try {
                Language found = detector().detectLanguageOf(text == null ? "" : text);
                source.setResult(found == Language.UNKNOWN ? UNDETERMINED_LANGUAGE_TAG : found.getIsoCode639_1().toString());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    @Override
    public void close() {
    }

    private static synchronized LanguageDetector detector() {
        if (detector == null) {
            List<Language> languages = new ArrayList<>();
            for (Language language : Language.values()) {
                if (MLKIT_LANGUAGES.contains(language.getIsoCode639_1().toString())) languages.add(language);
            }
            detector = LanguageDetectorBuilder.fromLanguages(languages.toArray(new Language[0])).build();
        }
        return detector;
    }
}
