/*
 * Prepares Android resources for the Maven build and runs its steps in a fixed order. Command-line
 * options come in as "--name value" pairs. The AARs are unpacked into the work folder, and the
 * library values XML there is rewritten in place. A forward-id file is added, and aapt runs once
 * over every res folder. The assets are then copied into the apk it wrote. The R.txt that aapt
 * leaves in work is read back to write each library's R. This R.txt exists only after aapt has
 * run, and clearing work and gen at the start keeps the output of an earlier run out of it.
 */
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Android resource step of the Maven build (no Gradle or SDK), run by exec-maven-plugin with Java's
 * single-file launcher: unpacks the AARs of --aar-list, puts their classes into --classes (test-only
 * AARs into --test-classes), patches the aapt2-only constructs of the library resources that Debian's
 * aapt rejects, runs aapt once over the app's and the libraries' res, and writes the app R, an R for
 * each library package with the final ids, the resource apk and Robolectric's test_config.properties.
 */
public class AndroidResources {

  /**
   * Matches both the self-closing and the empty-body form of an id tag. Group 1 is the name, which
   * is rewritten below as an item of type id.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
  /**
   * Matches only the opening tag of an attr whose name starts with android:. FORMAT_ATTR is then
   * removed inside that matched text alone, so format attributes on other tags are kept.
   */
  static final Pattern ANDROID_ATTR_TAG = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]*\"[^>]*>");
  static final Pattern FORMAT_ATTR = Pattern.compile("\\s+format=\"[^\"]*\"");
  static final Pattern ID_REF = Pattern.compile("@id/([A-Za-z0-9_.]+)");
  /**
   * Group 1 is the first package value found inside the opening manifest tag, since [^>] cannot
   * cross the tag's closing bracket.
   */
  static final Pattern PACKAGE_ATTR = Pattern.compile("<manifest\\b[^>]*?\\bpackage=\"([^\"]+)\"", Pattern.DOTALL);

  public static void main(String[] argv) throws Exception {
    Map<String, String> o = new HashMap<>();
    // A trailing argument without a value is ignored, and a repeated option keeps its last value.
    // A required option that is missing gives null, and Paths.get then throws
    // NullPointerException.
    for (int i = 0; i + 1 < argv.length; i += 2) o.put(argv[i].replaceFirst("^--", ""), argv[i + 1]);
    Path manifest = Paths.get(o.get("manifest")).toAbsolutePath();
    Path work = Paths.get(o.get("work")).toAbsolutePath();
    Path gen = Paths.get(o.get("gen")).toAbsolutePath();
    Path classes = Paths.get(o.get("classes"));
    String appPkg = packageOf(manifest);
    deleteTree(work);
    deleteTree(gen);
    Files.createDirectories(gen);

    List<String> mainAars = readList(Paths.get(o.get("aar-list")));
    for (String s : readList(Paths.get(o.get("test-aar-list")))) {
      // An AAR on both lists counts as main, so its classes go to --classes and its res reaches
      // aapt. Test-only AARs contribute classes only, never res.
      if (mainAars.contains(s)) continue;
      Path dir = work.resolve("test-aar").resolve(Paths.get(s).getFileName().toString());
      unzip(Paths.get(s), dir);
      if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), Paths.get(o.get("test-classes")));
    }
    List<Path> libs = new ArrayList<>();
    for (String s : mainAars) {
      Path dir = work.resolve("aar").resolve(Paths.get(s).getFileName().toString());
      unzip(Paths.get(s), dir);
      libs.add(dir);
      if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes);
    }

    // aapt v1 rejects <id name=../> and re-declared android: attrs with a format; ids referenced
    // before they are made are declared up front.
    Set<String> referencedIds = new TreeSet<>();
    List<Path> resDirs = new ArrayList<>();
    resDirs.add(Paths.get(o.get("res")).toAbsolutePath());
    // The app's res comes first, then each library's res in aar-list order. This is also the order
    // of the -S options given to aapt.
    for (Path l : libs) if (Files.isDirectory(l.resolve("res"))) resDirs.add(l.resolve("res"));
    for (Path r : resDirs) {
      try (Stream<Path> st = Files.walk(r)) {
        for (Path f : st.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
          String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
          Matcher m = ID_REF.matcher(text);
          while (m.find()) referencedIds.add(m.group(1));
          // Referenced ids are collected from every res folder, including the app's. Only values*
          // files of unpacked libraries, which lie under work, are rewritten.
          if (!r.startsWith(work) || !f.getParent().getFileName().toString().startsWith("values")) continue;
          String fixed = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
          Matcher a = ANDROID_ATTR_TAG.matcher(fixed);
          StringBuffer sb = new StringBuffer();
          while (a.find()) a.appendReplacement(sb, Matcher.quoteReplacement(FORMAT_ATTR.matcher(a.group()).replaceAll("")));
          a.appendTail(sb);
          // A file is written back only when one of the two patterns changed it.
          if (!sb.toString().equals(text)) Files.write(f, sb.toString().getBytes(StandardCharsets.UTF_8));
        }
      }
    }
    Path extraRes = work.resolve("extra-res");
    Files.createDirectories(extraRes.resolve("values"));
    StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // The TreeSet gives each referenced name exactly once, in sorted order. The file goes into
    // extra-res, which is added last to the res folders.
    for (String id : referencedIds) ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.write(extraRes.resolve("values").resolve("forward_ids.xml"), ids.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
    resDirs.add(extraRes);

    Path apk = work.resolve("resources.ap_");
    List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", o.get("framework")));
    for (Path r : resDirs) cmd.addAll(Arrays.asList("-S", r.toString()));
    // -m with -J writes R.java under gen in package folders. --output-text-symbols writes the
    // R.txt read below into work.
    cmd.addAll(Arrays.asList("-m", "-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", work.toString()));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // The output is read to the end before waitFor, so a full pipe cannot stall aapt. Stderr is
    // merged into it, so aapt's errors appear in the exception.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + out);
    // aapt v1 refuses non-ASCII asset folders, so the assets go into the apk here
    Path assets = Paths.get(o.get("assets"));
    // The apk is opened as a zip file system, and closing it writes the added asset entries back
    // into the file.
    try (FileSystem zip = FileSystems.newFileSystem(apk); Stream<Path> st = Files.walk(assets)) {
      for (Path f : st.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path t = zip.getPath("assets", assets.relativize(f).toString());
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
      }
    }

    // R of each library package: its own symbols with the final ids
    Map<String, String> finalSymbols = new HashMap<>();
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      // An R.txt line looks like "int id foo 0x7f080001". It becomes the key "id foo" with the
      // value "int 0x7f080001". The limit of 4 keeps a styleable's array value, which contains
      // spaces, in one part.
      String[] parts = line.split(" ", 4);
      if (parts.length == 4) finalSymbols.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
    }
    Map<String, Set<String>> symbolsByPkg = new TreeMap<>();
    for (Path l : libs) {
      String pkg = packageOf(l.resolve("AndroidManifest.xml"));
      // A library is skipped if it has no package, uses the app's package (whose R aapt already
      // wrote), or has no R.txt. Libraries that share a package merge into one set.
      if (pkg == null || pkg.equals(appPkg) || !Files.exists(l.resolve("R.txt"))) continue;
      Set<String> set = symbolsByPkg.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
      for (String line : Files.readAllLines(l.resolve("R.txt"))) {
        String[] parts = line.split(" ", 4);
        // A library symbol is kept only if the final R.txt has it, and its value is taken from
        // there.
        if (parts.length == 4 && finalSymbols.containsKey(parts[1] + " " + parts[2])) set.add(parts[1] + " " + parts[2]);
      }
    }
    for (Map.Entry<String, Set<String>> e : symbolsByPkg.entrySet()) {
      if (e.getValue().isEmpty()) continue;
      // Inner classes come out sorted by type, while fields keep the order of the library's R.txt
      // through the LinkedHashSet.
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (String key : e.getValue()) {
        String[] kv = key.split(" ");
        String[] jv = finalSymbols.get(key).split(" ", 2);
        // For example, the key "styleable Foo" with the value "int[] { 0x7f040001, 0x7f040002 }"
        // gives the line public static final int[] Foo = { 0x7f040001, 0x7f040002 };
        byType.computeIfAbsent(kv[0], k -> new StringBuilder())
            .append("    public static final ").append(jv[0]).append(' ').append(kv[1]).append(" = ").append(jv[1]).append(";\n");
      }
      StringBuilder java = new StringBuilder("package ").append(e.getKey()).append(";\n\npublic final class R {\n");
      for (Map.Entry<String, StringBuilder> t : byType.entrySet()) {
        java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
      }
      // com.example.lib goes to gen/com/example/lib/R.java.
      Path rf = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(rf.getParent());
      Files.write(rf, java.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    // This points at the apk after the assets were added to it.
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_custom_package", appPkg);
    Path testConfig = Paths.get(o.get("test-config"));
    Files.createDirectories(testConfig.getParent());
    try (OutputStream os = Files.newOutputStream(testConfig)) {
      props.store(os, null);
    }
  }

  static List<String> readList(Path file) throws IOException {
    List<String> out = new ArrayList<>();
    // The list file is split on the platform path separator (':' on Unix, ';' on Windows). Blank
    // entries are dropped.
    for (String s : new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim().split(java.io.File.pathSeparator)) {
      if (!s.trim().isEmpty()) out.add(s.trim());
    }
    return out;
  }

  static String packageOf(Path manifest) throws IOException {
    // Returns null for a missing file or a manifest without a package.
    if (!Files.exists(manifest)) return null;
    Matcher m = PACKAGE_ATTR.matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
    return m.find() ? m.group(1) : null;
  }

  /** Unpacks a zip; for a jar going to a classes folder the manifest and signatures are left out. */
  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
            || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
        // After normalizing, an entry such as ../x that would land outside dest stops the
        // unpacking with an exception.
        Path t = dest.resolve(n).normalize();
        if (!t.startsWith(dest)) throw new IOException("bad zip entry " + n);
        Files.createDirectories(t.getParent());
        // REPLACE_EXISTING lets a later jar overwrite the same class file in a shared classes
        // folder.
        Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> st = Files.walk(p)) {
      // Deeper paths are deleted first, so each folder is already empty when its turn comes.
      for (Path x : st.sorted((a, b) -> b.getNameCount() - a.getNameCount()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
