// Stand-in for Mp4Composer's GlFilter (com.daasuu.mp4compose.filter): the OpenGL ES 2 program a
// composer draws each frame with; a subclass sets its own uniforms in onDraw. The composer stand-in
// never draws: no GL context exists on these machines.
package com.daasuu.mp4compose.filter;

import android.opengl.GLES20;

import java.util.HashMap;

public class GlFilter {

    public static final String DEFAULT_VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "uniform mat4 uSTMatrix;\n"
                    + "uniform float aspectRatio;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying highp vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * aPosition;\n"
                    + "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n"
                    + "}\n";

    private final String vertexShaderSource;
    private final String fragmentShaderSource;
    private final HashMap<String, Integer> handleMap = new HashMap<>();
    private int program;
    private int frameWidth;
    private int frameHeight;

    public GlFilter(String vertexShaderSource, String fragmentShaderSource) {
        this.vertexShaderSource = vertexShaderSource;
        this.fragmentShaderSource = fragmentShaderSource;
    }

    public void setup() {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, vertexShaderSource));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource));
        GLES20.glLinkProgram(program);
    }

    /**
     * Compile and link status go unchecked here, unlike Mp4Composer's GlFilter, which throws when
     * a shader or program fails.
     */
    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    protected int getFrameWidth() {
        return frameWidth;
    }

    protected int getFrameHeight() {
        return frameHeight;
    }

    protected final int getHandle(String name) {
        Integer value = handleMap.get(name);
        if (value != null) return value;
        int location = GLES20.glGetAttribLocation(program, name);
        // A name that is neither an attribute nor a uniform is cached and returned as -1 here,
        // whereas Mp4Composer's GlFilter throws for it.
        if (location == -1) location = GLES20.glGetUniformLocation(program, name);
        handleMap.put(name, location);
        return location;
    }

    protected void onDraw() {
    }

    public void release() {
        GLES20.glDeleteProgram(program);
        program = 0;
        handleMap.clear();
    }
}
