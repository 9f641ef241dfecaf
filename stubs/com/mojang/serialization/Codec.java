package com.mojang.serialization;

/** Stand-in for DataFixerUpper's Codec. */
public interface Codec<A> {
    /**
     * Encodes nothing, unlike DataFixerUpper's boolean codec.
     */
    Codec<Boolean> BOOL = new Codec<>() {};
}
