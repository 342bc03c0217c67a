/*
 * Robolectric tests for a set of view helpers: choosing and showing a popup menu, toolbar
 * navigation taps, insets callbacks, system bar appearance, and a null check. JUnit builds a new
 * test instance for each test, so every test gets its own Activity and an empty heard list. The
 * heard list collects what the callbacks and listeners report, so a test can check their order.
 * helper() sets a Button as the content view and idles the main looper before it builds the
 * PopupMenuHelper around that anchor.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
   private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
   private final List<Object> heard = new ArrayList<>();

   private PopupMenuHelper helper(MenuModel menu) {
      Button anchor = new Button(this.activity);
      this.activity.setContentView(anchor);
      // Idling the main looper runs the pending layout pass, so the anchor is measured and
      // attached before the popup uses it.
      shadowOf(getMainLooper()).idle();
      return new PopupMenuHelper(this.activity, menu, anchor, false, 600, 0);
   }

   @Test
   public void popupKindFollowsSmallestScreenSide() {
      assertTrue(this.helper(new MenuModel("m")).getPopup() instanceof StandardPopup);
      // The default qualifiers give a StandardPopup. Raising the smallest screen side to 800dp
      // gives a CascadingPopup, and the kind is fixed when the helper is built.
      RuntimeEnvironment.setQualifiers("w800dp-h1200dp");
      assertTrue(this.helper(new MenuModel("m")).getPopup() instanceof CascadingPopup);
   }

   @Test
   public void popupShowsItemsTellsPickAndDismiss() {
      MenuModel menu = new MenuModel("Menu");
      menu.items.add(new SimpleMenuItem().setTitle("Open"));
      PopupMenuHelper helper = this.helper(menu);
      helper.presenter = new PresenterCallback() {
         public void onItemPicked(MenuModel m, MenuItem item) { heard.add(item.getTitle()); }
         public void onMenuClosed(MenuModel m) { heard.add("closed"); }
      };
      helper.dismissListener = () -> this.heard.add("dismissed");
      helper.gravity = 8388613; // END: x is shifted left by the anchor's width
      int width = helper.anchorView.getWidth();
      // With END gravity the horizontal offset becomes 10 minus the anchor's width, and the
      // vertical offset stays at 20.
      helper.show(10, 20, true, true);
      AnchoredPopup popup = helper.popup;
      assertTrue(helper.isShowing());
      assertEquals(10 - width, popup.horizontalOffset);
      assertEquals(20, popup.verticalOffset);
      assertEquals(48, popup.epicenterBounds.width());
      // The popup list holds the menu title first and then one row per item. Clicking the item
      // reports the pick, then the close, then the dismiss listener, and afterwards the helper has
      // no popup.
      ViewGroup list = (ViewGroup) popup.window.getContentView();
      assertEquals("Menu", ((TextView) list.getChildAt(0)).getText().toString());
      list.getChildAt(1).performClick();
      assertEquals(List.of("Open", "closed", "dismissed"), this.heard);
      assertFalse(helper.isShowing());
      assertNull(helper.popup);
      // Showing again builds a new popup. With both flags false the list has one child instead of
      // two.
      helper.show(0, 0, false, false);
      assertNotSame(popup, helper.popup);
      assertEquals(1, ((ViewGroup) helper.popup.window.getContentView()).getChildCount());
   }

   @Test
   public void navigationTapHandsHomeItemToWindowCallback() {
      Toolbar toolbar = new Toolbar(this.activity);
      toolbar.setNavigationIcon(new ColorDrawable());
      toolbar.setTitle("Home");
      ToolbarHost host = new ToolbarHost(toolbar);
      // A dynamic proxy implements all of Window.Callback. It records only the titles passed to
      // onMenuItemSelected and returns false from boolean methods and null from all others.
      host.windowCallback = (Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
            new Class<?>[] {Window.Callback.class}, (p, m, a) -> {
               if (m.getName().equals("onMenuItemSelected")) {
                  this.heard.add(((MenuItem) a[1]).getTitle());
               }
               return m.getReturnType() == boolean.class ? false : null;
            });
      // While menuPrepared is false a tap on the navigation button reaches no callback; once it is
      // true the callback gets an item titled with the toolbar's title.
      toolbar.getChildAt(0).performClick();
      assertEquals(0, this.heard.size());
      host.menuPrepared = true;
      toolbar.getChildAt(0).performClick();
      assertEquals(List.of("Home"), this.heard);
   }

   @Test
   public void insetsAreToldOnAttachAndWhenChanged() {
      InsetsAwareView view = new InsetsAwareView(this.activity);
      // Each time the handler is told, it records the frame's width.
      view.setOnInsetsChangeHandler((v, insets, frame) -> this.heard.add(frame.width));
      assertEquals(0, this.heard.size());
      this.activity.setContentView(view);
      shadowOf(getMainLooper()).idle();
      // Attaching and laying out the view tells the handler at least once, and the last call
      // carries the view's width; told holds that count so later calls can be compared with it.
      int told = this.heard.size();
      assertEquals(view.getWidth(), this.heard.get(told - 1));
      // A pre-draw pass with an unchanged layout must not tell the handler again.
      view.getViewTreeObserver().dispatchOnPreDraw();
      assertEquals(told, this.heard.size());
      // Changing the layout to 100 by 100 tells the handler exactly once more, with width 100.
      view.setLayoutParams(new FrameLayout.LayoutParams(100, 100));
      shadowOf(getMainLooper()).idle();
      assertEquals(told + 1, this.heard.size());
      assertEquals(100, this.heard.get(told));
   }

   @Test
   public void windowBarsReportAndClearLightAppearance() {
      Window window = this.activity.getWindow();
      WindowBarsController bars = new WindowBarsController(window, new TaggedValue(0, null));
      // The same bits are set as both value and mask. They must read as light status bars, and
      // applyAppearanceDefaults must clear all of them.
      window.getInsetsController().setSystemBarsAppearance(24, 24);
      assertTrue(bars.isAppearanceLightStatusBars());
      bars.applyAppearanceDefaults();
      assertFalse(bars.isAppearanceLightStatusBars());
      assertEquals(0, window.getInsetsController().getSystemBarsAppearance() & 24);
   }

   @Test
   public void viewStateHolderRefusesNull() {
      assertThrows(NullPointerException.class, () -> new ViewStateHolder(null));
   }
}
