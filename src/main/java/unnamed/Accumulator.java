package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Accumulator {
   // Null until the accumulator is resolved; values arriving before that wait in waiting.
   public List<Object> results;
   public final List<Value> waiting = new ArrayList<>();
}
