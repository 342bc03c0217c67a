/*
 * A resource that is given up by calling its close method.
 */
package unnamed;

public interface ReleasableResource {
   void close();
}
