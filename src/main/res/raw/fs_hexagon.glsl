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
    vec2 s = vec2(1.0, 1.732);
    vec2 a = mod(uv * 8.0, s) - s * 0.5;
    vec2 b = mod(uv * 8.0 - s * 0.5, s) - s * 0.5;
    vec2 g = abs(dot(a, a) < dot(b, b) ? a : b);
    return max(dot(g, vec2(0.5, 0.866)), g.x) < p * 0.6 ? B(uv) : A(uv);
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
