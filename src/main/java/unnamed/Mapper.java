package unnamed;

/**
 * Maps to a result of type R; PairMapper adds the two-argument form.
 */
public interface Mapper<R> {
}
