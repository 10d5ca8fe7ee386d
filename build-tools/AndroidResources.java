// Build step for a Maven + Robolectric Android project (no Gradle, no Android SDK).
// Run by exec-maven-plugin in generate-sources:   java build-tools/AndroidResources.java key=value ...
//
// 1. unpacks every AAR (main and test scope) listed by dependency:build-classpath,
//    and extracts classes.jar + libs/*.jar into target/classes (main) or target/test-classes (test),
//    support-library names rewritten to AndroidX (jetify);
// 2. copies each AAR's res/ and the app's res/ into target/android/res/NN-name, rewriting what
//    Debian's aapt v1 cannot read (aapt2-only syntax): <macro>, <id>, <aapt:attr> inline XML,
//    format= on android: attrs inside declare-styleable, forward @id references;
// 3. builds a small "supplemental framework" apk (package android, id 0x01) that declares every
//    framework resource newer than API 29 that the resources reference (android:lStar,
//    @android:color/system_*, ...) with its real public id taken from android.R in android-all;
// 4. runs aapt package: resources apk + R.txt + R.java (non-final ids) for the app package and, via
//    --extra-packages, for the extra app packages (rMode=aapt: also for every AAR package); with the
//    default rMode=rtxt each AAR package gets an R holding only its own R.txt symbols (as AGP does);
//    all R sources are compiled straight into target/classes (compileR=true);
// 5. writes com/android/tools/test_config.properties for Robolectric's binary resources mode;
//    the whole step is skipped when no input changed (stamp in target/android/inputs.sha1).
// 0. (always) copies the app sources (srcDir) to srcOut, less the files and folders listed in
//    excludes (one path a line, relative to srcDir, '#' comments): the one list of files not yet
//    in the build. Kotlin and javac compile srcOut.
//
// Options (key=value): see opt(...) calls below. Only the JDK is needed (plus aapt on PATH).
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * A one-shot command-line tool whose state lives in static fields. Every method reads its options
 * through OPT, which main fills from the arguments before any other step runs.
 */
public class AndroidResources {
  /**
   * Holds the key=value arguments in the order given. A repeated key keeps its last value. The
   * whole map, sorted by key, is also hashed into the up-to-date stamp, so changing any option
   * forces a full rerun.
   */
  static final Map<String, String> OPT = new LinkedHashMap<>();
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String AAPT_NS = "http://schemas.android.com/aapt";

  /**
   * A missing or blank value falls back to def; any other value comes back trimmed. So "rMode="
   * behaves exactly like leaving rMode out.
   */
  static String opt(String k, String def) {
    String v = OPT.get(k);
    return v == null || v.isBlank() ? def : v.trim();
  }

  /**
   * This is the required form: it throws when the option is missing or blank, and it never returns
   * null.
   */
  static String opt(String k) {
    String v = opt(k, null);
    if (v == null) throw new IllegalArgumentException("missing option " + k + "=...");
    return v;
  }

  static void log(String s) {
    System.out.println("[android-resources] " + s);
  }

  /**
   * name is the AAR file name without ".aar". dir is where it was unpacked. pkg is the first
   * package= in its manifest, or null when there is no manifest or no package attribute. test
   * marks test-scope AARs.
   */
  record Lib(String name, Path dir, String pkg, boolean test) {}

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      // Arguments without '=', or that start with '=', are ignored. Only the first '=' splits, so
      // a value may itself contain '='.
      if (i > 0) OPT.put(a.substring(0, i), a.substring(i + 1));
    }
    long t0 = System.currentTimeMillis();
    // Source syncing runs before the up-to-date check, so it happens on every run, even when the
    // resource steps are skipped. Once srcDir is given, excludes and srcOut are required too.
    if (OPT.containsKey("srcDir")) syncSources(Paths.get(opt("srcDir")), Paths.get(opt("excludes")), Paths.get(opt("srcOut")));
    Path out = Paths.get(opt("out")).toAbsolutePath();
    Path classesDir = Paths.get(opt("classesDir")).toAbsolutePath();
    Path testClassesDir = Paths.get(opt("testClassesDir")).toAbsolutePath();
    Path genSrc = Paths.get(opt("genSrc")).toAbsolutePath();
    Path testRes = Paths.get(opt("testResources")).toAbsolutePath();
    Path manifest = Paths.get(opt("manifest")).toAbsolutePath();
    Path appRes = Paths.get(opt("res")).toAbsolutePath();
    Path appAssets = Paths.get(opt("assets")).toAbsolutePath();
    Path frameworkRes = Paths.get(opt("frameworkRes", "/usr/share/android-framework-res/framework-res.apk"));
    Path androidAll = Paths.get(opt("androidAll"));
    String aapt = opt("aapt", "aapt");
    List<Path> mainAars = readAarList(opt("aarList"));
    List<Path> testAars = readAarList(opt("testAarList", ""));
    // An AAR listed on both classpaths is handled once, as main scope, so its classes go to
    // classesDir and not to testClassesDir.
    testAars.removeAll(mainAars);
    List<String> extraAppPackages = splitList(opt("extraPackages", ""));

    // fail() ends the JVM with exit code 1, so nothing after it runs and the stamp is not
    // rewritten.
    if (!Files.exists(frameworkRes))
      fail(frameworkRes + " not found: install it: apt-get install -y aapt android-framework-res (as .ci/run does)");

    // ---- up-to-date check: skip everything when no input changed since the last run
    String stamp = inputsStamp(mainAars, testAars, manifest, appRes, appAssets, frameworkRes, androidAll);
    Path stampFile = out.resolve("inputs.sha1");
    Path apk = out.resolve("resources.ap_");
    Matcher pm0 = Pattern.compile("<manifest\\b[^>]*\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    // The package is read early only for the R.class existence check below. A manifest without
    // package= and no package option gives "", which points the check at classesDir/R.class; the
    // real lookup further down fails in that case.
    String appPkg0 = opt("package", pm0.find() ? pm0.group(1) : "");
    // A matching stamp is not enough on its own. The apk, the app's compiled R.class and genSrc
    // must also still exist, so a clean of target/classes alone still triggers a rebuild.
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(apk)
        && Files.exists(classesDir.resolve(appPkg0.replace('.', '/')).resolve("R.class")) && Files.exists(genSrc)) {
      log("up to date (" + (mainAars.size() + testAars.size()) + " AARs)");
      return;
    }
    // Only intermediate trees are cleared here. classesDir and testClassesDir are not, so
    // extracted and compiled classes are written over whatever is already there.
    deleteTree(out.resolve("aars"));
    deleteTree(out.resolve("res"));
    deleteTree(out.resolve("framework-supplement"));
    deleteTree(genSrc);
    Files.createDirectories(out);

    // ---- 1. unpack AARs, extract their classes
    List<Lib> libs = new ArrayList<>();
    // One counter is shared by main and test AARs, so every unpacked directory gets a unique,
    // ordered 000-style prefix even when two AARs share a file name.
    int n = 0;
    for (Path aar : mainAars) libs.add(unpackAar(aar, out.resolve("aars"), n++, false));
    for (Path aar : testAars) libs.add(unpackAar(aar, out.resolve("aars"), n++, true));
    int classCount = 0;
    for (Lib l : libs) {
      Path target = l.test() ? testClassesDir : classesDir;
      List<Path> jars = new ArrayList<>();
      if (Files.exists(l.dir().resolve("classes.jar"))) jars.add(l.dir().resolve("classes.jar"));
      Path libsDir = l.dir().resolve("libs");
      if (Files.isDirectory(libsDir))
        try (Stream<Path> s = Files.list(libsDir)) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      for (Path j : jars) classCount += extractJar(j, target);
    }
    log("unpacked " + libs.size() + " AARs (" + testAars.size() + " test-scope), extracted " + classCount + " class files");

    // ---- 2. sanitized copies of every res dir (app first = highest priority)
    Path resOut = out.resolve("res");
    List<Path> resDirs = new ArrayList<>();
    List<Path> rawResDirs = new ArrayList<>();
    List<String> resNames = new ArrayList<>();
    if (Files.isDirectory(appRes)) {
      rawResDirs.add(appRes);
      resNames.add("app");
    }
    for (Lib l : libs) {
      // AARs whose res folder holds no regular file at any depth are left out, so they get no
      // numbered directory and no -S argument.
      if (Files.isDirectory(l.dir().resolve("res")) && !isEmptyDir(l.dir().resolve("res"))) {
        rawResDirs.add(l.dir().resolve("res"));
        resNames.add(l.name());
      }
    }
    // Macros must be collected from the raw directories before sanitizing, because copySanitized
    // strips the <macro> definitions while expanding their uses.
    Map<String, String> macros = collectMacros(rawResDirs);
    int idx = 0;
    for (int i = 0; i < rawResDirs.size(); i++) {
      // The three-digit zero-padded prefix keeps the directories sorted in priority order. For
      // example, the app becomes 000-app and the first AAR 001-<name>. The resDirs list also fixes
      // the order of the -S arguments.
      Path dst = resOut.resolve(String.format("%03d-%s", idx++, resNames.get(i)));
      copySanitized(rawResDirs.get(i), dst, macros);
      resDirs.add(dst);
    }
    log("sanitized " + resDirs.size() + " res dirs (" + macros.size() + " <macro>s expanded)");

    // ---- 3. merged manifest
    String appPackage;
    String manifestText = Files.readString(manifest);
    Matcher pm = Pattern.compile("<manifest\\b[^>]*\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(manifestText);
    // The package option overrides the manifest's package attribute. If neither gives a value, the
    // build stops.
    appPackage = opt("package", pm.find() ? pm.group(1) : null);
    if (appPackage == null) fail("no package= in " + manifest + " and no package= option");
    String merged = mergeManifest(manifestText, appPackage, libs);
    Path mergedManifest = out.resolve("AndroidManifest.xml");
    Files.writeString(mergedManifest, merged);

    // ---- 4. assets (app first, then AARs; first wins)
    Path assetsOut = out.resolve("assets");
    // Assets are rebuilt from scratch each run. copyTree with overwrite=false keeps the first copy
    // of any path, so the app's asset wins over an AAR's asset with the same name.
    deleteTree(assetsOut);
    Files.createDirectories(assetsOut);
    if (Files.isDirectory(appAssets)) copyTree(appAssets, assetsOut, false);
    for (Lib l : libs) if (Files.isDirectory(l.dir().resolve("assets"))) copyTree(l.dir().resolve("assets"), assetsOut, false);

    // ---- 5. supplemental framework resources (API 30+ names referenced by the res)
    Path supplementApk = buildFrameworkSupplement(out.resolve("framework-supplement"), resDirs, mergedManifest,
        frameworkRes, androidAll, aapt);

    // ---- 6. aapt: R.java + resources apk
    // rMode=aapt : aapt --extra-packages writes the full R class again for every library package
    //              (simple, but ~2.6 MB of source per package with Material: 80+ MB for 30 packages)
    // rMode=rtxt : (default) aapt writes R only for the app package + extraPackages; each library gets
    //              an R with just the symbols of its own R.txt, values taken from the final R.txt (like AGP)
    String rMode = opt("rMode", "rtxt");
    Set<String> extraPackages = new LinkedHashSet<>(extraAppPackages);
    Map<String, Path> libRtxt = new LinkedHashMap<>();
    for (Lib l : libs) {
      // AARs with no package, or whose package is the app's or already one of the extraPackages,
      // get no separate R.
      if (l.pkg() == null || l.pkg().equals(appPackage) || extraPackages.contains(l.pkg())) continue;
      Path rtxt = l.dir().resolve("R.txt");
      // When an R.txt exists, only a non-empty one counts as having resources. Without an R.txt,
      // the mere presence of res/ counts.
      boolean hasRes = Files.exists(rtxt) ? Files.size(rtxt) > 0 : Files.isDirectory(l.dir().resolve("res"));
      if (!hasRes) continue;
      // In rtxt mode the first AAR seen for a package supplies its R.txt (merge keeps the existing
      // value). An AAR without R.txt, or any AAR in aapt mode, falls back to a full R written by
      // aapt.
      if (rMode.equals("rtxt") && Files.exists(rtxt)) libRtxt.merge(l.pkg(), rtxt, (a, b) -> a);
      else extraPackages.add(l.pkg());
    }
    extraPackages.remove(appPackage);
    // If one AAR of a package needed a full aapt R while another had an R.txt, the full R wins.
    // This avoids writing two R.java files for the same package.
    libRtxt.keySet().removeAll(extraPackages);
    boolean compileR = Boolean.parseBoolean(opt("compileR", "true"));
    // With compileR the R sources go to r-src and are compiled here. genSrc is still created empty
    // below, because the up-to-date check requires it to exist.
    Path rSrc = compileR ? out.resolve("r-src") : genSrc;
    deleteTree(rSrc);
    Files.createDirectories(rSrc);
    Files.createDirectories(genSrc);
    // -m creates package directories under -J. --non-constant-id makes the R fields non-final,
    // which the R classes written from R.txt match. --auto-add-overlay lets a later -S directory
    // add resources that earlier ones lack.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
        "--no-version-vectors", "-M", mergedManifest.toString()));
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    cmd.addAll(List.of("-A", assetsOut.toString(), "-I", frameworkRes.toString()));
    if (supplementApk != null) { cmd.add("-I"); cmd.add(supplementApk.toString()); }
    // --output-text-symbols writes out/R.txt. That file is the final symbol table read back below
    // for the library R classes.
    cmd.addAll(List.of("-J", rSrc.toString(), "--output-text-symbols", out.toString(), "-F", apk.toString()));
    // aapt takes the extra packages as one colon-separated list.
    if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
    // aaptArgs is split on commas, colons and whitespace, so each piece becomes a separate
    // command-line argument.
    for (String extra : splitList(opt("aaptArgs", ""))) cmd.add(extra);
    // The exact command line is saved next to the outputs so the aapt call can be rerun by hand.
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    long ta = System.currentTimeMillis();
    run(cmd, out.resolve("aapt.log"), true);
    log("aapt package OK in " + (System.currentTimeMillis() - ta) + " ms: full R for " + (1 + extraPackages.size())
        + " packages, " + apk + " (" + Files.size(apk) / 1024 + " KiB)");
    if (!libRtxt.isEmpty()) {
      // Keys are "type/name". Every library R takes its values from this table, so library and app
      // R classes agree on each id.
      Map<String, String[]> finalSymbols = readRtxt(out.resolve("R.txt"));
      int missing = 0;
      // Sums, over all libraries, the R.txt symbols that the final table lacks; those symbols are
      // left out of the generated classes.
      for (Map.Entry<String, Path> e : libRtxt.entrySet()) missing += writeLibraryR(e.getKey(), e.getValue(), finalSymbols, rSrc);
      log("library R classes from R.txt for " + libRtxt.size() + " packages" + (missing > 0 ? " (" + missing + " symbols not in the final table, skipped)" : ""));
    }
    if (compileR) {
      List<Path> sources;
      try (Stream<Path> st = Files.walk(rSrc)) {
        sources = st.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList());
      }
      long tc = System.currentTimeMillis();
      javax.tools.JavaCompiler javac = javax.tools.ToolProvider.getSystemJavaCompiler();
      // -implicit:none and -proc:none limit output to the listed R sources. The classes land in
      // classesDir next to the extracted AAR classes.
      List<String> jargs = new ArrayList<>(List.of("-nowarn", "-g:none", "-implicit:none", "-proc:none", "--release", "11", "-d", classesDir.toString()));
      sources.forEach(f -> jargs.add(f.toString()));
      Files.createDirectories(classesDir);
      int rc = javac.run(null, null, System.err, jargs.toArray(new String[0]));
      if (rc != 0) fail("javac of generated R classes failed");
      long bytes = 0;
      for (Path f : sources) bytes += Files.size(f);
      log("compiled " + sources.size() + " R classes (" + bytes / 1024 + " KiB of source) into " + classesDir + " in " + (System.currentTimeMillis() - tc) + " ms");
    }

    // ---- 7. Robolectric build-system config
    Path cfg = testRes.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", mergedManifest.toString());
    p.setProperty("android_resource_apk", apk.toString());
    p.setProperty("android_custom_package", appPackage);
    // Not read by Robolectric 4.18 in binary mode, written for tools that expect them:
    p.setProperty("android_merged_assets", assetsOut.toString());
    try (Writer w = Files.newBufferedWriter(cfg)) {
      p.store(w, "generated by build-tools/AndroidResources.java");
    }
    // The stamp is written only after every step has succeeded. A run that stops early leaves the
    // older stamp, which no longer matches the changed inputs, so the next run starts over.
    Files.writeString(stampFile, stamp);
    log("done in " + (System.currentTimeMillis() - t0) + " ms");
  }

  // ------------------------------------------------------------------ sources

  static void syncSources(Path src, Path excludes, Path dst) throws IOException {
    // Anything from '#' to the end of a line is dropped, and blank lines are ignored. Each
    // remaining line is one excluded path.
    List<String> ex = new ArrayList<>();
    for (String l : Files.readAllLines(excludes)) {
      l = l.replaceAll("#.*", "").trim();
      if (!l.isEmpty()) ex.add(l);
    }
    Set<Path> keep = new HashSet<>();
    int copied = 0, excluded = 0;
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) {
      files = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    for (Path f : files) {
      String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
      boolean out = false;
      // An entry matches either the exact file or everything under it as a folder, with or without
      // a trailing '/'. For example, "a/b" excludes "a/b" and "a/b/C.kt" but not "a/bc.kt".
      for (String e : ex) if (rel.equals(e) || rel.startsWith(e.endsWith("/") ? e : e + "/")) { out = true; break; }
      if (out) { excluded++; continue; }
      Path t = dst.resolve(rel);
      keep.add(t);
      // Files whose size and bytes already match are not copied again, so their modification time
      // stays unchanged for the compilers that read srcOut.
      if (Files.exists(t) && Files.size(t) == Files.size(f) && Arrays.equals(Files.readAllBytes(t), Files.readAllBytes(f))) continue;
      Files.createDirectories(t.getParent());
      Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      copied++;
    }
    // Any file in dst not produced by this pass is deleted: sources removed from srcDir and
    // sources newly excluded alike. Empty folders are left in place.
    if (Files.isDirectory(dst))
      try (Stream<Path> s = Files.walk(dst)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!keep.contains(f)) Files.delete(f);
      }
    log("sources: " + keep.size() + " in the build (" + copied + " updated), " + excluded + " excluded by " + excludes.getFileName());
  }

  // ------------------------------------------------------------------ AARs

  static List<Path> readAarList(String file) throws IOException {
    List<Path> r = new ArrayList<>();
    // A missing or empty list file means no AARs. The file holds one classpath joined with the
    // platform path separator, and only entries ending in ".aar" are kept.
    if (file.isEmpty() || !Files.exists(Paths.get(file))) return r;
    String s = Files.readString(Paths.get(file)).trim();
    if (s.isEmpty()) return r;
    for (String p : s.split(Pattern.quote(File.pathSeparator)))
      if (p.trim().endsWith(".aar")) r.add(Paths.get(p.trim()));
    return r;
  }

  static Lib unpackAar(Path aar, Path root, int n, boolean test) throws IOException {
    String base = aar.getFileName().toString().replaceAll("\\.aar$", "");
    Path dir = root.resolve(String.format("%03d-%s", n, base));
    Files.createDirectories(dir);
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      ZipEntry e;
      while ((e = z.getNextEntry()) != null) {
        if (e.isDirectory()) continue;
        // Entries whose normalized path would land outside the AAR's directory are skipped rather
        // than written.
        Path f = dir.resolve(e.getName()).normalize();
        if (!f.startsWith(dir)) continue;
        Files.createDirectories(f.getParent());
        Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    String pkg = null;
    Path m = dir.resolve("AndroidManifest.xml");
    if (Files.exists(m)) {
      // Takes the first package="..." anywhere in the library manifest. That attribute normally
      // sits on the manifest element.
      Matcher pm = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
      if (pm.find()) pkg = pm.group(1);
    }
    return new Lib(base, dir, pkg, test);
  }

  static int extractJar(Path jar, Path target) throws IOException {
    int count = 0;
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      ZipEntry e;
      while ((e = z.getNextEntry()) != null) {
        String name = e.getName();
        // module-info, multi-release class versions, signature files and the jar manifest are
        // dropped. Everything is unpacked loose into one shared folder, and some classes are
        // rewritten.
        if (e.isDirectory() || name.equals("module-info.class") || name.startsWith("META-INF/versions/")
            || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || name.equals("META-INF/MANIFEST.MF")) continue;
        Path f = target.resolve(name).normalize();
        if (!f.startsWith(target)) continue;
        Files.createDirectories(f.getParent());
        if (name.endsWith(".class")) {
          // Only .class entries pass through jetify and count toward the returned total. Other
          // resources are copied byte for byte.
          Files.write(f, jetify(z.readAllBytes()));
          count++;
        } else {
          Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    return count;
  }

  // Old support-library names some served AARs (SmartRefreshLayout, ARouter) still use, and their
  // AndroidX names (what Gradle's jetifier does): longest prefix first.
  static final String[][] JETIFY = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
    {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  /** Rewrites the support-library names in a class file's constant pool (slash and dot forms). */
  static byte[] jetify(byte[] cls) throws IOException {
    String raw = new String(cls, StandardCharsets.ISO_8859_1);
    // Reading the bytes as ISO-8859-1 maps each byte to one char, which is a cheap test. Classes
    // that mention no support name are returned unchanged without parsing.
    if (!raw.contains("android/support/") && !raw.contains("android.support.")) return cls;
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(cls.length + 256);
    DataOutputStream out = new DataOutputStream(bos);
    // The class-file header is magic, minor and major version, then the constant-pool count. The
    // count stays the same because entries are only rewritten, never added or removed.
    out.writeInt(in.readInt());
    out.writeShort(in.readUnsignedShort());
    out.writeShort(in.readUnsignedShort());
    int count = in.readUnsignedShort();
    out.writeShort(count);
    // Constant-pool indices start at 1, and the count is one more than the last index.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1 -> {
          // Utf8 entries hold class names, descriptors and signatures. For example,
          // "Landroid/support/annotation/NonNull;" becomes "Landroidx/annotation/NonNull;".
          // readUTF/writeUTF use the same modified UTF-8 and length prefix as the class format.
          String s = in.readUTF();
          for (String[] m : JETIFY) {
            s = s.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
          }
          out.writeUTF(s);
        }
        case 3, 4 -> out.writeInt(in.readInt());
        // Long and double constants take two pool slots, so the index skips one.
        case 5, 6 -> { out.writeLong(in.readLong()); i++; }
        // These tags carry a single two-byte index: class, string, method type, module and
        // package.
        case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
        // These tags carry two two-byte indices, read as one int: field and method refs,
        // name-and-type, dynamic and invokedynamic.
        case 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
        case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
        // An unknown tag means the layout cannot be followed any further, so the class is not
        // rewritten blindly.
        default -> throw new IOException("constant pool tag " + tag);
      }
    }
    // Everything after the pool refers to entries by index, not by offset, so a change in string
    // length does not disturb it and the rest is copied as is.
    in.transferTo(out);
    out.flush();
    return bos.toByteArray();
  }

  // ------------------------------------------------------------------ resources

  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  static Map<String, String> collectMacros(List<Path> resDirs) throws IOException {
    Map<String, String> macros = new HashMap<>();
    for (Path res : resDirs) {
      for (Path f : xmlFiles(res)) {
        if (!f.getParent().getFileName().toString().startsWith("values")) continue;
        String s = Files.readString(f);
        if (!s.contains("<macro")) continue;
        // Across all res dirs the first definition of a name wins, and the app is scanned first.
        Matcher m = MACRO.matcher(s);
        while (m.find()) macros.putIfAbsent(m.group(1), m.group(2).trim());
      }
    }
    // Each round expands one more level of nested references. Non-strict mode leaves unknown names
    // in place. A reference cycle, or nesting deeper than ten levels, simply stops after ten
    // rounds with some references unexpanded.
    for (int round = 0; round < 10; round++) { // macros may reference macros
      boolean changed = false;
      for (Map.Entry<String, String> e : macros.entrySet()) {
        String v = expandMacros(e.getValue(), macros, false);
        if (!v.equals(e.getValue())) { e.setValue(v); changed = true; }
      }
      if (!changed) break;
    }
    return macros;
  }

  static String expandMacros(String s, Map<String, String> macros, boolean strict) {
    // A string without "@macro/" is returned as the same object, which lets copySanitized detect
    // untouched files with equals.
    if (!s.contains("@macro/")) return s;
    Matcher m = MACRO_REF.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String v = macros.get(m.group(1));
      if (v == null) {
        if (strict) throw new IllegalStateException("unknown macro @macro/" + m.group(1));
        v = m.group(0);
      }
      // quoteReplacement keeps '$' and '\' in macro values literal instead of treating them as
      // group references.
      m.appendReplacement(sb, Matcher.quoteReplacement(v));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * The value must end in '%' or '%p', such as "50%" or "12.5%p". Plain dimensions are left alone.
   */
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * (?<!/) keeps self-closing tags out of this pattern. The non-greedy body stops at the first
   * </attr>.
   */
  static final Pattern ANDROID_ATTR_WITH_BODY =
      Pattern.compile("<attr\\s+([^>]*?)name=\"(android:[A-Za-z0-9_]+)\"([^>]*?)(?<!/)>.*?</attr>", Pattern.DOTALL);
  /**
   * Covers self-closing android: attrs that carry format= or other attributes. The replacement
   * keeps only the name.
   */
  static final Pattern ANDROID_ATTR_TAG = Pattern.compile("<attr\\s+[^>]*name=\"(android:[A-Za-z0-9_]+)\"[^>]*/>");

  static void copySanitized(Path src, Path dst, Map<String, String> macros) throws IOException {
    Files.createDirectories(dst);
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) {
      files = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    for (Path f : files) {
      Path rel = src.relativize(f);
      Path out = dst.resolve(rel.toString());
      Files.createDirectories(out.getParent());
      String name = f.getFileName().toString();
      // Only files directly inside a type directory, such as layout/main.xml, are copied. Files at
      // the res root or nested deeper are skipped.
      if (name.startsWith(".") || rel.getNameCount() != 2) continue; // aapt rejects hidden / nested files
      if (!name.endsWith(".xml")) {
        Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
        continue;
      }
      String s = Files.readString(f, StandardCharsets.UTF_8);
      String o = s;
      boolean values = rel.getName(0).toString().startsWith("values");
      if (values) {
        // Macro definitions are removed here because their uses are expanded below from the table
        // built in collectMacros.
        s = MACRO.matcher(s).replaceAll("");
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // aapt2 accepts a fraction in <dimen>; aapt v1 only in <item type="dimen">
        s = DIMEN_FRACTION.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
        // declare-styleable children that re-declare a framework attr: aapt v1 wants a bare reference
        s = ANDROID_ATTR_WITH_BODY.matcher(s).replaceAll("<attr name=\"$2\"/>");
        s = ANDROID_ATTR_TAG.matcher(s).replaceAll("<attr name=\"$1\"/>");
      } else {
        // aapt2 accepts forward references to ids declared later in the same file; aapt v1 does not
        s = s.replace("\"@id/", "\"@+id/");
      }
      // Strict mode fails on any @macro reference that no res dir defines, rather than passing it
      // on to aapt.
      s = expandMacros(s, macros, true);
      // Files using the aapt namespace are written by extractInlineXml itself, along with their
      // split-out children, so the normal copy below is skipped.
      if (!values && s.contains(AAPT_NS)) {
        extractInlineXml(s, out, rel.getName(0).toString());
        continue;
      }
      if (s.equals(o)) Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
      else Files.writeString(out, s, StandardCharsets.UTF_8);
    }
  }

  /** aapt2's <aapt:attr name="android:x"><child/></aapt:attr>: move child to its own file, reference it. */
  static void extractInlineXml(String xml, Path out, String typeDir) throws IOException {
    try {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
      String base = out.getFileName().toString().replaceAll("\\.xml$", "");
      // Qualifiers are dropped from the folder name, so "drawable-v24" gives the reference type
      // "drawable". The extracted files go into the same folder as the original.
      String type = typeDir.contains("-") ? typeDir.substring(0, typeDir.indexOf('-')) : typeDir;
      // A single counter is shared across all nesting levels, so every file split out of one
      // source file gets a distinct __N suffix.
      int[] counter = {0};
      Element root = doc.getDocumentElement();
      extractInline(doc, root, root, base, type, out.getParent(), counter);
      // The aapt prefix is removed only after every aapt:attr is gone, so no remaining element
      // still needs it.
      root.removeAttribute("xmlns:aapt");
      writeDom(doc, out);
    } catch (Exception e) {
      throw new IOException("cannot extract <aapt:attr> from " + out + ": " + e, e);
    }
  }

  static void extractInline(Document doc, Element root, Element el, String base, String type, Path dir, int[] counter)
      throws Exception {
    // Children are collected first, because removing nodes while walking the sibling chain would
    // skip nodes.
    List<Element> children = new ArrayList<>();
    for (Node c = el.getFirstChild(); c != null; c = c.getNextSibling())
      if (c instanceof Element) children.add((Element) c);
    for (Element c : children) {
      if (AAPT_NS.equals(c.getNamespaceURI()) && "attr".equals(c.getLocalName())) {
        String attrName = c.getAttribute("name");
        Element inner = null;
        for (Node x = c.getFirstChild(); x != null; x = x.getNextSibling())
          if (x instanceof Element) { inner = (Element) x; break; }
        // An aapt:attr without a child element is dropped, and no attribute is set on its parent.
        if (inner == null) { el.removeChild(c); continue; }
        // For example, the first inline child of ic.xml becomes ic__0.xml. A child nested inside
        // it is named after that, such as ic__0__1.
        String newName = base + "__" + counter[0]++;
        Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element imported = (Element) nd.importNode(inner, true);
        nd.appendChild(imported);
        // copy namespace declarations of the original root
        NamedNodeMap attrs = root.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
          Attr a = (Attr) attrs.item(i);
          if (a.getName().startsWith("xmlns:") && !a.getName().equals("xmlns:aapt") && !imported.hasAttribute(a.getName()))
            imported.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
        }
        extractInline(nd, imported, imported, newName, type, dir, counter); // nested inline xml
        writeDom(nd, dir.resolve(newName + ".xml"));
        el.removeChild(c);
        // The attribute goes back on the parent as a resource reference. For example, name
        // "android:drawable" with type drawable becomes android:drawable="@drawable/ic__0". An
        // unprefixed name gets no namespace.
        String prefix = attrName.contains(":") ? attrName.substring(0, attrName.indexOf(':')) : null;
        String ns = prefix == null ? null : root.lookupNamespaceURI(prefix);
        if ("android".equals(prefix)) ns = ANDROID_NS;
        el.setAttributeNS(ns, attrName, "@" + type + "/" + newName);
        // A prefix that the root does not declare yet is added to the root, so the new attribute
        // serializes with a valid binding.
        if (ns != null && prefix != null && !root.hasAttribute("xmlns:" + prefix))
          root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:" + prefix, ns);
      } else {
        extractInline(doc, root, c, base, type, dir, counter);
      }
    }
  }

  static void writeDom(Document doc, Path file) throws Exception {
    // An identity transform writes the DOM as it stands, encoded as UTF-8.
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream os = Files.newOutputStream(file)) {
      t.transform(new DOMSource(doc), new StreamResult(os));
    }
  }

  // ------------------------------------------------------------------ framework supplement

  static final Pattern XML_ANDROID_ATTR = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)\\s*=");
  static final Pattern VALUES_ANDROID_NAME = Pattern.compile("name=\"android:([A-Za-z0-9_]+)\"");
  static final Pattern ANDROID_REF = Pattern.compile("[@?]android:([a-z]+)/([A-Za-z0-9_.]+)");
  /**
   * The lookahead rejects "?android:attr/x", which ANDROID_REF already covers, and stops at the
   * end of the bare theme form "?android:colorAccent".
   */
  static final Pattern ANDROID_THEME_REF = Pattern.compile("\\?android:([A-Za-z0-9_]+)(?![A-Za-z0-9_/])");

  static Path buildFrameworkSupplement(Path dir, List<Path> resDirs, Path manifest, Path frameworkRes, Path androidAll,
      String aapt) throws Exception {
    // names referenced by the resources, as type -> names
    Map<String, Set<String>> refs = new TreeMap<>();
    List<Path> scan = new ArrayList<>();
    for (Path r : resDirs) scan.addAll(xmlFiles(r));
    scan.add(manifest);
    for (Path f : scan) {
      String s = Files.readString(f);
      // The merged manifest sits in the output folder, not in a values folder, so only its
      // attributes and references are scanned.
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      Matcher m = XML_ANDROID_ATTR.matcher(s);
      while (m.find()) refs.computeIfAbsent("attr", k -> new TreeSet<>()).add(m.group(1));
      if (values) {
        m = VALUES_ANDROID_NAME.matcher(s);
        while (m.find()) refs.computeIfAbsent("attr", k -> new TreeSet<>()).add(m.group(1));
      }
      m = ANDROID_REF.matcher(s);
      while (m.find()) refs.computeIfAbsent(m.group(1), k -> new TreeSet<>()).add(m.group(2));
      m = ANDROID_THEME_REF.matcher(s);
      while (m.find()) refs.computeIfAbsent("attr", k -> new TreeSet<>()).add(m.group(1));
    }
    // what API 29's framework-res.apk knows
    Set<String> known = new HashSet<>();
    Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
    // Each spec line from aapt dump gives one "type/name" that the installed framework apk already
    // defines.
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]{8} android:([a-z]+)/([^:]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      String line;
      while ((line = r.readLine()) != null) {
        Matcher m = spec.matcher(line);
        if (m.find()) known.add(m.group(1) + "/" + m.group(2));
      }
    }
    p.waitFor();
    // A result this small is taken to mean the dump failed or printed nothing usable, rather than
    // a real framework apk.
    if (known.size() < 1000) fail("could not read " + frameworkRes + " with aapt dump resources");
    // public ids of the SDK that Robolectric runs (android.R in android-all)
    Map<String, Integer> ids = new HashMap<>();
    // With a null parent the loader sees only android-all and the bootstrap classes. Classes are
    // loaded without initialization, and only types that were actually referenced are looked up.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      for (String type : refs.keySet()) {
        Class<?> c;
        try {
          c = Class.forName("android.R$" + type, false, cl);
        } catch (ClassNotFoundException e) {
          continue;
        }
        // Only static int fields are collected, so int[] fields such as styleable arrays are left
        // out. The key uses the Java field name.
        for (Field f : c.getDeclaredFields())
          if (f.getType() == int.class && Modifier.isStatic(f.getModifiers()))
            ids.put(type + "/" + f.getName(), f.getInt(null));
      }
    }
    StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    StringBuilder pub = new StringBuilder();
    List<String> added = new ArrayList<>(), unknown = new ArrayList<>();
    for (Map.Entry<String, Set<String>> e : refs.entrySet()) {
      String type = e.getKey();
      for (String name : e.getValue()) {
        if (known.contains(type + "/" + name)) continue;
        // Field names use '_' where resource names have '.', so a style like "Theme.Foo" is looked
        // up as "style/Theme_Foo".
        Integer id = ids.get(type + "/" + name.replace('.', '_'));
        if (id == null) { unknown.add(type + "/" + name); continue; }
        added.add(type + "/" + name);
        values.append("  ").append(placeholder(type, name)).append('\n');
        // The <public> entry pins the real id of the newer SDK, so references compiled against the
        // supplement resolve to what android-all expects.
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
      }
    }
    Files.createDirectories(dir);
    Files.writeString(dir.resolve("added.txt"), String.join("\n", added) + "\n");
    if (!unknown.isEmpty()) log("framework names found neither in API 29 nor in android.R (aapt will report them if used): " + unknown);
    // Returning null means main adds no second -I when nothing is missing. added.txt is still
    // written, holding just a newline.
    if (added.isEmpty()) return null;
    log("framework supplement: " + added.size() + " resources newer than API 29 (list: " + dir.resolve("added.txt")
        + "): " + summarize(added));
    Path res = dir.resolve("res/values");
    Files.createDirectories(res);
    Files.writeString(res.resolve("values.xml"), values + pub.toString() + "</resources>\n");
    // The package="android" manifest makes these resources the android: package that the app's
    // aapt call sees through the second -I.
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Path apk = dir.resolve("framework-supplement.apk");
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S",
        dir.resolve("res").toString(), "-F", apk.toString()), dir.resolve("aapt.log"), true);
    return apk;
  }

  static String placeholder(String type, String name) {
    switch (type) {
      case "attr":
        // the format only matters to how aapt encodes literal values; all newer framework attrs used by
        // AndroidX / Material so far are floats, colors, dimensions, booleans, references or strings
        return "<attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
      case "color": return "<color name=\"" + name + "\">#00000000</color>";
      case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
      case "string": return "<string name=\"" + name + "\">" + name + "</string>";
      case "integer": return "<integer name=\"" + name + "\">0</integer>";
      case "bool": return "<bool name=\"" + name + "\">false</bool>";
      case "style": return "<style name=\"" + name + "\" parent=\"\"/>";
      case "id": return "<item type=\"id\" name=\"" + name + "\"/>";
      case "drawable": return "<drawable name=\"" + name + "\">#00000000</drawable>";
      default: return "<item type=\"" + type + "\" name=\"" + name + "\">@null</item>";
    }
  }

  // ------------------------------------------------------------------ R classes from R.txt

  /** R.txt lines: "int type name 0x7f..." or "int[] styleable Name { 0x.., 0x.. }" -> key "type/name" -> {javaType, value}. */
  static Map<String, String[]> readRtxt(Path f) throws IOException {
    Map<String, String[]> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(f)) {
      line = line.trim();
      if (line.isEmpty()) continue;
      // The limit of 4 keeps a styleable array such as "{ 0x7f010001, 0x7f010002 }" whole in the
      // last field. For example, "int color primary 0x7f050001" becomes "color/primary" -> {"int",
      // "0x7f050001"}. A repeated key keeps its last line.
      String[] p = line.split("\\s+", 4);
      if (p.length < 4) continue;
      m.put(p[1] + "/" + p[2], new String[] {p[0], p[3]});
    }
    return m;
  }

  static int writeLibraryR(String pkg, Path libRtxt, Map<String, String[]> fin, Path srcRoot) throws IOException {
    Map<String, StringBuilder> types = new TreeMap<>();
    int missing = 0;
    // Only the library's own symbol names are kept. Ids come from the final table, because the
    // library's R.txt values were assigned when the library was built on its own.
    for (String key : readRtxt(libRtxt).keySet()) {
      String[] v = fin.get(key);
      if (v == null) { missing++; continue; }
      String type = key.substring(0, key.indexOf('/')), name = key.substring(key.indexOf('/') + 1);
      StringBuilder sb = types.computeIfAbsent(type, k -> new StringBuilder());
      // Array fields are final. Int fields are not, which matches the non-constant ids aapt writes
      // into the app R.
      if (v[0].equals("int[]")) sb.append("    public static final int[] ").append(name).append(" = ").append(v[1]).append(";\n");
      else sb.append("    public static int ").append(name).append(" = ").append(v[1]).append(";\n");
    }
    StringBuilder out = new StringBuilder("/* Generated by build-tools/AndroidResources.java from ").append(libRtxt.getFileName())
        .append(" of ").append(pkg).append(" with the values of the app's final R.txt. */\npackage ").append(pkg)
        .append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> e : types.entrySet())
      out.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
          .append("() {}\n").append(e.getValue()).append("  }\n");
    out.append("}\n");
    // The file goes under the package path inside srcRoot. No aapt R exists for these packages,
    // because main excludes the app and extra packages from libRtxt.
    Path f = srcRoot.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, out);
    return missing;
  }

  // ------------------------------------------------------------------ manifest

  static String mergeManifest(String app, String appPackage, List<Lib> libs) throws IOException {
    // The placeholder is replaced with the app package everywhere in the app manifest, in library
    // manifests below as well.
    String s = app.replace("${applicationId}", appPackage);
    if (!s.contains("<uses-sdk")) {
      String usesSdk = "\n    <uses-sdk android:minSdkVersion=\"" + opt("minSdk", "21") + "\" android:targetSdkVersion=\""
          + opt("targetSdk", "35") + "\"/>";
      // When the manifest has no <uses-sdk>, one is inserted right after the opening <manifest>
      // tag. minSdk defaults to 21 and targetSdk to 35.
      s = s.replaceFirst("(<manifest\\b[^>]*>)", "$1" + Matcher.quoteReplacement(usesSdk));
    }
    if (!Boolean.parseBoolean(opt("mergeLibraryManifests", "false"))) return s;
    // simple merge: copy each library's <application> children (providers, services, receivers,
    // activities) into the app's <application>; components the app declares win; a component declared
    // by several libraries (androidx.startup's InitializationProvider) gets the union of their <meta-data>
    Set<String> appDeclared = new HashSet<>();
    // Every android:name value in the app manifest counts, not only component names, so a library
    // component sharing any such name is skipped.
    Matcher nm = Pattern.compile("android:name=\"([^\"]+)\"").matcher(s);
    while (nm.find()) appDeclared.add(nm.group(1));
    Map<String, String> components = new LinkedHashMap<>();
    // The \1 back-reference ends a component at the first closing tag of the same element kind.
    // Self-closing components match without a body.
    Pattern comp = Pattern.compile("<(activity|provider|service|receiver)\\b[^>]*?(/>|>.*?</\\1>)", Pattern.DOTALL);
    Pattern meta = Pattern.compile("<meta-data\\b[^>]*?/>", Pattern.DOTALL);
    for (Lib l : libs) {
      // Test-scope AARs never contribute components.
      if (l.test()) continue;
      Path m = l.dir().resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      String lm = Files.readString(m).replace("${applicationId}", appPackage);
      Matcher cm = comp.matcher(lm);
      while (cm.find()) {
        // tools: attributes are removed from the copied component text, so the tools namespace is
        // not needed in the merged manifest.
        String c = cm.group().replaceAll("\\s+tools:[A-Za-z]+=\"[^\"]*\"", "");
        Matcher n2 = Pattern.compile("android:name=\"([^\"]+)\"").matcher(c);
        if (!n2.find() || appDeclared.contains(n2.group(1))) continue;
        String name = n2.group(1);
        String prev = components.get(name);
        // The first library to declare a component supplies its attributes and body. Later
        // declarations can only add <meta-data> elements that are not already present as identical
        // text.
        if (prev == null) { components.put(name, c); continue; }
        Matcher mm = meta.matcher(c);
        StringBuilder add = new StringBuilder();
        while (mm.find()) if (!prev.contains(mm.group())) add.append("\n            ").append(mm.group());
        if (add.length() == 0) continue;
        String tag = cm.group(1);
        // A self-closing component is reopened with the new meta-data and a closing tag. Otherwise
        // the meta-data goes just before its last closing tag.
        prev = prev.endsWith("/>") ? prev.substring(0, prev.length() - 2) + ">" + add + "\n        </" + tag + ">"
            : prev.substring(0, prev.lastIndexOf("</" + tag)) + add.toString().trim() + "\n        </" + tag + ">";
        components.put(name, prev);
      }
    }
    if (components.isEmpty()) return s;
    StringBuilder extra = new StringBuilder();
    for (String c : components.values()) extra.append("\n        ").append(c);
    // The components are appended before </application>, or a self-closing <application .../> is
    // expanded to hold them. When neither form exists, the manifest comes back without them.
    if (s.contains("</application>")) return s.replace("</application>", extra + "\n    </application>");
    return s.replaceFirst("<application([^>]*)/>", "<application$1>" + Matcher.quoteReplacement(extra.toString()) + "</application>");
  }

  // ------------------------------------------------------------------ helpers

  static String inputsStamp(List<Path> main, List<Path> test, Path manifest, Path res, Path assets, Path fw, Path all)
      throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-1");
    // Options are sorted so that argument order alone does not change the stamp.
    md.update(new TreeMap<>(OPT).toString().getBytes(StandardCharsets.UTF_8));
    List<Path> files = new ArrayList<>();
    files.addAll(main);
    files.addAll(test);
    files.add(manifest);
    files.add(fw);
    // The individual files inside res and assets are listed in sorted order, so adding, removing
    // or renaming any file changes the stamp.
    for (Path d : List.of(res, assets))
      if (Files.isDirectory(d))
        try (Stream<Path> s = Files.walk(d)) {
          s.filter(Files::isRegularFile).sorted().forEach(files::add);
        }
    for (Path f : files) {
      // Only path, size and modification time are hashed, not content. An edit that keeps both
      // size and mtime goes unnoticed. A missing file contributes its path alone.
      md.update(f.toString().getBytes(StandardCharsets.UTF_8));
      if (Files.exists(f)) {
        md.update(Long.toString(Files.size(f)).getBytes());
        md.update(Long.toString(Files.getLastModifiedTime(f).toMillis()).getBytes());
      }
    }
    String self = opt("tool", null); // this source file: a change to it invalidates the stamp
    if (self != null && Files.exists(Paths.get(self))) md.update(Files.readAllBytes(Paths.get(self)));
    return HexFormat.of().formatHex(md.digest());
  }

  static List<Path> xmlFiles(Path res) throws IOException {
    if (!Files.isDirectory(res)) return List.of();
    try (Stream<Path> s = Files.walk(res, 2)) {
      return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).sorted().collect(Collectors.toList());
    }
  }

  static String summarize(List<String> names) {
    Map<String, List<String>> byType = new TreeMap<>();
    // Names are grouped by their type prefix. A type with more than six names shows the first six
    // followed by "...". For example, "attr x2 [lStar, x]; ".
    for (String n : names) byType.computeIfAbsent(n.substring(0, n.indexOf('/')), k -> new ArrayList<>()).add(n.substring(n.indexOf('/') + 1));
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, List<String>> e : byType.entrySet()) {
      List<String> v = e.getValue();
      sb.append(e.getKey()).append(" x").append(v.size()).append(" ").append(v.size() <= 6 ? v : v.subList(0, 6) + "...").append("; ");
    }
    return sb.toString();
  }

  static List<String> splitList(String s) {
    List<String> r = new ArrayList<>();
    // Commas, colons and whitespace all separate items, and empty pieces are dropped.
    for (String x : s.split("[,:\\s]+")) if (!x.isBlank()) r.add(x.trim());
    return r;
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) {
      // Empty subfolders do not count: only a regular file somewhere below makes the directory
      // non-empty.
      return s.noneMatch(Files::isRegularFile);
    }
  }

  static void copyTree(Path src, Path dst, boolean overwrite) throws IOException {
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        Path o = dst.resolve(src.relativize(f).toString());
        // With overwrite=false the first copy of a relative path is kept.
        if (!overwrite && Files.exists(o)) continue;
        Files.createDirectories(o.getParent());
        Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Files are deleted on visit and each directory after its contents, since a directory must be
    // empty before it can be deleted.
    Files.walkFileTree(d, new SimpleFileVisitor<>() {
      @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException {
        Files.delete(f);
        return FileVisitResult.CONTINUE;
      }

      @Override public FileVisitResult postVisitDirectory(Path dir, IOException e) throws IOException {
        Files.delete(dir);
        return FileVisitResult.CONTINUE;
      }
    });
  }

  static void run(List<String> cmd, Path logFile, boolean failOnError) throws Exception {
    // stderr is merged into stdout and sent to the log file, so the full output stays on disk
    // whatever happens next.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(logFile.toFile()).start();
    int rc = p.waitFor();
    String outText = Files.readString(logFile);
    // aapt v1 prints "ResourceType W ... entry count inconsistent" for the supplement: expected noise
    String shown = outText.lines().filter(l -> !l.contains("ResourceType W") && !l.startsWith("warning: Package not found for resource #01")
        && !l.isBlank()).collect(Collectors.joining("\n"));
    if (rc != 0 && failOnError) {
      System.err.println(shown);
      fail(cmd.get(0) + " " + cmd.get(1) + " failed (exit " + rc + "), full log: " + logFile);
    }
    if (!shown.isBlank() && Boolean.parseBoolean(opt("verbose", "false"))) System.out.println(shown);
  }

  static void fail(String msg) {
    System.err.println("[android-resources] ERROR: " + msg);
    // The JVM exits here, so callers never continue after fail, even though it is declared to
    // return void.
    System.exit(1);
  }
}
