package unnamed;

import android.location.Location;

public interface LocationForwarder {
   void accept(Location location);
}
