/*
 * Holds a literal text fragment that can be built up by appending characters or strings, replaced
 * whole, and read back.
 */
package com.mob.web;

public class LiteralPart implements MatchingPart, OptionalPart {

    /**
     * Starts empty, but each constructor overwrites it.
     */
    protected String literalString = "";

    public LiteralPart(Character c) {
        // Concatenating with an empty string turns a null Character into the text "null".
        literalString = "" + c;
    }

    public LiteralPart(String s) {
        literalString = s;
    }

    public void append(String s) {
        literalString = literalString + s;
    }

    public void append(Character c) {
        literalString = literalString + c;
    }

    public void reset(String s) {
        literalString = s;
    }

    public String getString() {
        return literalString;
    }

    public String toString() {
        return literalString;
    }

    /**
     * Always reports optional, whatever setOptional was called with.
     */
    @Override
    public boolean getOptional() {
        return true;
    }

    @Override
    public void setOptional(boolean value) {
        // True drops the last character, so "abc" becomes "ab"; false, or an empty literal, leaves
        // it unchanged.
        if (value && literalString.length() > 0) {
            literalString = literalString.substring(0, literalString.length() - 1);
        }
    }
}
