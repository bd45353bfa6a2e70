// Stand-in for ML Kit's LanguageIdentifier (ML Kit language-id is not served): hands the text to
// the optimaize language detector (served) and answers a BCP-47 code, or "und" when unsure.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfile;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;
import com.optimaize.langdetect.text.TextObjectFactory;

import java.io.Closeable;
import java.io.IOException;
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
    // The languages ML Kit's identifier knows; the detector's other profiles (e.g. Breton, Occitan) are left out.
    private static final Set<String> MLKIT_LANGUAGES = new HashSet<>(Arrays.asList((
            "af am ar az be bg bn bs ca ceb co cs cy da de el en eo es et eu fa fi fil fr fy ga gd gl gu ha haw he hi "
            + "hmn hr ht hu hy id ig is it ja jv ka kk km kn ko ku ky la lb lo lt lv mg mi mk ml mn mr ms mt my ne nl "
            + "no ny pa pl ps pt ro ru sd si sk sl sm sn so sq sr st su sv sw ta te tg th tr uk ur uz vi xh yi yo zh zu").split(" ")));
    private static LanguageDetector detector;

    private final LanguageIdentificationOptions options;

    LanguageIdentifier(LanguageIdentificationOptions options) {
        this.options = options;
    }

    public Task<String> identifyLanguage(String text) {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        WORKER.execute(() -> {
            try {
                String best = UNDETERMINED_LANGUAGE_TAG;
                List<DetectedLanguage> found = detector().getProbabilities(textFactory().forText(text == null ? "" : text));
                if (!found.isEmpty() && found.get(0).getProbability() >= options.getConfidenceThreshold()) {
                    best = found.get(0).getLocale().getLanguage();
                }
                source.setResult(best);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    @Override
    public void close() {
    }

    private static TextObjectFactory textFactory() {
        return CommonTextObjectFactories.forDetectingShortCleanText();
    }

    private static synchronized LanguageDetector detector() throws IOException {
        if (detector == null) {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(mlKitProfiles())
                    .build();
        }
        return detector;
    }

    private static List<LanguageProfile> mlKitProfiles() throws IOException {
        List<LanguageProfile> profiles = new ArrayList<>();
        for (LanguageProfile profile : new LanguageProfileReader().readAllBuiltIn()) {
            if (MLKIT_LANGUAGES.contains(profile.getLocale().getLanguage())) profiles.add(profile);
        }
        return profiles;
    }
}
