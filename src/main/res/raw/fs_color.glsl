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
    return p < 0.5 ? mix(A(uv), bgcolor, p * 2.0) : mix(bgcolor, B(uv), p * 2.0 - 1.0);
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
