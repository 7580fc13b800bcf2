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
    // The heart of size s (none at 0, the whole picture at 2), its inequality times s^6.
    vec2 h = (uv - vec2(0.5, 0.45)) * vec2(1.0, -1.0);
    float s = p * 2.0;
    float a = dot(h, h) - 0.25 * s * s;
    return a * a * a - h.x * h.x * h.y * h.y * h.y * 0.5 * s < 0.0 ? B(uv) : A(uv);
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
