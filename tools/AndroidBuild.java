/*
 * In main mode the steps run in a fixed order: copy sources, unpack each AAR into classes and its
 * own res folder while gathering its R.txt symbols, load the framework's public names, gather
 * macros from every res folder, rewrite the XML, run aapt once, then build library R classes from
 * aapt's final R.txt. The static fields carry state between these steps: arg from the command
 * line, base and target, the framework set that knownRef and knownAttr read, macros, placeholders
 * filled during rewriting and written out afterwards, and the rewrites counter. Classes mode only
 * reads arg and unpacks classes, returning before any of that state is set.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android part of the Maven build (JDK only; run by exec-maven-plugin as {@code java tools/AndroidBuild.java k=v...}).
 * See ../shared/BUILD-NOTES.md.
 * <ul>
 * <li>{@code mode=main base=<repo> target=<target> package=<app package>} (generate-sources):
 *   copies src/main/java (and stubs/android) into target/app-src less left-out.txt; unzips the AARs of target/aar-files (classes.jar and
 *   libs/*.jar into target/classes); copies app and library res to target/aar/res/, rewritten for aapt v1 and the
 *   API 29 framework; runs aapt once; writes one R.java per library package and Robolectric's
 *   test_config.properties.</li>
 * <li>{@code mode=classes aars=<dir> out=<dir>} (generate-test-sources): only unzips the AARs' classes.</li>
 * </ul>
 */
public class AndroidBuild {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final int MAX_API = 29; // the API level of Debian's android-framework-res
    static final Pattern ANDROID_REF = Pattern.compile("^[@?](\\*)?android:(?:(\\w+)/)?([\\w.]+)$");
    /**
     * Fractional dimens such as "50%" or "-12.5%p"; rewriteValues moves these from <dimen> to
     * <item type="dimen">.
     */
    static final Pattern PERCENT = Pattern.compile("^-?[0-9.]+%p?$");

    /**
     * Filled by main; a key given twice keeps its last value.
     */
    static Map<String, String> arg = new HashMap<>();
    static Path base, target;
    static Set<String> framework = new HashSet<>();      // public "type/name" of the framework
    static Map<String, String> macros = new HashMap<>(); // @macro/x -> value
    static Set<String> placeholders = new TreeSet<>();   // private attrs standing in for unknown android:X in styleables
    /**
     * Every change adds one; rewriteXml compares it before and after a file to decide whether to
     * reserialize it, and main prints the total.
     */
    static int rewrites;

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // Splits at the first '=' only, so "base=/a=b" gives key "base" and value "/a=b".
            int i = a.indexOf('=');
            if (i < 0) throw new IllegalArgumentException("expected key=value: " + a);
            arg.put(a.substring(0, i), a.substring(i + 1));
        }
        // Classes mode needs aars and out and returns before base and target are set.
        if (arg.getOrDefault("mode", "main").equals("classes")) {
            Path out = Paths.get(arg.get("out"));
            for (Path aar : aars(Paths.get(arg.get("aars")))) try (ZipFile z = new ZipFile(aar.toFile())) { unpackClasses(z, out); }
            return;
        }
        long t0 = System.currentTimeMillis();
        base = Paths.get(arg.getOrDefault("base", ".")).toAbsolutePath().normalize();
        target = Paths.get(arg.getOrDefault("target", base.resolve("target").toString())).toAbsolutePath().normalize();
        String pkg = arg.getOrDefault("package", "com.obbezo.merchant");
        copyAppSources();

        Path classes = target.resolve("classes"), aarDir = target.resolve("aar"), res = aarDir.resolve("res");
        Path rDir = target.resolve("generated-sources/r");
        // Outputs from a previous run are deleted so classes or resources of an AAR that was
        // removed do not linger.
        for (Path p : List.of(classes, aarDir, rDir)) delete(p);
        Files.createDirectories(res);

        // AARs: classes, res, and the symbols (R.txt) of each library package
        Map<String, Map<String, String>> libSymbols = new TreeMap<>(); // package -> "type name" -> int or int[]
        List<Path> aarFiles = aars(target.resolve("aar-files"));
        for (Path aar : aarFiles) {
            // The AAR's file name becomes its res subfolder, so each library's res becomes a
            // separate -S folder for aapt.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            try (ZipFile z = new ZipFile(aar.toFile())) {
                unpackClasses(z, classes);
                for (ZipEntry e : Collections.list(z.entries()))
                    if (e.getName().startsWith("res/") && !e.isDirectory())
                        write(res.resolve(name).resolve(e.getName().substring(4)), z.getInputStream(e));
                ZipEntry rTxt = z.getEntry("R.txt"), manifest = z.getEntry("AndroidManifest.xml");
                // An AAR without R.txt or a manifest still gives classes and res, but no R class.
                if (rTxt == null || manifest == null) continue;
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(z, manifest));
                if (!m.find()) continue;
                for (String line : read(z, rTxt).split("\n")) {
                    String[] f = line.trim().split(" ");
                    // An R.txt line "int string app_name 0x7f0e0001" stores "string app_name" ->
                    // "int" under the manifest's package; AARs with the same package share one
                    // map, and a repeated key keeps the later value.
                    if (f.length >= 3) libSymbols.computeIfAbsent(m.group(1), k -> new TreeMap<>()).put(f[1] + " " + f[2], f[0]);
                }
            }
        }
        Path appRes = base.resolve("src/main/res");
        // The app's res goes under "0app0", which list() sorts ahead of library folders whose
        // names start with a letter, giving it the first -S place.
        if (Files.isDirectory(appRes)) copyTree(appRes, res.resolve("0app0"));

        // rewrite the copies for aapt v1
        loadFramework();
        List<Path> resDirs = list(res);
        // Macros from all folders are gathered before any rewrite, because rewriteValues deletes
        // the <macro> elements and any folder may use a macro defined in another.
        for (Path d : resDirs) collectMacros(d);
        for (Path d : resDirs) rewriteResDir(d);
        // Written after rewriting, since the placeholders set is only filled then; it declares the
        // android_X attrs that styleables were renamed to, and "zz-placeholders" sorts after the
        // other folders.
        Path ph = res.resolve("zz-placeholders/values/placeholders.xml");
        Files.createDirectories(ph.getParent());
        Files.writeString(ph, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + placeholders.stream()
            .map(n -> "    <attr name=\"" + n + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
        Path manifest = aarDir.resolve("AndroidManifest.xml");
        Path srcManifest = base.resolve("src/main/AndroidManifest.xml");
        if (!Files.exists(srcManifest)) throw new IllegalStateException("missing " + srcManifest);
        // The manifest is rewritten into aarDir, leaving the source manifest unchanged; with
        // values false it also gets the "@id/" to "@+id/" change.
        rewriteXml(srcManifest, manifest, false);

        // aapt, once: app res first (it wins), then the libraries in alphabetical order, then the placeholders
        List<String> cmd = new ArrayList<>(List.of(arg.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
            "--auto-add-overlay", "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK,
            "-J", rDir.toString(), "-F", aarDir.resolve("resources.ap_").toString(), "--output-text-symbols", aarDir.toString()));
        // Folders left without files, such as after too-new qualifier folders were deleted, are
        // not passed to aapt; the rest follow list()'s sorted order.
        for (Path d : list(res)) if (hasFiles(d)) { cmd.add("-S"); cmd.add(d.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Files.createDirectories(rDir);
        // Only a readable record of the command, each -S and -A on its own continued line; it is
        // not executed.
        Files.writeString(aarDir.resolve("aapt-command.txt"), String.join(" ", cmd).replace(" -S ", " \\\n  -S ").replace(" -A ", " \\\n  -A ") + "\n");
        Path log = aarDir.resolve("aapt-output.txt");
        // stdout and stderr both go to the log, which is printed whole on failure.
        int rc = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start().waitFor();
        List<String> out = Files.readAllLines(log);
        if (rc != 0) {
            out.forEach(System.err::println);
            throw new IllegalStateException("aapt failed (exit " + rc + "); command in " + aarDir.resolve("aapt-command.txt"));
        }
        // On success only lines containing "rror" (matching "Error" and "error") are echoed.
        out.stream().filter(l -> l.contains("rror")).forEach(System.err::println);

        // R classes of the libraries, with the final values (as AGP does); missing symbols are 0
        Map<String, String[]> fin = new HashMap<>();
        for (String line : Files.readAllLines(aarDir.resolve("R.txt"))) {
            // A limit of 4 keeps a styleable's "{ 0x..., 0x... }" value in one field; the key
            // "styleable Foo" maps to {"int[]", "{ ... }"}.
            String[] f = line.split(" ", 4);
            if (f.length == 4) fin.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
        }
        int missing = 0;
        for (Map.Entry<String, Map<String, String>> lib : libSymbols.entrySet()) {
            // aapt already writes the R class of the app package through -J.
            if (lib.getKey().equals(pkg)) continue;
            StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidBuild.java from the library's R.txt and the final R.txt. */\n");
            sb.append("package ").append(lib.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            String type = null;
            for (Map.Entry<String, String> sym : lib.getValue().entrySet()) {
                String[] ts = sym.getKey().split(" ");
                // The TreeMap sorts keys "type name", so each type's symbols are consecutive:
                // "attr a", "attr b", "id x" give class attr with a and b, then class id with x.
                if (!ts[0].equals(type)) {
                    if (type != null) sb.append("    }\n");
                    type = ts[0];
                    sb.append("    public static final class ").append(type).append(" {\n        private ").append(type).append("() {}\n");
                }
                String[] v = fin.get(sym.getKey());
                // A symbol absent from the final table is counted and written as 0, or {} for an
                // int[].
                if (v == null) missing++;
                boolean array = sym.getValue().equals("int[]");
                sb.append("        public static final ").append(array ? "int[] " : "int ").append(ts[1]).append(" = ")
                  .append(v != null ? v[1] : array ? "{}" : "0").append(";\n");
            }
            if (type != null) sb.append("    }\n");
            // The file goes under rDir by package path, e.g. "a.b" to a/b/R.java.
            write(rDir.resolve(lib.getKey().replace('.', '/')).resolve("R.java"), sb.append("}\n").toString());
        }

        Path props = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
        // The resource APK and manifest paths point to files on disk: the APK aapt just built and
        // the unrewritten source manifest.
        write(props, "android_resource_apk=" + aarDir.resolve("resources.ap_") + "\nandroid_merged_manifest=" + srcManifest
            + "\nandroid_custom_package=" + pkg + "\n");
        System.out.printf("[AndroidBuild] %d AARs, %d res dirs, %d rewrites, %d placeholder attrs, %d library R classes"
            + " (%d symbols not in the final table -> 0), %d ms%n", aarFiles.size(), resDirs.size(), rewrites,
            placeholders.size(), libSymbols.size() - (libSymbols.containsKey(pkg) ? 1 : 0), missing, System.currentTimeMillis() - t0);
    }

    // ---- app sources and left-out.txt ----

    static void copyAppSources() throws IOException {
        // app-src is rebuilt from scratch on each run.
        Path out = target.resolve("app-src");
        delete(out);
        Files.createDirectories(out);
        Set<String> files = new HashSet<>(), used = new HashSet<>();
        List<String> folders = new ArrayList<>();
        Path list = base.resolve(arg.getOrDefault("leftOut", "left-out.txt"));
        if (Files.exists(list))
            for (String line : Files.readAllLines(list)) {
                // Drops a trailing comment that follows whitespace, trims, and strips a leading
                // "./": "./src/main/java/a/B.kt  # old" becomes "src/main/java/a/B.kt"; an entry
                // ending in "/" is a folder prefix.
                String e = line.replaceFirst("\\s#.*$", "").trim().replaceFirst("^\\./", "");
                if (e.isEmpty() || e.startsWith("#")) continue;
                (e.endsWith("/") ? folders : files).add(e);
            }
        int copied = 0, left = 0;
        // stubs/android holds the stand-ins of hosted services the app code calls; it is compiled with the app.
        for (Path src : List.of(base.resolve("src/main/java"), base.resolve("stubs/android"))) {
        if (Files.isDirectory(src))
            try (Stream<Path> s = Files.walk(src)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    // Paths are taken from the repository root with forward slashes, the form the
                    // entries must use.
                    String rel = base.relativize(p).toString().replace('\\', '/');
                    if (!rel.endsWith(".kt") && !rel.endsWith(".java")) continue;
                    // An exact file entry is tried first, then the first folder that is a plain
                    // string prefix of the path.
                    String hit = files.contains(rel) ? rel : folders.stream().filter(rel::startsWith).findFirst().orElse(null);
                    // Entries that matched are recorded so that unmatched ones can be warned about
                    // below.
                    if (hit != null) { used.add(hit); left++; continue; }
                    // Each root's files land relative to that root, so both roots merge into one
                    // tree; without REPLACE_EXISTING, a path present in both roots makes
                    // Files.copy throw.
                    Path to = out.resolve(src.relativize(p).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(p, to, StandardCopyOption.COPY_ATTRIBUTES);
                    copied++;
                }
            }
        }
        System.out.printf("[AndroidBuild] app sources: %d copied to %s, %d left out (left-out.txt)%n", copied, out, left);
        Stream.concat(files.stream(), folders.stream()).filter(e -> !used.contains(e)).sorted()
            .forEach(e -> System.out.println("[AndroidBuild] WARNING: left-out.txt entry matches no source file: " + e));
    }

    // ---- AARs ----

    static List<Path> aars(Path dir) throws IOException {
        // A missing folder gives an empty list; otherwise the .aar files come in sorted order.
        if (!Files.isDirectory(dir)) return List.of();
        return list(dir).stream().filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toList());
    }

    /** classes.jar and libs/*.jar of an AAR, unzipped into out (module-info and multi-release parts left out). */
    static void unpackClasses(ZipFile aar, Path out) throws IOException {
        for (ZipEntry e : Collections.list(aar.entries())) {
            String n = e.getName();
            if (!n.equals("classes.jar") && !(n.startsWith("libs/") && n.endsWith(".jar"))) continue;
            try (ZipInputStream in = new ZipInputStream(aar.getInputStream(e))) {
                for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                    String cn = c.getName();
                    // module-info classes, versioned classes under META-INF/versions and signature
                    // files are skipped.
                    if (c.isDirectory() || cn.endsWith("module-info.class") || cn.startsWith("META-INF/versions/")
                        || cn.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                    Path to = out.resolve(cn).normalize();
                    // An entry whose normalized path lies outside out is skipped.
                    if (!to.startsWith(out)) continue;
                    Files.createDirectories(to.getParent());
                    // A class present in several jars or AARs ends up as the last one unpacked.
                    Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // ---- resource rewriting for aapt v1 (see the table in BUILD-NOTES) ----

    static void loadFramework() throws Exception {
        Process p = new ProcessBuilder(arg.getOrDefault("aapt", "aapt"), "dump", "resources", FRAMEWORK)
            .redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+/[\\w.]+): flags=0x(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                // Keeps a "spec resource" line's "type/name" only when its flags have bit
                // 0x40000000, aapt's public flag.
                if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) framework.add(m.group(1));
            }
        }
        // A failed dump or an empty set stops the build, since every rewrite decision depends on
        // this set.
        if (p.waitFor() != 0 || framework.isEmpty()) throw new IllegalStateException("aapt dump resources " + FRAMEWORK + " failed");
    }

    /** false when a reference names a public framework resource that API 29 lacks. */
    static boolean knownRef(String value) {
        Matcher m = ANDROID_REF.matcher(value.trim());
        // Values that are not android references, and private "*" ones, count as known.
        if (!m.matches() || m.group(1) != null) return true;
        String type = m.group(2) != null ? m.group(2) : "attr";
        // "@android:drawable/foo" is known when the set has "drawable/foo"; "?android:colorAccent"
        // is checked as "attr/colorAccent".
        return type.equals("id") && value.trim().startsWith("@+") || framework.contains(type + "/" + m.group(3));
    }

    /**
     * Takes the name without the "android:" prefix, e.g. "textColor".
     */
    static boolean knownAttr(String androidName) { return framework.contains("attr/" + androidName); }

    static void collectMacros(Path resDir) throws Exception {
        for (Path f : files(resDir)) {
            // Only files under a values* folder whose text contains "<macro" are parsed.
            if (!f.getParent().getFileName().toString().startsWith("values") || !Files.readString(f).contains("<macro")) continue;
            NodeList ms = parse(f).getElementsByTagName("macro");
            for (int i = 0; i < ms.getLength(); i++) {
                Element m = (Element) ms.item(i);
                // All folders share one map under keys "@macro/name"; a name defined twice keeps
                // the definition found last in sorted order.
                macros.put("@macro/" + m.getAttribute("name"), m.getTextContent().trim());
            }
        }
    }

    static String macro(String v) {
        // Follows chains: with @macro/a -> "@macro/b" and @macro/b -> "12dp", "@macro/a" gives
        // "12dp"; a cycle stops after 20 steps, and a value that is not a macro comes back
        // untrimmed and unchanged.
        for (int depth = 0; depth < 20 && v != null && macros.containsKey(v.trim()); depth++) v = macros.get(v.trim());
        return v;
    }

    static void rewriteResDir(Path resDir) throws Exception {
        Map<String, List<String>> navAliases = new TreeMap<>(); // values folder -> alias items
        for (Path folder : list(resDir)) {
            String name = folder.getFileName().toString();
            String[] q = name.split("-");
            // The first part is the resource type, so only qualifiers are checked: "values-v31" is
            // deleted, "drawable-v24" is kept.
            boolean tooNew = Arrays.stream(q).skip(1).anyMatch(s -> s.matches("v\\d+") && Integer.parseInt(s.substring(1)) > MAX_API);
            if (tooNew) { delete(folder); rewrites++; continue; }
            if (q[0].equals("navigation")) { // aapt v1 has no navigation type: the graph goes to xml/, R.navigation.x is an alias
                String quals = name.substring("navigation".length());
                for (Path g : list(folder)) {
                    String n = g.getFileName().toString().replaceFirst("\\.xml$", "");
                    // "navigation-land/main.xml" moves to "xml-land/main_graph.xml", and
                    // "values-land/navigation_aliases.xml" gets an item named main pointing at
                    // @xml/main_graph.
                    Path to = resDir.resolve("xml" + quals).resolve(n + "_graph.xml");
                    Files.createDirectories(to.getParent());
                    Files.move(g, to);
                    navAliases.computeIfAbsent("values" + quals, k -> new ArrayList<>())
                        .add("    <item type=\"navigation\" name=\"" + n + "\">@xml/" + n + "_graph</item>\n");
                }
                delete(folder);
                rewrites++;
            }
        }
        for (Map.Entry<String, List<String>> e : navAliases.entrySet())
            write(resDir.resolve(e.getKey()).resolve("navigation_aliases.xml"),
                "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + String.join("", e.getValue()) + "</resources>\n");
        // After the moves, every .xml is rewritten in place, including the new alias files; values
        // files get the extra values rules, and raw files are skipped.
        for (Path f : files(resDir)) {
            String type = f.getParent().getFileName().toString().split("-")[0];
            if (!type.equals("raw")) rewriteXml(f, f, type.equals("values"));
        }
    }

    static void rewriteXml(Path in, Path out, boolean values) throws Exception {
        Document doc;
        // A file that fails to parse is copied as is, or left alone when it is rewritten in place.
        try { doc = parse(in); } catch (Exception e) { if (!in.equals(out)) Files.copy(in, out); return; }
        int before = rewrites;
        // Values elements are handled first, then every attribute of the whole tree.
        if (values) rewriteValues(doc.getDocumentElement());
        rewriteElement(doc.getDocumentElement(), values);
        // A file with no changes is copied byte for byte instead of being reserialized.
        if (rewrites == before) { if (!in.equals(out)) Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); return; }
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        // Without this, the Transformer writes standalone="no" into the XML declaration.
        doc.setXmlStandalone(true);
        try (OutputStream os = Files.newOutputStream(out)) { t.transform(new DOMSource(doc), new StreamResult(os)); }
    }

    static void rewriteValues(Element resources) {
        // children returns a list, so elements can be removed or renamed while looping.
        for (Element e : children(resources)) {
            String tag = e.getTagName(), text = e.getTextContent().trim();
            // Macros were already gathered by collectMacros and are not kept in the output.
            if (tag.equals("macro")) { remove(e); continue; }
            if (tag.equals("id")) { rename(e, "item").setAttribute("type", "id"); continue; }
            if (tag.equals("dimen") && PERCENT.matcher(text).matches()) { rename(e, "item").setAttribute("type", "dimen"); continue; }
            if (tag.equals("declare-styleable")) {
                Set<String> seen = new HashSet<>();
                for (Element a : children(e)) {
                    String n = a.getAttribute("name");
                    // Duplicates are found by their name as written, before any renaming.
                    if (!seen.add(n)) { remove(a); continue; }
                    if (!n.startsWith("android:")) continue;
                    if (a.hasAttribute("format")) { a.removeAttribute("format"); rewrites++; }
                    // An android attr unknown to API 29 becomes a private placeholder: <attr
                    // name="android:foo"> becomes <attr name="android_foo"> with its enum or flag
                    // children removed.
                    if (!knownAttr(n.substring(8))) {
                        String p = "android_" + n.substring(8);
                        placeholders.add(p);
                        a.setAttribute("name", p);
                        while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                        rewrites++;
                    }
                }
                continue;
            }
            if (tag.matches("style|array|string-array|integer-array")) {
                for (Element item : children(e)) {
                    String n = item.getAttribute("name"), v = macro(item.getTextContent());
                    // An item is dropped when it names an unknown android attr or its value (after
                    // macros) refers to a missing framework resource; otherwise macros in its
                    // value are replaced.
                    if (n.startsWith("android:") && !knownAttr(n.substring(8)) || !knownRef(v)) remove(item);
                    else if (!v.equals(item.getTextContent())) { item.setTextContent(v); rewrites++; }
                }
                continue;
            }
            // Only leaf elements with text get this check; elements with child elements, such as
            // plurals, keep their text.
            if (children(e).isEmpty() && !text.isEmpty()) {
                String v = macro(text);
                if (!knownRef(v)) remove(e);
                else if (!v.equals(text)) { e.setTextContent(v); rewrites++; }
            }
        }
    }

    /** Attributes everywhere: unknown android:X and references to missing framework resources go, @macro/ is
     *  substituted, and outside values/ "@id/" becomes "@+id/" (forward references). */
    static void rewriteElement(Element e, boolean values) {
        NamedNodeMap attrs = e.getAttributes();
        // Goes backwards because removing an attribute shifts the later indexes of the
        // NamedNodeMap.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            String n = a.getName(), v = a.getValue(), nv = macro(v);
            if (n.startsWith("android:") && !knownAttr(n.substring(8)) || !knownRef(nv)) { e.removeAttributeNode(a); rewrites++; continue; }
            // Outside values, "@id/title" becomes "@+id/title" so an id used before the element
            // declaring it is created.
            if (!values && nv.startsWith("@id/")) nv = "@+id/" + nv.substring(4);
            if (!nv.equals(v)) { a.setValue(nv); rewrites++; }
        }
        for (Element c : children(e)) rewriteElement(c, values);
    }

    // ---- small helpers ----

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory f0 = DocumentBuilderFactory.newInstance();
        f0.setExpandEntityReferences(false);
        return f0.newDocumentBuilder().parse(f.toFile());
    }

    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
        return l;
    }

    /**
     * Each removal counts as a rewrite, so the file is reserialized.
     */
    static void remove(Node n) { n.getParentNode().removeChild(n); rewrites++; }

    static Element rename(Element e, String tag) {
        rewrites++;
        // renameNode with a null namespace gives a plain tag name and returns the renamed node.
        return (Element) e.getOwnerDocument().renameNode(e, null, tag);
    }

    static List<Path> list(Path dir) throws IOException {
        // Sorting makes the order stable; it sets aapt's -S order and the order of the rewrite
        // passes.
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static List<Path> files(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Recursive, .xml files only, sorted.
            return s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String read(ZipFile z, ZipEntry e) throws IOException {
        try (InputStream in = z.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static void write(Path to, InputStream in) throws IOException {
        Files.createDirectories(to.getParent());
        // try (in) closes the stream after copying.
        try (in) { Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING); }
    }

    static void write(Path to, String s) throws IOException {
        Files.createDirectories(to.getParent());
        Files.writeString(to, s);
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            // The walk visits a folder before its contents, so each parent is created before its
            // files are copied.
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts entries ahead of their folders, so each folder is empty when
            // deleted; a missing path returns early.
            for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
        }
    }
}
