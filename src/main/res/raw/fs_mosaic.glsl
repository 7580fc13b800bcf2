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
float rand(vec2 c) { return fract(sin(dot(c, vec2(12.9898, 78.233))) * 43758.5453); }

vec4 transition(vec2 uv) {
    float p = progress;
    vec2 c = floor(uv * 24.0);
    vec2 q = (c + 0.5) / 24.0;
    vec4 m = rand(c) < p ? B(q) : A(q);
    return mix(m, mix(A(uv), B(uv), p), 1.0 - sin(p * 3.14159));
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
