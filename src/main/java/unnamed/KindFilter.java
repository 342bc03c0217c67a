package unnamed;

public interface KindFilter {
}
