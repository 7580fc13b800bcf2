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
    float x = 1.0 - p;
    if (uv.x < x) return A(vec2(uv.x / max(x, 0.001), uv.y)) * (1.0 - p * 0.5);
    return B(vec2((uv.x - x) / max(p, 0.001), uv.y)) * (0.5 + p * 0.5);
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
