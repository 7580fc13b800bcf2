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
    float r = 0.01 * sin(p * 3.14159);
    vec4 c = vec4(0.0);
    for (int i = 0; i < 4; i++) {
        vec2 o = vec2(i == 0 ? r : i == 1 ? -r : 0.0, i == 2 ? r : i == 3 ? -r : 0.0);
        c += mix(A(uv + o), B(uv + o), p) * 0.25;
    }
    return c;
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
