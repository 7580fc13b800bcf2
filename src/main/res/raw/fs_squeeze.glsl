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
    float y = 1.0 - p;
    if (uv.y < y) return A(vec2(uv.x, uv.y / max(y, 0.001)));
    return B(vec2(uv.x, (uv.y - y) / max(p, 0.001)));
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
