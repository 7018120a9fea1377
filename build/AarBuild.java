// Build step run by Maven (exec-maven-plugin, generate-sources): does what the Android Gradle plugin would.
// Unpacks the classes of each AAR in <buildDir>/aars into <buildDir>/classes, makes their resources readable
// to Debian's aapt, runs aapt over the app's and the libraries' resources (R classes and resources.ap_), and
// writes the test_config.properties that points Robolectric at the result.
// Usage: java build/AarBuild.java <projectDir> <buildDir> <framework-res.apk>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarBuild {
    public static void main(String[] args) throws Exception {
        // All three arguments are required; with fewer, args[...] throws before anything is
        // written.
        Path project = Paths.get(args[0]), build = Paths.get(args[1]);
        String frameworkRes = args[2];
        Path classes = build.resolve("classes"), aarRes = build.resolve("aar-res");
        Files.createDirectories(classes);
        List<String> resDirs = new ArrayList<>();
        // The TreeSet drops duplicate package names and sorts them, so the --extra-packages list
        // stays the same from run to run.
        Set<String> packages = new TreeSet<>();
        // The aars directory must exist, because listFiles returns null when it is missing and the
        // sort below then throws.
        File[] aars = build.resolve("aars").toFile().listFiles((d, n) -> n.endsWith(".aar"));
        // Sorting by file name fixes both the -S order and which AAR's class file wins when two
        // jars hold the same path.
        Arrays.sort(aars);
        for (File aar : aars) {
            String name = aar.getName().replaceFirst("\\.aar$", "");
            Path res = aarRes.resolve(name).resolve("res");
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Matches classes.jar and any jar under libs/, nested folders included; all of
                    // them go into the one shared classes directory.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        // substring(4) drops "res/", so res/values/x.xml lands at
                        // aar-res/<name>/res/values/x.xml.
                        Path out = res.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only XML goes through aapt1; images and other binary resources are
                        // copied byte for byte.
                        if (n.endsWith(".xml")) data = aapt1(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Files.write(out, data);
                    } else if (n.equals("AndroidManifest.xml")) {
                        String manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                        // Only AARs with a non-empty R.txt get an R class; a size of -1, which
                        // ZipEntry uses when the size is unknown, is also left out.
                        if (m.find() && zip.getEntry("R.txt") != null && zip.getEntry("R.txt").getSize() > 0) packages.add(m.group(1));
                    }
                }
            }
            if (Files.isDirectory(res)) resDirs.add(res.toString());
        }
        Path gen = build.resolve("generated-sources/aapt"), assets = build.resolve("assets");
        Files.createDirectories(gen);
        Files.createDirectories(assets);
        Path manifest = project.resolve("src/main/AndroidManifest.xml"), apk = build.resolve("resources.ap_");
        // aapt takes the first match among several -S directories, so the app's own res, given
        // first, overrides the library resources added after it. --auto-add-overlay lets those
        // libraries bring names the app lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "-M", manifest.toString(),
                "-I", frameworkRes, "--auto-add-overlay", "-J", gen.toString(), "-F", apk.toString(),
                "--custom-package", "com.syvazo.live.livecricketscore2024.valam", "-S", project.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.add("--extra-packages");
        // Each colon-separated package gets its own R class with the same ids as the custom
        // package.
        cmd.add(String.join(":", packages));
        // inheritIO puts aapt's messages in the build log; a non-zero exit stops the step before
        // the config is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Robolectric looks for com/android/tools/test_config.properties on the test classpath,
        // which test-classes is part of.
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk + "\nandroid_merged_manifest=" + manifest
                + "\nandroid_merged_assets=" + assets + "\n");
    }

    /**
     * Reads the nested jar straight from the AAR's entry stream, without writing it to disk first.
     */
    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // Per-jar manifests and signature files directly under META-INF are skipped, since
            // every jar would write to the same names. Other META-INF entries are kept.
            if (e.isDirectory() || e.getName().endsWith("module-info.class") || e.getName().matches("META-INF/[^/]*\\.(MF|SF|RSA|DSA)")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // Copies only the current entry's bytes; REPLACE_EXISTING lets a later jar overwrite a
            // class that an earlier one already wrote.
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // Rewrites the aapt2-only syntax that Android 10's aapt rejects.
    static String aapt1(String path, String xml) {
        // This prefix also catches qualified folders such as values-v21.
        if (path.startsWith("res/values")) {
            // For example, <id name="foo"/> becomes <item type="id" name="foo"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // The format attribute is dropped only when it comes right before an android: name,
            // e.g. <attr format="reference" name="android:x"> becomes <attr name="android:x">.
            xml = xml.replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
        } else if (path.startsWith("res/layout")) {
            // This is a plain text replace, so every "@id/ value in a layout, e.g.
            // layout_below="@id/title", declares the id if it doesn't exist.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        // XML under any other folder is returned unchanged.
        return xml;
    }
}
