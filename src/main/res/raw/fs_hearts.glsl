#version 100
precision mediump float;
varying vec2 textureCoordinate;
varying vec2 textureCoordinate2;
uniform sampler2D inputImageTexture;
uniform sampler2D inputImageTexture2;
uniform float progress;
uniform vec4 bgcolor;
uniform sampler2D withTexture;
vec4 A(vec2 p) { return texture2D(inputImageTexture, p); }
vec4 B(vec2 p) { return texture2D(inputImageTexture2, p); }

vec4 transition(vec2 uv) {
    float p = progress;
    float m = texture2D(withTexture, uv).r;
    return mix(A(uv), B(uv), smoothstep(m - 0.05, m + 0.05, p * 1.2 - 0.1));
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
