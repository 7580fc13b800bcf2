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
    vec2 d = uv - 0.5;
    float a = sin(p * 3.14159) * 6.0 * max(0.0, 0.7 - length(d));
    vec2 q = mat2(cos(a), -sin(a), sin(a), cos(a)) * d + 0.5;
    return mix(A(q), B(q), p);
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
