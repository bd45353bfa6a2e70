// Not a library stand-in itself: the machine-translation engine behind the translation server
// stand-in (standin.TranslationServer) and the ML Kit translate stand-in. It hands text to
// Debian's `apertium` command for the language pairs installed under /usr/share/apertium/modes.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

public final class Apertium {
    /** Folder of the installed modes; a system property may point elsewhere. */
    private static final String MODES_DIR = System.getProperty("apertium.modes", "/usr/share/apertium/modes");

    private Apertium() {
    }

    /** The language part of a code ("en-GB" -> "en"). */
    private static String language(String code) {
        return code.split("[-_]")[0].toLowerCase(Locale.ROOT);
    }

    /** Two-letter code ("en") to Apertium's three-letter code ("eng"). */
    static String toApertiumCode(String code) {
        if (code == null || code.isEmpty()) return "";
        String lang = language(code);
        try {
            return new Locale(lang).getISO3Language();
        } catch (RuntimeException e) {
            return lang;
        }
    }

    /** The installed plain modes, e.g. "eng-spa" or "fr-es". */
    public static synchronized TreeSet<String> installedModes() {
        TreeSet<String> modes = new TreeSet<>();
        File[] files = new File(MODES_DIR).listFiles();
        if (files == null) return modes;
        for (File f : files) {
            String name = f.getName();
            if (name.matches("[a-z]{2,3}-[a-z]{2,3}\\.mode")) modes.add(name.substring(0, name.length() - 5));
        }
        return modes;
    }

    /** The installed mode from one language to another, under three-letter ("fra-spa") or two-letter ("fr-es") names; null when none. */
    private static String mode(TreeSet<String> modes, String source, String target) {
        String three = toApertiumCode(source) + "-" + toApertiumCode(target);
        String two = language(source) + "-" + language(target);
        return modes.contains(three) ? three : modes.contains(two) ? two : null;
    }

    /** The chain of modes from source to target (direct, or through English), empty when none. */
    static List<String> route(String source, String target) {
        List<String> route = new ArrayList<>();
        TreeSet<String> modes = installedModes();
        String direct = mode(modes, source, target), in = mode(modes, source, "en"), out = mode(modes, "en", target);
        if (direct != null) {
            route.add(direct);
        } else if (in != null && out != null) {
            route.add(in);
            route.add(out);
        }
        return route;
    }

    /** Whether text can be translated from source to target with the installed pairs. */
    public static boolean supports(String source, String target) {
        return !route(source, target).isEmpty();
    }

    /**
     * Translates text; throws IllegalArgumentException("Bad language pair: s|t") when no installed
     * pair leads from source to target.
     */
    public static String translate(String text, String source, String target) throws IOException {
        List<String> route = route(source, target);
        if (route.isEmpty()) throw new IllegalArgumentException("Bad language pair: " + source + "|" + target);
        String out = text;
        for (String mode : route) out = run(mode, out);
        return out;
    }

    private static String run(String mode, String text) throws IOException {
        Process p = new ProcessBuilder("apertium", "-u", mode).redirectErrorStream(false).start();
        try (OutputStream in = p.getOutputStream()) {
            in.write(text.getBytes(StandardCharsets.UTF_8));
        }
        String out = readAll(p.getInputStream());
        String err = readAll(p.getErrorStream());
        try {
            if (!p.waitFor(60, TimeUnit.SECONDS)) {
                p.destroyForcibly();
                throw new IOException("apertium " + mode + " timed out");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (p.exitValue() != 0) throw new IOException("apertium " + mode + " failed: " + err.trim());
        return out.trim();
    }

    private static String readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = stream.read(chunk)) > 0) buffer.write(chunk, 0, n);
        return buffer.toString(StandardCharsets.UTF_8.name());
    }
}
