package quametor.voice.text.image.translate;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The README's start command: runs {@link StartScreen} (the launcher under Robolectric) outside surefire. */
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartScreen.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
