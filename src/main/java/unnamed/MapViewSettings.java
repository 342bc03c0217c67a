package unnamed;

// The map's view settings, held by the map.
public final class MapViewSettings {
}
