package unnamed;

public interface LookupSite {
}
