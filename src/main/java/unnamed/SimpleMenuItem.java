/*
 * A mutable MenuItem whose whole state sits in public fields: text, icon, intent and shortcuts are
 * stored as given, the boolean states are bits of one flags int, and everything about action
 * views, submenus, providers and listeners is inert, answering null, false, 0 or this. Setters
 * return this so calls chain.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

// A menu item with no action view and no submenu. Bits of flags: 1 checkable, 2 checked,
// 8 hidden, 16 enabled.
public final class SimpleMenuItem implements MenuItem {
   /**
    * Returned as they are by getNumericModifiers and getAlphabeticModifiers.
    */
   public int numericModifiers;
   public int alphabeticModifiers;
   /**
    * Returned as they are by getIconTintList and getIconTintMode.
    */
   public ColorStateList iconTintList;
   public PorterDuff.Mode iconTintMode;
   public boolean hasIconTint;
   public boolean hasIconTintMode;
   /**
    * Starts at 0, which reads as not checkable, not checked, visible (bit 8 clear) and not enabled
    * (bit 16 clear). Example: setCheckable(true) then setChecked(true) gives 3.
    */
   public int flags;
   /**
    * Used only by setTitle(int) and setIcon(int) to resolve resource ids; while it is null both
    * throw a NullPointerException.
    */
   public Context context;
   public CharSequence title;
   public CharSequence titleCondensed;
   public Drawable icon;
   public Intent intent;
   public char numericShortcut;
   public char alphabeticShortcut;

   /**
    * Sets or clears one bit and keeps the rest: flags 19 with flag(2, false) gives 17.
    */
   private MenuItem flag(int bit, boolean on) {
      this.flags = on ? this.flags | bit : this.flags & ~bit;
      return this;
   }

   /**
    * Id, group and order are fixed at 0, so items of this class can't be told apart by id.
    */
   public int getItemId() { return 0; }
   public int getGroupId() { return 0; }
   public int getOrder() { return 0; }
   public MenuItem setTitle(CharSequence title) { this.title = title; return this; }
   public MenuItem setTitle(int title) { return this.setTitle(this.context.getText(title)); }
   public CharSequence getTitle() { return this.title; }
   public MenuItem setTitleCondensed(CharSequence title) { this.titleCondensed = title; return this; }
   /**
    * Falls back to the full title when no condensed title is set; both may be null.
    */
   public CharSequence getTitleCondensed() { return this.titleCondensed != null ? this.titleCondensed : this.title; }
   public MenuItem setIcon(Drawable icon) { this.icon = icon; return this; }
   public MenuItem setIcon(int icon) { return this.setIcon(this.context.getDrawable(icon)); }
   public Drawable getIcon() { return this.icon; }
   public ColorStateList getIconTintList() { return this.iconTintList; }
   public PorterDuff.Mode getIconTintMode() { return this.iconTintMode; }
   public MenuItem setIntent(Intent intent) { this.intent = intent; return this; }
   public Intent getIntent() { return this.intent; }
   /**
    * Stores the numeric shortcut directly, then hands the alphabetic one to its own setter.
    */
   public MenuItem setShortcut(char numeric, char alpha) { this.numericShortcut = numeric; return this.setAlphabeticShortcut(alpha); }
   public MenuItem setNumericShortcut(char numeric) { this.numericShortcut = numeric; return this; }
   public char getNumericShortcut() { return this.numericShortcut; }
   public int getNumericModifiers() { return this.numericModifiers; }
   public MenuItem setAlphabeticShortcut(char alpha) { this.alphabeticShortcut = alpha; return this; }
   public char getAlphabeticShortcut() { return this.alphabeticShortcut; }
   public int getAlphabeticModifiers() { return this.alphabeticModifiers; }
   public MenuItem setCheckable(boolean on) { return this.flag(1, on); }
   public boolean isCheckable() { return (this.flags & 1) != 0; }
   public MenuItem setChecked(boolean on) { return this.flag(2, on); }
   public boolean isChecked() { return (this.flags & 2) != 0; }
   /**
    * Visibility is stored inverted: bit 8 set means hidden, so setVisible(false) sets it and
    * isVisible then returns false.
    */
   public MenuItem setVisible(boolean on) { return this.flag(8, !on); }
   public boolean isVisible() { return (this.flags & 8) == 0; }
   /**
    * Enabled is a set bit, so a fresh item reports isEnabled false until setEnabled(true).
    */
   public MenuItem setEnabled(boolean on) { return this.flag(16, on); }
   public boolean isEnabled() { return (this.flags & 16) != 0; }
   /**
    * No submenu, action view, provider or expansion state is kept: the getters answer false or
    * null and the setters return this.
    */
   public boolean hasSubMenu() { return false; }
   public SubMenu getSubMenu() { return null; }
   public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) { return this; }
   public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
   public void setShowAsAction(int action) { }
   public MenuItem setShowAsActionFlags(int action) { return this; }
   public MenuItem setActionView(View view) { return this; }
   public MenuItem setActionView(int resId) { return this; }
   public View getActionView() { return null; }
   public MenuItem setActionProvider(ActionProvider provider) { return this; }
   public ActionProvider getActionProvider() { return null; }
   public boolean expandActionView() { return false; }
   public boolean collapseActionView() { return false; }
   public boolean isActionViewExpanded() { return false; }
   public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { return this; }
}
