// Stand-in for ML Kit's RemoteModelManager (ML Kit translate is not served). Models "download"
// into the app's storage: a file per model under filesDir/mlkit_models/<type>/, which the
// Translator stand-in checks before translating. Work runs off the main thread; listeners are
// called on the main thread, as in ML Kit.
package com.google.mlkit.common.model;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mlkit-models");
        t.setDaemon(true);
        return t;
    });

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        return run(() -> {
            File file = modelFile(model);
            File dir = file.getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(model.getModelName().getBytes(StandardCharsets.UTF_8));
            }
            return null;
        });
    }

    public Task<Void> deleteDownloadedModel(RemoteModel model) {
        return run(() -> {
            File file = modelFile(model);
            if (file.exists() && !file.delete()) throw new IOException("cannot delete " + file);
            return null;
        });
    }

    public Task<Boolean> isModelDownloaded(RemoteModel model) {
        return run(() -> isDownloaded(model));
    }

    @SuppressWarnings("unchecked")
    public <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> type) {
        return run(() -> {
            Set<T> models = new HashSet<>();
            if (type != TranslateRemoteModel.class) return models;
            File[] files = typeDir(TranslateRemoteModel.MODEL_TYPE).listFiles();
            if (files != null) {
                for (File f : files) models.add((T) new TranslateRemoteModel.Builder(f.getName()).build());
            }
            return models;
        });
    }

    /** Whether the model's file is in the app's storage (used by the Translator stand-in). */
    public static boolean isDownloaded(RemoteModel model) {
        return modelFile(model).isFile();
    }

    private static File modelFile(RemoteModel model) {
        return new File(typeDir(model.modelType()), model.getUniqueModelNameForPersist());
    }

    private static File typeDir(String type) {
        return new File(new File(appContext().getFilesDir(), "mlkit_models"), type);
    }

    /** ML Kit finds the application itself; so does this stand-in. */
    static Context appContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) throw new IllegalStateException("no application");
            return (Context) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ML Kit needs a running application", e);
        }
    }

    /** Runs work off the main thread and completes the task with its result. */
    public static <R> Task<R> run(Callable<R> work) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        WORKER.execute(() -> {
            try {
                source.setResult(work.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
