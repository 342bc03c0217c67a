/*
 * Receives a result together with one extra value passed alongside it.
 */
package unnamed;

public interface ResultSink {
   void deliver(ResultValue result, Object extra);
}
