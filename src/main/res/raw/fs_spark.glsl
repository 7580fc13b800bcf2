#version 100
#ifdef GL_FRAGMENT_PRECISION_HIGH
precision highp float;
#else
precision mediump float;
#endif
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
    float p = progress * 1.2 - 0.1;
    float r = rand(floor(uv * 200.0));
    float m = step(r, p);
    return mix(A(uv), B(uv), m) + vec4(1.0) * (step(r, p + 0.05) - m);
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
