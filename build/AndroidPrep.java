/*
 * Turns a Maven dependency list of AARs into inputs a plain JVM build can compile and test
 * against: their jars become classes, and their resources are rewritten and packed by aapt 1 into
 * one resource apk plus R sources. The steps must run in a fixed order because they share static
 * state. loadFrameworkPublic fills fwPublic before any resource is checked. collectMacros reads
 * every directory's macros before any file is rewritten. The rewrite passes add to compatAttrs and
 * removed, which the compat attrs file and the final report then read. Every output directory is
 * deleted and rebuilt on each run.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, phase initialize) as "java AndroidPrep.java key=value...".
 * Needs only the JDK, plus Debian's aapt + android-framework-res (installed here with apt-get when missing
 * and running as root). It
 *  1. wipes target/classes and unpacks classes.jar (and libs/*.jar) of every AAR listed by dependency:list
 *     into it (test-scoped AARs into target/test-classes), so kapt, kotlinc, javac and surefire see them;
 *  2. copies each AAR's res/ (and the app's res/) into target/android, rewriting what aapt 1 (Android 10)
 *     cannot read: aapt2-only syntax (<id>, <macro>, fractions in <dimen>, forward @id references),
 *     format= on android: attrs in styleables, framework attrs/resources that API 29's framework-res lacks
 *     (dropped; in styleables replaced by an app attr android_NAME so R.styleable.X_android_NAME exists),
 *     and resource dirs qualified -vNN with NN > 29; AAR assets are merged with the app's;
 *  3. runs aapt once (app res first, then the libraries as overlays, in pom order) -> resources.ap_ and the
 *     app's R.java; each library package gets an R.java whose nested classes extend the app's (same ids);
 *  4. writes com/android/tools/test_config.properties for Robolectric (into target/test-classes);
 *  5. copies the sources (src=) less the files the list excluded= names into filtered=, the one source
 *     root that kapt, kotlinc and javac compile.
 */
public class AndroidPrep {
    /**
     * Options parsed from the key=value arguments; read by main, and by ensureAapt for aptInstall.
     */
    static Map<String, String> opt = new HashMap<>();
    /**
     * Filled only by loadFrameworkPublic, which refuses to continue if it stays empty, since every
     * framework reference would then count as unknown.
     */
    static Set<String> fwPublic = new HashSet<>(); // "attr/name", "color/name", ... public in framework-res
    /**
     * fixResDir deletes resource directories qualified with an API level above this.
     */
    static int fwApi = 29;
    /**
     * Macro name to body, shared by all resource dirs, so one library can use a macro defined in
     * another; a later definition of the same name replaces the earlier one.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Counts what drop() removes; used only in the summary line.
     */
    static int removed = 0;

    public static void main(String[] args) throws Exception {
        // Each argument is split at its first '=', so "a=b=c" gives key "a" and value "b=c"; an
        // argument without '=' throws StringIndexOutOfBoundsException.
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        Path deps = Paths.get(opt.get("deps"));
        Path work = Paths.get(opt.get("work"));
        Path classes = Paths.get(opt.get("classes"));
        Path testClasses = Paths.get(opt.get("testClasses"));
        Path gen = Paths.get(opt.get("gen"));
        Path apk = Paths.get(opt.get("apk"));
        Path manifest = Paths.get(opt.get("manifest"));
        Path appRes = Paths.get(opt.get("res"));
        Path assets = Paths.get(opt.get("assets"));
        String aapt = opt.getOrDefault("aapt", "aapt");
        String fw = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        ensureAapt(aapt, fw);
        // Source filtering runs only when filtered= is given, and then src= and excluded= are
        // required; nothing below depends on it.
        if (opt.containsKey("filtered")) filterSources(Paths.get(opt.get("src")), Paths.get(opt.get("excluded")), Paths.get(opt.get("filtered")));

        // --- which AARs, in declaration order (first = highest resource priority)
        List<String[]> aars = new ArrayList<>(); // {scope, path}
        // Example line "g:lib:aar:1.0:test:/r/lib.aar -- module x": ":/" marks where the absolute
        // path starts. The part before it, split on ':', ends with the scope "test", and the
        // trailing " -- ..." note is cut from the path. Lines without ":aar:" are skipped.
        for (String line : Files.readAllLines(deps)) {
            line = line.trim();
            int p = line.indexOf(":/");
            if (p < 0 || !line.contains(":aar:")) continue;
            String path = line.substring(p + 1).replaceAll(" -- .*$", "").trim();
            String[] coords = line.substring(0, p).split(":");
            aars.add(new String[]{coords[coords.length - 1], path});
        }
        Files.createDirectories(work);

        // --- 1. classes. target/classes is wiped first on every run: kapt must not see the previous build's
        // classes there (Hilt would find its own old aggregated/root markers and skip generating the component).
        deleteTree(classes);
        List<String[]> libs = new ArrayList<>(); // {package, resDir}
        Path libResRoot = work.resolve("res");
        deleteTree(libResRoot);
        Path mergedAssets = work.resolve("assets");
        deleteTree(mergedAssets);
        // The app's assets are copied before any library's, and library assets are written only
        // where no file exists yet. The app's files therefore win, and among libraries the earlier
        // one wins.
        if (Files.isDirectory(assets)) copyTree(assets, mergedAssets);   // app assets win over library assets
        int n = 0;
        for (String[] a : aars) {
            boolean test = a[0].equals("test");
            // The zero-padded counter keeps names unique when two AARs share a file name and keeps
            // list order when sorted: the first "ui-1.0.aar" becomes "000-ui-1.0".
            String name = String.format("%03d-", n++) + Paths.get(a[1]).getFileName().toString().replaceAll("\\.aar$", "");
            String pkg = null;
            Path resDir = libResRoot.resolve(name);
            try (ZipFile z = new ZipFile(a[1])) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String en = e.getName();
                    // Classes of test-scoped AARs go to the test output, so only tests see them.
                    if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
                        try (InputStream in = z.getInputStream(e)) { unzipJar(in, test ? testClasses : classes); }
                    } else if (en.equals("AndroidManifest.xml")) {
                        // The package comes from a regex over the raw manifest text; the first
                        // package="..." found wins.
                        String m = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(m);
                        if (mm.find()) pkg = mm.group(1);
                    } else if (en.startsWith("assets/") && !e.isDirectory()) {
                        Path out = work.resolve("assets").resolve(en.substring(7));
                        if (!Files.exists(out)) {
                            Files.createDirectories(out.getParent());
                            try (InputStream in = z.getInputStream(e)) { Files.copy(in, out); }
                        }
                    } else if (en.startsWith("res/") && !e.isDirectory()) {
                        // Each AAR has its own resDir, so libraries never overwrite each other's
                        // files here; aapt decides priority later.
                        Path out = resDir.resolve(en.substring(4));
                        Files.createDirectories(out.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, out); }
                    }
                }
            }
            if (Files.exists(resDir)) libs.add(new String[]{pkg, resDir.toString()});
        }

        // --- 2. make the resources readable for aapt 1
        loadFrameworkPublic(aapt, fw);
        Path appResCopy = work.resolve("app-res");
        deleteTree(appResCopy);
        if (Files.exists(appRes)) copyTree(appRes, appResCopy);
        // Order matters: app res comes first, then the libraries in list order. This sets the aapt
        // -S priority.
        List<Path> allRes = new ArrayList<>();
        allRes.add(appResCopy);
        for (String[] l : libs) allRes.add(Paths.get(l[1]));
        // All macros are collected before any directory is rewritten, because fixValues deletes
        // the definitions and a file may use a macro defined in another directory.
        for (Path r : allRes) collectMacros(r);
        for (Path r : allRes) fixResDir(r);
        // Written after the rewrite passes, because compatAttrs is filled only while fixValues
        // runs. Each compat attr gets a broad format, so any value a library assigns to it is
        // accepted.
        StringBuilder ca = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String a : compatAttrs)
            ca.append("    <attr name=\"").append(a).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
        Files.createDirectories(appResCopy.resolve("values"));
        // The file goes into the app's values copy, the first -S directory, so these attrs belong
        // to the app package.
        Files.writeString(appResCopy.resolve("values/zz_aapt1_compat_attrs.xml"), ca.append("</resources>\n").toString());

        // --- 3. aapt
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        // rPackage= overrides the manifest package, both for the generated R and for Robolectric's
        // custom package.
        String appPkg = opt.containsKey("rPackage") ? opt.get("rPackage") : packageOf(Files.readString(manifest));
        LinkedHashSet<String> extra = new LinkedHashSet<>();
        // The LinkedHashSet merges libraries that share a package and keeps list order. Libraries
        // with no package, or with the app's own package, get no separate R.
        for (String[] l : libs) if (l[0] != null && !l[0].equals(appPkg)) extra.add(l[0]);
        // -m makes aapt create package directories under -J. --auto-add-overlay lets later -S
        // directories add resources the first one lacks instead of failing.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "--custom-package", appPkg, "-I", fw, "-J", gen.toString(), "-F", apk.toString()));
        // aapt gives the leftmost -S directory precedence, so the app overrides libraries and
        // earlier libraries override later ones.
        for (Path r : allRes) { if (Files.exists(r)) { cmd.add("-S"); cmd.add(r.toString()); } }
        if (Files.isDirectory(mergedAssets)) { cmd.add("-A"); cmd.add(mergedAssets.toString()); }
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        int rc = pr.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));
        // aapt --extra-packages would write a full copy of R.java per library (2-3 MB each). Instead the app's
        // R gets non-final nested classes and each library R just extends them: same ids, static fields
        // are inherited (javac/kotlinc resolve them through the subclass, and so does the JVM at run time).
        Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
        // Dropping final from the nested classes lets the library R classes extend them; the int
        // fields keep their static final modifiers.
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        List<String> kinds = new ArrayList<>();
        // Collects the nested class names of the app R, such as attr, id, string and styleable;
        // only lowercase names with underscores match.
        Matcher km = Pattern.compile("public static class ([a-z_]+) \\{").matcher(r);
        while (km.find()) kinds.add(km.group(1));
        // Example: for library package "a.b" and app "c.d", this writes a/b/R.java, where each
        // kind is declared as "public static final class id extends c.d.R.id {}".
        for (String lp : extra) {
            StringBuilder b = new StringBuilder("/* generated by AndroidPrep: ids live in " + appPkg + ".R */\n");
            b.append("package ").append(lp).append(";\n\npublic final class R {\n    private R() {}\n");
            for (String k : kinds)
                b.append("    public static final class ").append(k).append(" extends ").append(appPkg).append(".R.").append(k).append(" {}\n");
            Path f = gen.resolve(lp.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, b.append("}\n").toString());
        }

        // --- 4. Robolectric's build-system properties
        Path props = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPkg + "\n");
        System.out.println("AndroidPrep: " + aars.size() + " AARs unpacked, " + libs.size() + " res dirs, " + macros.size() + " macros inlined, " + removed
                + " unsupported attributes dropped, " + compatAttrs + " stand-in attrs, R for " + (extra.size() + 1) + " packages");
    }

    /** On a fresh Debian machine (root, as CI runs) install Debian's aapt and framework-res.apk. */
    static void ensureAapt(String aapt, String fw) throws Exception {
        boolean have;
        // An IOException means the binary could not be started at all, for example when it is not
        // on the PATH; a non-zero exit also counts as missing.
        try { have = new ProcessBuilder(aapt, "version").redirectErrorStream(true).start().waitFor() == 0; }
        catch (IOException e) { have = false; }
        if (have && Files.exists(Paths.get(fw))) return;
        // Installation is tried only when running as root and aptInstall= is absent or "true".
        if (!"root".equals(System.getProperty("user.name")) || !"true".equals(opt.getOrDefault("aptInstall", "true")))
            throw new IllegalStateException("need Debian packages: apt-get install -y aapt android-framework-res");
        System.out.println("AndroidPrep: installing Debian packages aapt android-framework-res");
        for (List<String> c : List.of(List.of("apt-get", "update", "-qq"),
                List.of("apt-get", "install", "-y", "-qq", "--no-install-recommends", "aapt", "android-framework-res"))) {
            ProcessBuilder pb = new ProcessBuilder(c).inheritIO();
            // Keeps apt from prompting during package configuration.
            pb.environment().put("DEBIAN_FRONTEND", "noninteractive");
            if (pb.start().waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", c));
        }
    }

    /** Copies src less the listed files (one path a line, relative to the project, # comments) to out. */
    static void filterSources(Path src, Path list, Path out) throws IOException {
        // The project root is three levels above src: src "/p/src/main/java" gives "/p". List
        // entries are resolved against it.
        Path root = src.toAbsolutePath().getParent().getParent().getParent();
        Set<Path> excluded = new HashSet<>();
        if (Files.exists(list))
            for (String line : Files.readAllLines(list)) {
                // Text after '#' is dropped and blank lines are ignored; normalizing makes "a/./b"
                // and "a/b" the same entry.
                line = line.replaceAll("#.*$", "").trim();
                if (!line.isEmpty()) excluded.add(root.resolve(line).normalize());
            }
        deleteTree(out);
        int kept = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Both sides are absolute and normalized, so a file matches its entry however src
                // was given.
                if (excluded.contains(f.toAbsolutePath().normalize())) continue;
                Path t = out.resolve(src.relativize(f).toString());
                Files.createDirectories(t.getParent());
                Files.copy(f, t);
                kept++;
            }
        }
        System.out.println("AndroidPrep: " + kept + " sources in the build, " + excluded.size() + " on " + list.getFileName());
    }

    static String packageOf(String manifestXml) {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(manifestXml);
        if (!m.find()) throw new IllegalStateException("no package in manifest");
        return m.group(1);
    }

    static void unzipJar(InputStream in, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Every jar unpacks into the same directory, so per-jar manifests and signature files
            // are skipped rather than overwriting each other. Multi-release entries and
            // module-info are left out too.
            if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
            Path out = dest.resolve(n).normalize();
            // An entry whose normalized path leaves dest, such as "../x.class", is skipped.
            if (!out.startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            // REPLACE_EXISTING lets a later jar overwrite a same-named class from an earlier one.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void loadFrameworkPublic(String aapt, String fw) throws Exception {
        // Stderr is merged into stdout, and the output is read fully before waitFor, so the
        // process cannot stall on a full pipe.
        Process p = new ProcessBuilder(aapt, "dump", "resources", fw).redirectErrorStream(true).start();
        // Example: "android:color/foo: flags=0x40000100" captures "color/foo" and flags
        // 0x40000100, which has the public bit set.
        Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z-]+/[A-Za-z0-9_.]+): flags=0x([0-9a-f]{8})");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = sp.matcher(line);
                // public is one bit (0x40000000); the others say which configurations vary (density, ...)
                if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) fwPublic.add(m.group(1));
            }
        }
        p.waitFor();
        // An empty set means nothing was parsed, so the build stops instead of dropping every
        // framework reference.
        if (fwPublic.isEmpty()) throw new IllegalStateException("could not read " + fw);
    }

    /**
     * Non-greedy with DOTALL, so each body ends at its own closing tag, even across lines.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res) throws IOException {
        if (!Files.exists(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            // Only XML files whose parent is a values* directory are searched; a duplicate name
            // keeps the body found last in walk order.
            for (Path f : s.filter(f -> f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static String macro(String name) {
        String v = macros.get(name);
        if (v == null) throw new IllegalStateException("unknown macro " + name);
        return v.startsWith("@macro/") ? macro(v.substring(7)) : v;
    }

    static boolean knownFw(String typeSlashName) { return fwPublic.contains(typeSlashName); }

    static void fixResDir(Path res) throws IOException {
        if (!Files.exists(res)) return;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
            for (Path dir : ds) {
                Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(dir.getFileName().toString());
                // A -vNN qualifier above 29 removes the whole directory: "values-night-v31" goes
                // and "drawable-v21" stays. The number must end the qualifier.
                if (v.find() && Integer.parseInt(v.group(1)) > fwApi) { deleteTree(dir); continue; }
                boolean values = dir.getFileName().toString().startsWith("values");
                try (Stream<Path> s = Files.list(dir)) {
                    for (Path f : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                        String in = Files.readString(f);
                        // Values files hold definitions and go through fixValues; layouts,
                        // drawables and other XML go through fixXml. Unchanged files are not
                        // rewritten.
                        String out = values ? fixValues(in) : fixXml(in);
                        if (!out.equals(in)) Files.writeString(f, out);
                    }
                }
            }
        }
    }

    /** true if value text references a framework resource that framework-res does not make public */
    static boolean badFwRef(String value) {
        // Typed references such as "@android:color/x" or "?android:attr/y" must appear in fwPublic
        // as "color/x" or "attr/y".
        Matcher m = Pattern.compile("([@?])android:([a-z-]+)/([A-Za-z0-9_.]+)").matcher(value);
        while (m.find()) {
            String type = m.group(2);
            if (!knownFw(type + "/" + m.group(3))) return true;
        }
        // The short form "?android:y" means attr y; the look-ahead keeps it from matching the
        // typed form checked above.
        Matcher q = Pattern.compile("\\?android:([A-Za-z0-9_.]+)(?![/A-Za-z0-9_.])").matcher(value);
        while (q.find()) if (!knownFw("attr/" + q.group(1))) return true;
        return false;
    }

    static String fixValues(String s) {
        // Definitions are removed only after collectMacros has read them.
        s = MACRO.matcher(s).replaceAll("");
        // <id name="x"/> becomes <item type="id" name="x"/>; the next line does the same for ids
        // with a body.
        s = s.replaceAll("<id(\\s[^>]*?)/>", "<item type=\"id\"$1/>");
        s = s.replaceAll("(?s)<id(\\s[^>]*)>(.*?)</id>", "<item type=\"id\"$1>$2</item>");
        // Each @macro/ reference is replaced by its resolved body; quoteReplacement keeps '$' and
        // '\' literal.
        s = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s).replaceAll(m -> Matcher.quoteReplacement(macro(m.group(1))));
        // aapt2 accepts fractions in <dimen>; aapt 1 only in an <item> that says so
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
                "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // <attr name="android:x" format="..."/> inside declare-styleable: aapt 1 rejects the redeclared format
        s = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]*\"[^>]*>").matcher(s)
                .replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        // drop styleable entries and style items naming framework attrs that framework-res lacks
        // (library code reads R.styleable.X_android_attr, so keep the index: use an app attr named android_attr)
        s = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>").matcher(s)
                .replaceAll(m -> knownFw("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : compatAttr(m.group(1)));
        // A style item for an android: attr is removed, with its indentation and newline, when the
        // attr is not public or its value references a non-public framework resource.
        s = Pattern.compile("(?s)[ \\t]*<item\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*>(.*?)</item>[ \\t]*\\n?").matcher(s)
                .replaceAll(m -> knownFw("attr/" + m.group(1)) && !badFwRef(m.group(2)) ? Matcher.quoteReplacement(m.group()) : drop());
        // Items that name an app attr stay unless their plain-text value references a non-public
        // framework resource; values containing tags are never matched.
        s = Pattern.compile("(?s)[ \\t]*<item\\s+name=\"([A-Za-z0-9_]+)\"\\s*>([^<]*)</item>[ \\t]*\\n?").matcher(s)
                .replaceAll(m -> !badFwRef(m.group(2)) ? Matcher.quoteReplacement(m.group()) : drop());
        return s;
    }

    static String drop() { removed++; return ""; }

    /**
     * Sorted and deduplicated, so each compat attr is declared once however many styleables use
     * it.
     */
    static Set<String> compatAttrs = new TreeSet<>();

    static String compatAttr(String name) {
        compatAttrs.add("android_" + name);
        return "<attr name=\"android_" + name + "\"/>";
    }

    static String fixXml(String s) {
        s = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s).replaceAll(m -> Matcher.quoteReplacement(macro(m.group(1))));
        // aapt 1 does not allow forward references to ids declared later with @+id: declare them at first use
        s = s.replace("=\"@id/", "=\"@+id/");
        // attributes android:x="..." whose attr, or whose value's framework reference, is unknown to framework-res
        return Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"([^\"]*)\"").matcher(s)
                .replaceAll(m -> knownFw("attr/" + m.group(1)) && !badFwRef(m.group(2)) ? Matcher.quoteReplacement(m.group()) : drop());
    }

    static void copyTree(Path from, Path to) throws IOException {
        // Files.walk lists a directory before its contents, so target directories exist before
        // their files are copied; existing files are overwritten.
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every path before its parent, so contents are deleted before the
            // directory that holds them.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
