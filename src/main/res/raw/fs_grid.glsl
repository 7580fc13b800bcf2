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
    vec2 c = floor(uv * 5.0);
    float o = (c.x + c.y) / 8.0;
    return mix(A(uv), B(uv), smoothstep(o, o + 0.2, p * 1.2));
}

void main() {
    gl_FragColor = transition(textureCoordinate);
}
