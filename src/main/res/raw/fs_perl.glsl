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
    float d = distance(uv, vec2(0.5));
    float r = p * 0.84 - 0.04;
    return mix(A(uv), B(uv), step(d, r)) + (1.0 - smoothstep(0.0, 0.02, abs(d - r))) * 0.5 * (1.0 - p);
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
