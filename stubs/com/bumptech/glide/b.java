// Stand-in for Glide's options factory.
package com.bumptech.glide;

public interface b {
    Object build();
}
