/*
 * The kinds a property can have; DEFAULT is the only one.
 */
package unnamed;

public enum PropertyKinds {
   DEFAULT
}
