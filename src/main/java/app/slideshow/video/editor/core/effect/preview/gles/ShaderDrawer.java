package app.slideshow.video.editor.core.effect.preview.gles;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Draws the full-frame quad with one transition program (the attributes and uniforms of
 * res/raw/vertex_shader and the fs_* shaders) into the current EGL surface.
 */
public final class ShaderDrawer {
    private final int program;
    private final FloatBuffer vertexBuffer = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f);
    private final FloatBuffer texCoordBuffer = floats(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f);
    private final float[] matrix = new float[16];
    private final Map<String, int[]> textures = new LinkedHashMap<>();
    private final float[] bgColor = {0f, 0f, 0f, 1f};
    private float progress;

    public ShaderDrawer(int program) {
        this.program = program;
        Matrix.setIdentityM(matrix, 0);
    }

    private static FloatBuffer floats(float... values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /** Binds textureId on the given unit to the sampler uniform of that name. */
    public void setTexture(String uniform, int unit, int textureId) {
        textures.put(uniform, new int[]{unit, textureId});
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setBackground(float red, float green, float blue) {
        bgColor[0] = red;
        bgColor[1] = green;
        bgColor[2] = blue;
    }

    public void draw() {
        GLES20.glUseProgram(program);
        attribute("position", vertexBuffer);
        attribute("inputTextureCoordinate", texCoordBuffer);
        attribute("inputTextureCoordinate2", texCoordBuffer);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "u_Matrix"), 1, false, matrix, 0);
        for (Map.Entry<String, int[]> texture : textures.entrySet()) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + texture.getValue()[0]);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.getValue()[1]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, texture.getKey()), texture.getValue()[0]);
        }
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "progress"), progress);
        GLES20.glUniform4fv(GLES20.glGetUniformLocation(program, "bgcolor"), 1, bgColor, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private void attribute(String name, FloatBuffer buffer) {
        int location = GLES20.glGetAttribLocation(program, name);
        if (location >= 0) {
            buffer.position(0);
            GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT, false, 0, buffer);
            GLES20.glEnableVertexAttribArray(location);
        }
    }
}
