package unnamed;

import android.content.Intent;

public interface IntentHandler {
   void handle(Intent intent);
}
