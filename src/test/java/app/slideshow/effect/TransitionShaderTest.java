/*
 * Runs the external glslangValidator on every .glsl file under src/main/res/raw and collects the
 * output of each file that fails. The test passes only if that collection is empty. The fixed
 * count of 62 makes the test fail when shaders are added or removed.
 */
package app.slideshow.effect;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Every transition shader (GLSL ES 1.00) compiles with Debian's glslangValidator. */
public class TransitionShaderTest {

    @Test
    public void everyShaderCompiles() throws Exception {
        File[] shaders = new File("src/main/res/raw").listFiles((dir, name) -> name.endsWith(".glsl"));
        // Sorting fixes the order in which failures appear in the message.
        Arrays.sort(shaders);
        assertEquals(62, shaders.length);
        StringBuilder failures = new StringBuilder();
        for (File shader : shaders) {
            // Files whose name starts with "vertex" are checked as vertex shaders, and every other
            // file as a fragment shader.
            String stage = shader.getName().startsWith("vertex") ? "vert" : "frag";
            Process process = new ProcessBuilder("glslangValidator", "-S", stage, shader.getPath()).redirectErrorStream(true).start();
            // The merged output is read to the end before waitFor. Otherwise a full pipe could
            // block the validator.
            String log = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) failures.append(shader.getName()).append(": ").append(log);
        }
        // Comparing with the empty string puts every failing file and its log into the assertion
        // message.
        assertEquals("", failures.toString());
    }
}
