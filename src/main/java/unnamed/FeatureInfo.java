package unnamed;

// A service feature that a call requires.
public final class FeatureInfo {
}
