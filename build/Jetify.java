import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Rewrites the AARs that were built against the old support library (android.support.*) to
 * AndroidX, as the Jetifier of an Android Gradle build does. Reads the AAR list that
 * dependency:build-classpath wrote and writes the same list with the jetified copies in place.
 * usage: java -cp <jetifier> build/Jetify.java <aar list> <out dir> <out list>
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Path outDir = Path.of(args[1]);
        Files.createDirectories(outDir);
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        List<String> result = new ArrayList<>();
        for (String aar : Files.readString(Path.of(args[0])).trim().split(":")) {
            if (aar.isEmpty() || aar.contains("/androidx/") || !usesSupportLibrary(new File(aar))) {
                result.add(aar);
                continue;
            }
            File to = outDir.resolve(new File(aar).getName()).toFile();
            processor.transform2(Collections.singleton(new FileMapping(new File(aar), to)), true, false);
            System.out.println("jetified " + to.getName());
            result.add(to.getPath());
        }
        Files.writeString(Path.of(args[2]), String.join(":", result));
    }

    private static boolean usesSupportLibrary(File aar) throws Exception {
        try (ZipFile zip = new ZipFile(aar)) {
            ZipEntry classes = zip.getEntry("classes.jar");
            if (classes == null) {
                return false;
            }
            try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(classes))) {
                for (ZipEntry e = jar.getNextEntry(); e != null; e = jar.getNextEntry()) {
                    if (e.getName().endsWith(".class")
                            && new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
