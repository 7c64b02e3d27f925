// Stand-in for the test tool's base class of functions, which no registry serves.
package com.ghc.ghTester.expressions;

import java.util.Vector;

public abstract class Function {

    public abstract Function create(int size, Vector params);

    public abstract Object evaluate(Object data);

    public String evaluateAsString(Object data) {
        return String.valueOf(evaluate(data));
    }
}
