/*
 * A mutable pair for two typed values, filled either by the two-argument constructor or by the
 * setters after the empty constructor; either value stays null until it is set.
 */
package cn.com.broadlink.unify.libs.data_logic.common.data;

/**
 * Holds the results of two requests made together.
 */
public class Zip2Result<A, B> {

    private A resultA;

    private B resultB;

    public Zip2Result() {
    }

    public A getResultA() {
        return resultA;
    }

    public void setResultA(A resultA) {
        this.resultA = resultA;
    }

    public B getResultB() {
        return resultB;
    }

    public void setResultB(B resultB) {
        this.resultB = resultB;
    }

    public Zip2Result(A resultA, B resultB) {
        this.resultA = resultA;
        this.resultB = resultB;
    }
}
