/*
 * Declares a two-argument function from P1 and P2 to R, extending Mapper.
 */
package unnamed;

public interface PairMapper<P1, P2, R> extends Mapper<R> {

    public R apply(P1 param1, P2 param2);

}
