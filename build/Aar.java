/*
 * Unpacks the AAR archives named on the command line, copies their classes into the build output
 * and collects each AAR's res directory and manifest package. It then runs aapt once to generate R
 * sources and a packaged resource file, and writes a test config pointing at them. unpackAll fills
 * the resDirs and packages lists that main later turns into -S and --extra-packages arguments.
 * Both unpackAll calls must therefore finish before the aapt command is built.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build helper run by maven-antrun: unpacks each AAR, puts its classes into target/classes (test
 * scope into target/test-classes), runs aapt once over the app's and the AARs' resources to make R
 * and target/resources.ap_, and writes Robolectric's test_config.properties.
 * Arguments: basedir, main AARs, test AARs (each list joined by the path separator).
 */
public class Aar {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // A missing argument becomes "", which unpackAll skips because splitting it yields only
        // one empty piece.
        unpackAll(args.length > 1 ? args[1] : "", target.resolve("classes"), target, resDirs, packages);
        // Test AARs feed the same resDirs and packages lists, so aapt compiles main and test
        // resources together into one R and one resources.ap_.
        unpackAll(args.length > 2 ? args[2] : "", target.resolve("test-classes"), target, resDirs, packages);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -f overwrites existing outputs and -m puts R under package directories inside -J.
        // --auto-add-overlay lets the later -S directories add new resources. With several -S
        // directories aapt gives the leftmost match precedence, so the app's own res overrides any
        // AAR's.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        // --extra-packages makes aapt also emit an R class for each AAR package, e.g. "a.b:c.d".
        // It is left out when no AAR manifest yielded a package.
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log. waitFor blocks until aapt exits, and any
        // non-zero exit code aborts with the full command in the message.
        Process process = new ProcessBuilder(cmd).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        }
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The properties file points the tests at the app's source manifest and at the
        // resources.ap_ aapt has just written; the package is fixed.
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=app.ellerel.vpn\n");
    }

    static void unpackAll(String list, Path classes, Path target, List<String> resDirs, List<String> packages) throws IOException {
        // Splits on the platform path separator (":" on Unix), so an empty list or doubled
        // separator gives empty pieces, which are skipped.
        for (String aar : list.split(java.io.File.pathSeparator)) {
            if (aar.isEmpty()) {
                continue;
            }
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            // The whole AAR is unpacked first so that classes.jar, libs and res exist on disk for
            // the steps below.
            unzip(Files.newInputStream(Paths.get(aar)), dir);
            Path jar = dir.resolve("classes.jar");
            if (Files.exists(jar)) {
                // Jar entries land directly in the classes directory with REPLACE_EXISTING, so a
                // later jar's file replaces an earlier one of the same name.
                unzip(Files.newInputStream(jar), classes);
            }
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> jars = Files.list(libs)) {
                    // The Iterable cast lets a for-each run over the stream. Files.list is not
                    // recursive, so only jars directly inside libs are taken.
                    for (Path lib : (Iterable<Path>) jars::iterator) {
                        if (lib.toString().endsWith(".jar")) {
                            unzip(Files.newInputStream(lib), classes);
                        }
                    }
                }
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // Ids are rewritten before the directory is listed, so aapt reads the fixed files.
                fixIds(res);
                resDirs.add(res.toString());
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Takes the first package="..." attribute in the manifest text. A manifest without
                // one adds no package.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find() && !packages.contains(m.group(1))) {
                    packages.add(m.group(1));
                }
            }
        }
    }

    /** aapt from Android 10 rejects <id name=".."/> in values files: rewrite it as an id item. */
    static void fixIds(Path res) throws IOException {
        // Files.walk is recursive, so values folders at any depth under res are visited.
        try (Stream<Path> files = Files.walk(res)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Only .xml files whose parent folder name starts with "values" are touched, e.g.
                // values/ids.xml or values-v21/x.xml.
                if (file.getParent().getFileName().toString().startsWith("values") && file.toString().endsWith(".xml")) {
                    String text = Files.readString(file, StandardCharsets.UTF_8);
                    // Example: <id name="foo" /> becomes <item type="id" name="foo"/>. Only the
                    // self-closing form with a single name attribute matches.
                    String fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // Files are written back only when something changed, so untouched files keep
                    // their contents and timestamps.
                    if (!fixed.equals(text)) {
                        Files.writeString(file, fixed, StandardCharsets.UTF_8);
                    }
                }
            }
        }
    }

    static void unzip(InputStream in, Path to) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // normalize folds ".." steps, so an entry like "a/../../x" resolves outside the
                // destination.
                Path out = to.resolve(entry.getName()).normalize();
                // Entries whose resolved path is not under the destination are skipped instead of
                // written.
                if (!out.startsWith(to)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Parents are created for every file because archives may omit directory
                    // entries.
                    Files.createDirectories(out.getParent());
                    // Files.copy reads only the current entry's bytes from the ZipInputStream.
                    // REPLACE_EXISTING lets re-runs overwrite earlier output.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
