/*
 * Produces a list of current-time strings for use as IDs. create wraps one or two parameter
 * functions, a count and an optional date pattern, in a new instance. evaluate resolves both
 * against the data, strips surrounding quotes, then formats the current time once per requested
 * ID, pausing a millisecond between entries.
 */
package com.hg.rit.customfunctions;

import com.ghc.ghTester.expressions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

public class UIDFromDate extends Function {

    private Function f_count;
    private Function f_dateFormat;

    public UIDFromDate() {
        super();
        f_count = null;
        f_dateFormat = null;
    }

    public UIDFromDate(Function p_count, Function p_dateFormat) {
        super();
        f_count = p_count;
        f_dateFormat = p_dateFormat;

    }

    @Override
    public Function create(int size, Vector params) {
        // These checks only run when assertions are enabled; otherwise a missing first parameter
        // fails at params.get(0).
        assert size >= 1 : "Wrong number of parameters";
        assert size <= 2 : "Wrong number of parameters";

        Function f_tFormat = null;

        if (size == 2) {
            f_tFormat = (Function) params.get(1);
        }

        return new UIDFromDate((Function) params.get(0), f_tFormat);
    }

    @Override
    public Object evaluate(Object data) {

        // Used when no pattern function was supplied; SS makes each string carry milliseconds.
        String s_dateFormat = "yyyyddMMHHmmssSS";

        ArrayList list = new ArrayList();

        String idCountAsString = f_count.evaluateAsString(data);
        idCountAsString = removeLeadingAndTrailingQuotes(idCountAsString);
        // A count that is not an integer after quote stripping throws NumberFormatException.
        int idCount = Integer.parseInt(idCountAsString);

        if (f_dateFormat != null) {
            s_dateFormat = f_dateFormat.evaluateAsString(data);
            s_dateFormat = removeLeadingAndTrailingQuotes(s_dateFormat);
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(s_dateFormat);

        boolean interrupted = false;
        // Add requested number of UIDs to list
        for (int i = 1; i <= idCount; i++) {
            String s = dateFormat.format(new Date());
            list.add(s);
            System.out.println(s);
            while (true) {
                try {
                    // The pause moves the clock forward, but patterns coarser than milliseconds
                    // can still repeat a string.
                    Thread.sleep(1);
                    break;
                } catch (InterruptedException e) {
                    // Pauses again so later IDs differ; the flag is restored after the loop.
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return list;
    }

    static String removeLeadingAndTrailingQuotes(String str) {

        // Removes at most one quote per end, so a lone "\"" becomes "" after the first step and
        // the end check then finds nothing.
        if (str.startsWith("\"")) {
            str = str.substring(1, str.length());
        }

        if (str.endsWith("\"")) {
            str = str.substring(0, str.length() - 1);
        }

        return str;

    }
}
