/*
 * Merges aar dependencies into the Maven build and produces the resource outputs that Robolectric
 * tests read. Each subfolder of build/aars is a scope: jars from aars under the one named test go
 * into test-classes and stop there, while every other scope's aars go into classes and also feed
 * the resource step. That step gathers the app's res folder, then each library's non-empty res
 * folder and the package of each library with a non-empty R.txt, and runs one aapt call. The
 * properties file is written only after aapt succeeds.
 */
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven in generate-sources: unpacks the aars that maven-dependency-plugin copied
 * (their classes into the class folders), runs Debian's aapt v1 on the app's and the libraries'
 * resources to make R and the resource package, and writes Robolectric's test_config.properties.
 * Arguments: project folder, build folder, folder for the generated R sources.
 */
public class PrepareAndroid {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // Made absolute so the paths written into the properties file still resolve when tests run
        // from another working directory.
        Path base = Path.of(args[0]).toAbsolutePath();
        Path build = Path.of(args[1]).toAbsolutePath();
        Path rDir = Path.of(args[2]).toAbsolutePath();
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        resDirs.add(base.resolve("src/main/res").toString());

        File[] scopes = build.resolve("aars").toFile().listFiles();
        // listFiles gives null when build/aars is missing; the loop then runs zero times and aapt
        // still runs on the app's resources alone.
        for (File scope : scopes == null ? new File[0] : scopes) {
            boolean test = scope.getName().equals("test");
            Path classes = build.resolve(test ? "test-classes" : "classes");
            File[] aars = scope.listFiles((d, n) -> n.endsWith(".aar"));
            for (File aar : aars == null ? new File[0] : aars) {
                Path out = build.resolve("aar").resolve(aar.getName().replace(".aar", ""));
                unzip(aar.toPath(), out);
                File[] jars = out.resolve("libs").toFile().listFiles((d, n) -> n.endsWith(".jar"));
                List<File> allJars = new ArrayList<>(List.of(out.resolve("classes.jar").toFile()));
                if (jars != null) {
                    allJars.addAll(List.of(jars));
                }
                for (File jar : allJars) {
                    // An aar may lack classes.jar, so each listed jar is checked before unpacking.
                    if (jar.exists()) {
                        unzip(jar.toPath(), classes);
                    }
                }
                if (test) {
                    continue;
                }
                File res = out.resolve("res").toFile();
                // Empty res folders are not passed to aapt.
                if (res.isDirectory() && res.list().length > 0) {
                    resDirs.add(res.toString());
                }
                Path rTxt = out.resolve("R.txt");
                String pkg = packageOf(out.resolve("AndroidManifest.xml"));
                // Only libraries that declare resources, shown by a non-empty R.txt, get an R
                // class of their own generated.
                if (Files.exists(rTxt) && Files.size(rTxt) > 0 && !pkg.equals("androidx.cardview")) {
                    packages.add(pkg);
                }
            }
        }

        Files.createDirectories(rDir);
        Path apk = build.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", rDir.toString(), "-F", apk.toString()));
        // aapt gives the first -S folder that matches precedence, so the app's res, added first,
        // overrides library resources of the same name.
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            // With these, aapt also writes an R class for each listed package, carrying the same
            // ids as the app's R.
            cmd.add(String.join(":", packages));
        }
        // inheritIO sends aapt's output to the build log; a nonzero exit fails the build step.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_custom_package=rox.spirit.level\n");
    }

    static String packageOf(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Takes the first package attribute anywhere in the text; gives "" when there is none.
        return m.find() ? m.group(1) : "";
    }

    /** Extracts every entry of a zip below the folder, signature files aside. */
    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                // normalize then startsWith skips any entry, such as one named ../x, that would
                // land outside the target folder.
                Path target = into.resolve(name).normalize();
                if (e.isDirectory() || !target.startsWith(into) || name.startsWith("META-INF/MANIFEST")
                        || name.matches("META-INF/.*\\.(SF|RSA|DSA)")) {
                    continue;
                }
                Files.createDirectories(target.getParent());
                // Copies only the current entry's bytes, since ZipInputStream ends each read at
                // the entry boundary.
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
