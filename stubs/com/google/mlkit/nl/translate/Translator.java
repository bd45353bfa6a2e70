// Stand-in for ML Kit's on-device Translator (ML Kit translate is not served): translates only
// when the models of both languages are in the app's storage (RemoteModelManager stand-in), and
// hands the text to Apertium (standin.Apertium).
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;

import java.io.Closeable;

import standin.Apertium;

public class Translator implements Closeable {
    private final TranslatorOptions options;
    private volatile boolean closed;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<String> translate(String text) {
        String source = options.getSourceLanguage(), target = options.getTargetLanguage();
        return RemoteModelManager.run(() -> {
            if (closed) throw new IllegalStateException("Translator is closed");
            if (!RemoteModelManager.isDownloaded(new TranslateRemoteModel.Builder(source).build())
                    || !RemoteModelManager.isDownloaded(new TranslateRemoteModel.Builder(target).build())) {
                throw new IllegalStateException("Translation model for " + source + "|" + target + " is not downloaded");
            }
            if (source.equals(target)) return text;
            return Apertium.translate(text, source, target);
        });
    }

    public Task<Void> downloadModelIfNeeded() {
        return downloadModelIfNeeded(new DownloadConditions.Builder().build());
    }

    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        RemoteModelManager manager = RemoteModelManager.getInstance();
        manager.download(new TranslateRemoteModel.Builder(options.getSourceLanguage()).build(), conditions);
        return manager.download(new TranslateRemoteModel.Builder(options.getTargetLanguage()).build(), conditions);
    }

    @Override
    public void close() {
        closed = true;
    }
}
