// Stand-in for ML Kit text recognition (Android native code only): the recognizer hands the bitmap to
// Tesseract (tess4j + Debian's tesseract-ocr; language data under the system property
// "tessdata.path", default /usr/share/tesseract-ocr/5/tessdata) on a worker thread.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.Word;

public final class TextRecognition {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "text-recognition");
        thread.setDaemon(true);
        return thread;
    });

    private TextRecognition() {
    }

    /** The C library's setenv, to configure Tesseract's OpenMP before it is loaded. */
    private interface CLibrary extends com.sun.jna.Library {
        int setenv(String name, String value, int overwrite);
    }

    static {
        // Tesseract's OpenMP threads busy-wait and crawl on a loaded machine; one thread per
        // recognition is fast and steady. A value already set in the environment wins.
        try {
            com.sun.jna.Native.load("c", CLibrary.class).setenv("OMP_THREAD_LIMIT", "1", 0);
        } catch (Throwable e) {
            // Not a glibc system: Tesseract keeps its default threads.
        }
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                TaskCompletionSource<Text> source = new TaskCompletionSource<>();
                BufferedImage picture = toImage(image);
                WORKER.execute(() -> {
                    try {
                        source.setResult(recognize(picture, options.getTesseractLanguage()));
                    } catch (Throwable e) {
                        source.setException(e instanceof Exception ? (Exception) e : new Exception(e));
                    }
                });
                return source.getTask();
            }

            @Override
            public void close() {
            }
        };
    }

    private static BufferedImage toImage(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        picture.setRGB(0, 0, width, height, pixels, 0, width);
        return picture;
    }

    private static Text recognize(BufferedImage picture, String language) throws Exception {
        String dataPath = System.getProperty("tessdata.path", "/usr/share/tesseract-ocr/5/tessdata");
        if (!new File(dataPath, language + ".traineddata").isFile()) {
            throw new Exception("No text recognition model for " + language);
        }
        Tesseract tesseract = new Tesseract();
        tesseract.setDatapath(dataPath);
        tesseract.setLanguage(language);
        List<Word> blockWords = tesseract.getWords(picture, ITessAPI.TessPageIteratorLevel.RIL_BLOCK);
        List<Word> lineWords = tesseract.getWords(picture, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE);

        List<List<Text.Line>> linesByBlock = new ArrayList<>();
        for (int i = 0; i < blockWords.size(); i++) linesByBlock.add(new ArrayList<>());
        for (Word word : lineWords) {
            String text = word.getText().trim();
            if (text.isEmpty()) continue;
            Rect box = toRect(word.getBoundingBox());
            int block = 0;
            for (int i = 0; i < blockWords.size(); i++) {
                if (toRect(blockWords.get(i).getBoundingBox()).contains(box.centerX(), box.centerY())) {
                    block = i;
                    break;
                }
            }
            if (linesByBlock.isEmpty()) linesByBlock.add(new ArrayList<>());
            linesByBlock.get(block).add(new Text.Line(text, box));
        }
        List<Text.TextBlock> blocks = new ArrayList<>();
        for (int i = 0; i < linesByBlock.size(); i++) {
            List<Text.Line> lines = linesByBlock.get(i);
            if (lines.isEmpty()) continue;
            Rect box = i < blockWords.size() ? toRect(blockWords.get(i).getBoundingBox()) : null;
            blocks.add(new Text.TextBlock(lines, box));
        }
        return new Text(blocks);
    }

    private static Rect toRect(java.awt.Rectangle r) {
        return new Rect(r.x, r.y, r.x + r.width, r.y + r.height);
    }
}
