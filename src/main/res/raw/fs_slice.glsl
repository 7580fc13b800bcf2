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
    float d = mod(floor(uv.y * 6.0), 2.0) == 0.0 ? 1.0 : -1.0;
    vec2 q = uv + vec2(d * p, 0.0);
    return inside(q) ? A(q) : B(uv);
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
