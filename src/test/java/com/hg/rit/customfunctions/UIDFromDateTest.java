/*
 * Runs UIDFromDate through Host.call, which passes each string argument as a literal parameter,
 * and checks default date-prefixed ids, a quoted custom pattern and invalid counts.
 */
package com.hg.rit.customfunctions;

import static org.junit.Assert.*;

import com.ghc.ghTester.expressions.Host;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

public class UIDFromDateTest {

    static String today(String p_pattern) {
        return new SimpleDateFormat(p_pattern).format(new Date());
    }

    @Test
    public void defaultPatternGivesDistinctIds() {
        List ids = (List) Host.call("20");
        assertEquals(20, new HashSet(ids).size());
        for (Object id : ids) {
            // The default prefix puts day before month, and each id must end in eight or nine
            // digits.
            assertTrue(((String) id).matches(today("yyyyddMM") + "\\d{8,9}"));
        }
    }

    @Test
    public void quotedPatternIsUsed() {
        String s_today = today("yyyy-MM-dd");
        // The count and pattern arrive in double quotes, and this pattern adds no suffix, so both
        // results equal today's date.
        assertEquals(Arrays.asList(s_today, s_today), Host.call("\"2\"", "\"yyyy-MM-dd\""));
    }

    @Test
    public void badCounts() {
        // A zero count gives an empty list, while a non-numeric count throws
        // NumberFormatException.
        assertTrue(((List) Host.call("0")).isEmpty());
        assertThrows(NumberFormatException.class, () -> Host.call("x"));
    }
}
