#version 100
precision mediump float;
varying vec2 textureCoordinate;
varying vec2 textureCoordinate2;
uniform sampler2D inputImageTexture;
uniform sampler2D inputImageTexture2;
uniform float progress;
uniform vec4 bgcolor;
vec4 A(vec2 p) { return texture2D(inputImageTexture, p); }
vec4 B(vec2 p) { return texture2D(inputImageTexture2, p); }

vec4 transition(vec2 uv) {
    float p = progress;
    float x = (1.0 - p) * 1.1;
    if (uv.x > x) return B(uv);
    return A(uv) * (1.0 - smoothstep(x - 0.1, x, uv.x) * 0.4);
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
