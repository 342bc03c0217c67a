package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
   public final List<Listener> listeners = new CopyOnWriteArrayList<>();
}
