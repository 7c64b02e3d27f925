// Stand-in for the test tool's part of a call: each argument, as typed, is a literal parameter.
package com.ghc.ghTester.expressions;

import com.hg.rit.customfunctions.UIDFromDate;

import java.util.Vector;

public class Host {

    public static void main(String[] args) {
        System.out.println(call(args));
    }

    public static Object call(String... args) {
        Vector params = new Vector();
        for (final String arg : args) {
            params.add(new Function() {
                public Function create(int size, Vector p_params) {
                    return this;
                }

                public Object evaluate(Object data) {
                    return arg;
                }
            });
        }
        return new UIDFromDate().create(args.length, params).evaluate(null);
    }
}
