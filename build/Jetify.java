/*
 * Command-line entry point that pairs its arguments into input and output files and runs the
 * Jetifier processor, built from the library's default configuration, over every pair in a single
 * transform call.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/** Rewrites pre-AndroidX AARs to AndroidX (classes and resources): Jetify in1 out1 [in2 out2 ...]. */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new LinkedHashSet<>();
        // Arguments are read two at a time; with an odd count the last one is ignored, and with
        // none an empty set is transformed.
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(files, true, false);
    }
}
