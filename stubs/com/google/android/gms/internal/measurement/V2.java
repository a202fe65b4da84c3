// Stand-in for the measurement flags of group V2: typed defaults, each overridable.
package com.google.android.gms.internal.measurement;

public interface V2 {
    Flag<Long> b0 = new Flag<>(0L), y = new Flag<>(0L), a0 = new Flag<>(0L), k = new Flag<>(0L), X = new Flag<>(0L), r = new Flag<>(0L), m = new Flag<>(0L), D = new Flag<>(0L), e = new Flag<>(0L), q = new Flag<>(0L), o = new Flag<>(0L), s = new Flag<>(0L), L = new Flag<>(0L), d = new Flag<>(0L), M = new Flag<>(0L), n = new Flag<>(0L), v = new Flag<>(0L), V = new Flag<>(0L), U = new Flag<>(0L), T = new Flag<>(0L), S = new Flag<>(0L), W = new Flag<>(0L), p = new Flag<>(0L), Y = new Flag<>(0L), d0 = new Flag<>(0L), N = new Flag<>(0L), b = new Flag<>(0L), B = new Flag<>(0L), P = new Flag<>(0L), x = new Flag<>(0L), h = new Flag<>(0L), F = new Flag<>(0L), w = new Flag<>(0L), O = new Flag<>(0L), C = new Flag<>(0L);
    Flag<String> g = new Flag<>(""), K = new Flag<>(""), I = new Flag<>(""), G = new Flag<>(""), l = new Flag<>(""), c0 = new Flag<>("");
}
