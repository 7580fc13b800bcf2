/*
 * Turns OpenGL ES 2.0 shader source into compiled shader and linked program objects, and reports
 * any failure as handle 0. loadShader reads a raw resource as text and passes it to compileShader.
 * Vertex and fragment shader handles are then joined by linkProgram. The GL calls need a current
 * GL context on the calling thread.
 */
package app.slideshow.effect;

import android.content.Context;
import android.content.res.Resources;
import android.opengl.GLES20;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;


public final class ShaderLoader {

    /**
     * Single shared instance; the class has no fields, so no state carries over between calls.
     */
    public static final ShaderLoader INSTANCE = new ShaderLoader();

    /**
     * Returns a linked program handle, or 0 if creation or linking fails. The two shaders are
     * attached but neither detached nor deleted here, so the caller still owns them.
     */
    public final int linkProgram(int vertexProgram, int fragmentProgram) {
        int program = GLES20.glCreateProgram();
        if (program == 0) {
            return 0;
        }
        GLES20.glAttachShader(program, vertexProgram);
        GLES20.glAttachShader(program, fragmentProgram);
        GLES20.glLinkProgram(program);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] != 0) {
            return program;
        }
        GLES20.glDeleteProgram(program);
        return 0;
    }

    /**
     * Returns a compiled shader handle, or 0. A shader that fails to compile is deleted before
     * returning, so it does not linger.
     */
    public final int compileShader(int shaderType, @org.jetbrains.annotations.Nullable String source) {
        int shader = GLES20.glCreateShader(shaderType);
        if (shader == 0) {
            return 0;
        }
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] != 0) {
            return shader;
        }
        GLES20.glDeleteShader(shader);
        return 0;
    }

    // Compiles a shader whose source is read from a raw resource.
    public final int loadShader(@org.jetbrains.annotations.Nullable Context context, int shaderType, int resourceId) {
        return compileShader(shaderType, readRawResource(context, resourceId));
    }

    public final String readRawResource(@org.jetbrains.annotations.NotNull Context context, int resourceId) {
        StringBuilder sb = new StringBuilder();
        try {
            Resources resources = context.getResources();
            InputStream inputStream = resources.openRawResource(resourceId);
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            try {
                // Every line, including the last, gets \r\n appended, so a resource with lines a
                // and b yields a\r\nb\r\n.
                while (true) {
                    String str = br.readLine();
                    if (str == null) {
                        br.close();
                        return sb.toString();
                    }
                    sb.append(str);
                    sb.append("\r\n");
                }
            } catch (Throwable th) {
                br.close();
                throw th;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            return "";
        }
    }

}
