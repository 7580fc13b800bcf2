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
bool inside(vec2 q) { return q.x >= 0.0 && q.y >= 0.0 && q.x <= 1.0 && q.y <= 1.0; }

vec4 transition(vec2 uv) {
    float p = progress;
    vec2 qa = uv + vec2(p, 0.0);
    vec2 qb = uv - vec2(1.0 - p, 0.0);
    if (inside(qb) && p >= 0.5) return B(qb);
    if (inside(qa)) return A(qa) * (1.0 - p * 0.5);
    return inside(qb) ? B(qb) : bgcolor;
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
