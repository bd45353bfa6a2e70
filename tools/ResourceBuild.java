// Build step run by Maven (exec-maven-plugin, generate-sources): puts the AndroidX/Material/...
// AARs' classes on the class path, runs Debian's aapt over the app's and the libraries' res/,
// writes the R classes of the app and of each library package, and the config Robolectric reads.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class ResourceBuild {
    static Path base, target;

    public static void main(String[] a) throws Exception {
        base = Paths.get(a[0]).toAbsolutePath();
        target = Paths.get(a[1]).toAbsolutePath();
        List<Path> mainAars = list(target.resolve("aars-main.txt"));
        List<Path> testAars = new ArrayList<>(list(target.resolve("aars-test.txt")));
        testAars.removeAll(mainAars);
        Path androidAll = Paths.get(a[2]);
        String framework = a[3];
        Path work = target.resolve("aar");
        List<String[]> libs = new ArrayList<>(); // package, R.txt path, res dir
        for (Path aar : mainAars) libs.add(unpack(aar, work, target.resolve("classes")));
        for (Path aar : testAars) unpack(aar, work, target.resolve("test-classes"));
        libs.removeIf(Objects::isNull);

        Path resRoot = target.resolve("aapt-res");
        deleteTree(resRoot);
        List<String> sDirs = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        List<Path> dirs = new ArrayList<>();
        dirs.add(base.resolve("src/main/res"));
        for (String[] l : libs) if (l[2] != null) dirs.add(Paths.get(l[2]));
        for (Path d : dirs) collectMacros(d, macros);
        int i = 0;
        for (Path d : dirs) {
            if (!Files.isDirectory(d)) continue;
            Path out = resRoot.resolve(String.valueOf(i++));
            copyRes(d, out, macros);
            sDirs.add(out.toString());
        }
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("r-txt");
        Files.createDirectories(symbols);
        Set<String> needed = newerFrameworkSymbols(framework, resRoot);
        Path stub = frameworkStub(androidAll, framework, needed);
        for (int tries = 0; ; tries++) {
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                    "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework, "-I", stub.toString(),
                    "-F", target.resolve("resources.ap_").toString(), "-J", gen.toString(),
                    "--output-text-symbols", symbols.toString()));
            for (String s : sDirs) { cmd.add("-S"); cmd.add(s); }
            Path assets = base.resolve("src/main/assets");
            if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() == 0) break;
            // Symbols of newer framework versions than Debian's framework-res: declare them in the stub.
            Matcher m = Pattern.compile("No resource found that matches the given name: attr '(android:)?([A-Za-z_]+)'|"
                    + "'@android:(\\w+)/(\\w+)'|attribute 'android:(\\w+)' not found").matcher(log);
            int before = needed.size();
            while (m.find()) {
                if (m.group(2) != null) needed.add("attr/" + m.group(2));
                else if (m.group(3) != null) needed.add(m.group(3) + "/" + m.group(4));
                else needed.add("attr/" + m.group(5));
            }
            if (needed.size() == before || tries > 5) { System.err.println(log); throw new RuntimeException("aapt failed"); }
            stub = frameworkStub(androidAll, framework, needed);
        }
        Map<String, String> merged = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            merged.put(f[1] + " " + f[2], line);
        }
        for (String[] l : libs) {
            if (l[1] == null) continue;
            writeR(gen, l[0], Files.readAllLines(Paths.get(l[1])), merged);
        }
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=quametor.voice.text.image.translate\n");
    }

    static List<Path> list(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /** Unzips one AAR; copies its classes into classesDir; returns {package, R.txt, res dir}. */
    static String[] unpack(Path aar, Path work, Path classesDir) throws IOException {
        Path dir = work.resolve(aar.getFileName().toString().replace(".aar", ""));
        if (!Files.exists(dir.resolve(".done"))) {
            deleteTree(dir);
            unzip(aar, dir, null);
            Files.createFile(dir.resolve(".done"));
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path j : jars) unzip(j, classesDir, n -> n.endsWith(".class") || n.endsWith(".kotlin_module") || !n.startsWith("META-INF/"));
        String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        if (!m.find()) return null;
        Path rtxt = dir.resolve("R.txt");
        Path res = dir.resolve("res");
        return new String[]{m.group(1), Files.exists(rtxt) && Files.size(rtxt) > 0 ? rtxt.toString() : null,
                Files.isDirectory(res) ? res.toString() : null};
    }

    interface Filter { boolean keep(String name); }

    static void unzip(Path zip, Path out, Filter f) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || (f != null && !f.keep(e.getName()))) continue;
                Path p = out.resolve(e.getName()).normalize();
                if (!p.startsWith(out)) continue;
                Files.createDirectories(p.getParent());
                Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void collectMacros(Path dir, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(dir)) return;
        Pattern mp = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        Pattern pct = Pattern.compile("<dimen name=\"([^\"]+)\">[^<]*%</dimen>");
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = mp.matcher(Files.readString(p));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
                m = pct.matcher(Files.readString(p));
                while (m.find()) macros.put("@dimen/" + m.group(1), "@fraction/" + m.group(1));
            }
        }
    }

    /** Copies a res dir, rewriting what aapt 10 (API 29) does not read. */
    static void copyRes(Path from, Path to, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(p).toString());
                Files.createDirectories(out.getParent());
                if (!p.toString().endsWith(".xml")) { Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING); continue; }
                String x = Files.readString(p);
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                for (Map.Entry<String, String> m : macros.entrySet())
                    if (m.getKey().startsWith("@dimen/")) x = x.replace(m.getKey() + "<", m.getValue() + "<")
                            .replace(m.getKey() + "\"", m.getValue() + "\"");
                    else x = x.replace("@macro/" + m.getKey() + "<", m.getValue() + "<")
                            .replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"");
                x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"fraction\" name=\"$1\">$2</item>");
                x = x.replace("\"@id/", "\"@+id/").replace(">@id/", ">@+id/");
                x = fixStyleables(x);
                Files.writeString(out, x);
            }
        }
    }

    /** Drops duplicate attrs of a styleable and the format of redeclared android: attrs. */
    static String fixStyleables(String x) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                String attr = a.group();
                if (!seen.add(a.group(1))) attr = "";
                else if (a.group(1).startsWith("android:")) attr = attr.replaceAll("\\s*format=\"[^\"]*\"", "");
                a.appendReplacement(nb, Matcher.quoteReplacement(attr));
            }
            a.appendTail(nb);
            m.appendReplacement(sb, Matcher.quoteReplacement(nb.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Framework symbols the resources name that Debian's (older) framework-res lacks. */
    static Set<String> newerFrameworkSymbols(String framework, Path resRoot) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
        Set<String> known = new HashSet<>();
        Matcher k = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+/\\w+)").matcher(new String(p.getInputStream().readAllBytes()));
        while (k.find()) known.add(k.group(1));
        p.waitFor();
        Set<String> used = new TreeSet<>();
        Pattern ref = Pattern.compile("[@?]android:(\\w+)/(\\w+)|(?:<attr|<item)\\s[^>]*?name=\"android:(\\w+)\"|\\sandroid:(\\w+)=");
        try (Stream<Path> s = Files.walk(resRoot)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = ref.matcher(Files.readString(f));
                while (m.find()) {
                    String n = m.group(1) != null ? m.group(1) + "/" + m.group(2) : "attr/" + (m.group(3) != null ? m.group(3) : m.group(4));
                    if (!known.contains(n)) used.add(n);
                }
            }
        }
        return used;
    }

    /** A package named android declaring newer framework symbols with their real ids from android-all. */
    static Path frameworkStub(Path androidAll, String framework, Set<String> needed) throws Exception {
        Path dir = target.resolve("framework-stub");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        StringBuilder pub = new StringBuilder("<resources>\n"), vals = new StringBuilder("<resources>\n");
        Set<String> all = new TreeSet<>(needed);
        all.add("attr/lStar");
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null)) {
            for (String n : all) {
                String[] tn = n.split("/");
                int id = cl.loadClass("android.R$" + tn[0]).getField(tn[1]).getInt(null);
                pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", tn[0], tn[1], id));
                if (tn[0].equals("attr")) vals.append("<attr name=\"").append(tn[1]).append("\" format=\"")
                        .append(tn[1].equals("lStar") ? "float" : "reference|color|dimension|boolean|integer|float|string|enum|flags")
                        .append("\"/>\n");
                else if (tn[0].equals("color")) vals.append("<color name=\"").append(tn[1]).append("\">#000000</color>\n");
                else vals.append("<item type=\"").append(tn[0]).append("\" name=\"").append(tn[1]).append("\">0</item>\n");
            }
        }
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        Files.writeString(dir.resolve("res/values/values.xml"), vals.append("</resources>\n").toString());
        Path apk = target.resolve("framework-stub.apk");
        Process p = new ProcessBuilder("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()).inheritIO().start();
        if (p.waitFor() != 0) throw new RuntimeException("framework stub failed");
        return apk;
    }

    static void writeR(Path gen, String pkg, List<String> libSymbols, Map<String, String> merged) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : libSymbols) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String m = merged.get(f[1] + " " + f[2]);
            if (m == null && f[1].equals("dimen")) m = merged.get("fraction " + f[2]);
            if (m == null) continue;
            String[] g = m.split(" ", 4);
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(g[0].equals("int[]") ? "int[] " : "int ").append(g[2]).append(" = ")
                    .append(g[0].equals("int[]") ? "new int[]" + g[3] : g[3]).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        if (!Files.exists(out)) Files.writeString(out, sb.toString());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
