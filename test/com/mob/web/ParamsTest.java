/*
 * Checks how Visit and WebHit read one request where n repeats with one non-number and s is a
 * word. Values that are no number are skipped in lists or replaced by defaults.
 */
package com.mob.web;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.Iterables;

import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class ParamsTest {

    private final HttpServletRequest request = FakeRequest.with("n", "4", "n", "x", "n", "5", "s", "abc");

    @Test
    public void visitSkipsOrDefaultsValuesThatAreNoNumber() {
        Visit visit = new Visit(request, null);
        // "x" is dropped, so the list keeps 4 and 5 in request order.
        assertEquals(Arrays.asList(4, 5), visit.getIntegerList("n"));
        // getParameter gives only the first value of n, "4".
        assertEquals(4, visit.getInt("n"));
        // "abc" is no integer, so getInt falls back to 0 and getInteger to null.
        assertEquals(0, visit.getInt("s"));
        assertEquals(null, visit.getInteger("s"));
        assertEquals("", visit.getStringSafe("missing"));
    }

    @Test
    public void webHitSkipsOrDefaultsValuesThatAreNoNumber() {
        WebHit hit = new WebHit(request, null);
        assertEquals(Arrays.asList(4, 5), hit.getIntListParam("n"));
        // The test expects the given default, 7, when s holds no number.
        assertEquals(Integer.valueOf(7), hit.getIntParam("s", 7));
        assertEquals(Integer.valueOf(0), hit.getIntParam("missing"));
        assertEquals(Float.valueOf(4f), hit.getFloatParam("n"));
    }

    @Test
    public void prefixFilter() {
        Iterable<String> kept = Iterables.filter(Arrays.asList("abc", "xab", "ab"), C.prefixFilter("ab"));
        assertEquals("[abc, ab]", Iterables.toString(kept));
    }
}
