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
    vec2 g = abs(fract(uv * 8.0) - 0.5);
    return 0.5 - min(g.x, g.y) < p * 0.6 - 0.05 ? B(uv) : A(uv);
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
