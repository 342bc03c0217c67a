/*
 * Names the two kinds of launch: a new update or a cached one.
 */
package unnamed;

public enum UpdateKind {
   LAUNCH_NEW_UPDATE,
   LAUNCH_CACHED_UPDATE
}
