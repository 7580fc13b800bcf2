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
    float r = rand(vec2(0.0, uv.y));
    return mix(A(uv), B(uv), smoothstep(-0.2, 0.0, p * 1.4 - 0.2 - (1.0 - uv.x) * 0.8 - r * 0.2));
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
